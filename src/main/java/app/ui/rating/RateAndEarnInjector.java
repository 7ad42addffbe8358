package app.ui.rating;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct;

/**
 * This is Interface - That will be used for RateAndEarn Injection
 */


@EntryPoint
@InstallIn(ActivityComponent.class)
public interface RateAndEarnInjector {
    /**
     * HiltRatingActivity casts its component to this type, so the component must implement it.
     */
    void injectRateAndEarn(RateAndEarnAct rateAndEarnAct);
}
