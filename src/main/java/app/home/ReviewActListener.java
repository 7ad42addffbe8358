/*
 * Hilt entry point in the activity component that declares a member-injection method for
 * ReviewAct.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.homemodule.view.ReviewAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewActListener {
    void onReviewAct(ReviewAct reviewAct);
}
