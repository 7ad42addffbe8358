// Scroll listener of the restaurant wallet screen: loads the next page of its history.
package app.restaurant.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;

import app.base.vm.BaseViewModel;
import app.databinding.ActWalletRestaurantBinding;
import kotlin.coroutines.Continuation;
import settings.coroutines.WalletHistoryRestaurantFlowKt;

/**
 * Pages the restaurant wallet history: when the scroll view reaches its bottom and fewer entries
 * than the reported total have been asked for, the next ten are requested from the current offset.
 */
public final class WalletScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final WalletRestaurantAct activity;

    public WalletScrollListener(WalletRestaurantAct activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = ((ActWalletRestaurantBinding) activity.getBinding()).scrollView;
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (content == null || content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0) {
            return;
        }
        if (activity.offset >= activity.totalCount) {
            return;
        }
        WalletVM viewModel = activity.getViewModel();
        int currentOffset = activity.offset;
        BaseViewModel.launch(viewModel, null, (scope, c) -> WalletHistoryRestaurantFlowKt.walletHistoryRestaurantFlow(viewModel, 10, currentOffset, (Continuation) c), 1, null);
    }
}
