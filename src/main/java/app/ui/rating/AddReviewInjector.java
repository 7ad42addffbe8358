package app.ui.rating;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point through which HiltBindingFragment injects AddReviewFragment's members (the
 * fragment's component is cast to it).
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddReviewInjector {
    void injectAddReview(AddReviewFragment fragment);
}
