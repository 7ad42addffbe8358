package app.ui.rating;

import com.lorlavex.presentation.main.qualero.view.AllReviewAct;

public interface ReviewInjector {
    /**
     * Injects members into the given AllReviewAct instance.
     */
    void inject(AllReviewAct userReviewListFragment);
}
