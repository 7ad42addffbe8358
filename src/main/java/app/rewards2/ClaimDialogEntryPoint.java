/*
 * Hilt entry point in the fragment component that lets a RewardClaimDialog receive its injected
 * members.
 */
package app.rewards2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimDialogEntryPoint {
    void inject(RewardClaimDialog rewardsDialog);
}
