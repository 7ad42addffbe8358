/*
 * Hilt entry point installed in the activity component, declaring member injection for
 * AllReviewAct.
 */
package app.ui.rating;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.qualero.view.AllReviewAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewInjector {
    void inject(AllReviewAct userReviewListFragment);
}
