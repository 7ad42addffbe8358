/*
 * Reloads the discover data with the view model's default arguments when the filter dialog asks
 * for a retry, reusing the DiscoverFrag's own HomeVM.
 */
package app.home;

import com.lorlavex.presentation.main.homemodule.model.HomeVM;

public final class DiscoverRetryListener implements DiscoverFilterDialog.OnFilterSelectedListener {
    public final DiscoverFrag discoverFrag;

    public DiscoverRetryListener(DiscoverFrag discoverFrag) {
        this.discoverFrag = discoverFrag;
    }

    @Override
    public void onRetry() {
        HomeVM.fetchData(this.discoverFrag.getViewModel(), null, 1);
    }
}
