/*
 * Shows the restaurant wallet history as a list loaded ten entries at a time. init builds the list
 * with tvNoData as its empty view, attaches an InfiniteScrollListener to the scroll view and
 * requests the first page at offset 0. renderState appends each returned page through rvUtilWallet
 * and advances offset by ten. totalCount keeps the total from the Meta of the latest page. The
 * action button and action text each get a WalletClickListener, built with 0 and 1.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.WalletHistory;
import com.lorlavex.core.domain.WalletRestaurantResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;

import adapter.BindingListAdapter;

import state.ApiRenderState;

import kotlin.collections.CollectionsKt;

import app.databinding.ActWalletRestaurantBinding;

import app.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Reflection;

import ui.recycler.RecyclerViewUtil;

import app.restaurant.ui.InjectableActivity;
import app.restaurant.ui.WalletClickListener;

import app.ui.rating.InfiniteScrollListener;

import settings.coroutines.WalletHistoryRestaurantFlowKt;

public final class WalletRestaurantAct extends InjectableActivity {
    /**
     * Created in init; renderState appends each page through it.
     */
    public RecyclerViewUtil rvUtilWallet;
    /**
     * Replaced on each page with the total count from that response's Meta.
     */
    public long totalCount;
    /**
     * Entries requested so far, counted in steps of ten and starting at 0.
     */
    public int offset;
    public final Lazy viewModelLazy;
    public final boolean observeApiState;

    @Override
    public void init() {
        RecyclerView rvWalletHistory = ((ActWalletRestaurantBinding) getBinding()).rvWalletHistory;
        ArrayList items = new ArrayList<>();
        BindingListAdapter historyAdapter = new BindingListAdapter<>(R.layout.row_wallet_history, items, null, null,
                null, 11, null, null, null, 476);
        // tvNoData is passed to RecyclerViewUtil as the view list shown for the empty state.
        List emptyViews = CollectionsKt.listOf(((ActWalletRestaurantBinding) getBinding()).tvNoData);
        rvUtilWallet = new RecyclerViewUtil(rvWalletHistory, null, historyAdapter, false, null, emptyViews, null, null,
                218);
        ((ActWalletRestaurantBinding) getBinding()).scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new InfiniteScrollListener(this));
        WalletVM viewModel = getViewModel();
        // The offset is copied to a local before the lambda, so the coroutine uses the value held
        // at launch time.
        int currentOffset = offset;
        // Load the first page of ten entries
        BaseViewModel.launch(viewModel, null, (scope, c) -> WalletHistoryRestaurantFlowKt.walletHistoryRestaurantFlow(viewModel, 10, currentOffset, (Continuation) c), 1, null);
        ((ActWalletRestaurantBinding) getBinding()).btnAction.setOnClickListener(new WalletClickListener(this, 0));
        ((ActWalletRestaurantBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                WalletRestaurantAct.this.onBackPressed();
            }
        });
        ((ActWalletRestaurantBinding) getBinding()).tvAction.setOnClickListener(new WalletClickListener(this, 1));
    }

    @Override
    public void renderState(ApiRenderState apiRenderState) {
        // Loading hides the no-data text while the progress indicator shows.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            ((ActWalletRestaurantBinding) getBinding()).tvNoData.setVisibility(View.GONE);
            showProgress();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                hideProgress();
                ApiRenderState.Success success = (ApiRenderState.Success) apiRenderState;
                Object result = success.data;
                if (result instanceof ApiResModel) {
                    Object data = ((ApiResModel) result).getData();
                    if (data instanceof WalletRestaurantResModel) {
                        Meta meta = ((ApiResModel) success.data).getMeta();
                        Long total = meta == null ? null : meta.totalDataCount;
                        // requireNonNull throws if the response carries no Meta or no total count.
                        totalCount = Objects.requireNonNull(total);
                        List<WalletHistory> histories = ((WalletRestaurantResModel) data).getHistories();
                        // A page with no histories returns before offset advances.
                        if (histories == null) {
                            return;
                        }
                        RecyclerViewUtil.addItems(rvUtilWallet, histories, false, 0, 6);
                        // Each page adds ten whatever its size, so after two pages offset is 20
                        // even if the second page held fewer entries.
                        offset += 10;
                        return;
                    }
                }
            }
            // Errors and other payloads only hide the progress; this screen shows no message for
            // them.
            hideProgress();
        }
    }

    public WalletRestaurantAct() {
        super(R.layout.act_wallet_restaurant);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletVM.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        observeApiState = true;
    }

    @Override
    public boolean shouldObserveApiState() {
        return observeApiState;
    }

    @Override
    public WalletVM getViewModel() {
        return (WalletVM) viewModelLazy.getValue();
    }
}
