/*
 * Hilt entry point in the fragment component that injects the members of RewardsFrag, used by
 * HiltLayoutFragment's inject.
 */
package app.rewards2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.rewardsmodule.view.RewardsFrag;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsFragmentEntryPoint {
    void inject(RewardsFrag fragment);
}
