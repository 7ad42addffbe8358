package app.ui.rating;

import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct;

/**
 * This is Interface - That will be used for RateAndEarn Injection
 */


public interface RateAndEarnInjector {
    /**
     * HiltRatingActivity casts its component to this type, so the component must implement it.
     */
    void injectRateAndEarn(RateAndEarnAct rateAndEarnAct);
}
