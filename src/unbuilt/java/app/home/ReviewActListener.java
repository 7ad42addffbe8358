package app.home;

import com.lorlavex.presentation.main.homemodule.view.ReviewAct;

public interface ReviewActListener {
    /**
     * Single-method callback that receives a ReviewAct and returns nothing.
     */
    void onReviewAct(ReviewAct reviewAct);
}
