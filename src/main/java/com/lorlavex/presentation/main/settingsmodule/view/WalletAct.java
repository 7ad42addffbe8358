/*
 * The history pages move through one counter. init requests the page at the current offset. Each
 * Success whose data is a WalletResModel sets the balance, records lastCursor from meta, appends
 * the page's histories and steps offset by ten. Loading only shows the progress view; any other
 * state hides it and, unless it is such a Success, changes nothing else.
 */
package com.lorlavex.presentation.main.settingsmodule.view;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.WalletHistory;
import com.lorlavex.core.domain.WalletResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingListAdapter;
import app.base.vm.BaseViewModel;
import app.databinding.WalletBinding;
import app.settingsui.WalletBaseActivity;
import app.ui.click.ClickDispatcher;
import app.ui.rating.InfiniteScrollListener;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import settings.coroutines.WalletHistoryFlowKt;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;

/**
 * The user's wallet (layout act_wallet): the coin balance and the history in pages of ten, the next
 * page asked for by InfiniteScrollListener when the scroll view reaches its end; the info icon
 * opens WalletDialogFragment.
 */
public final class WalletAct extends WalletBaseActivity<WalletBinding, WalletVM> {
    public RecyclerViewUtil rvUtilWallet;
    /** The total count of history entries, from the last page's meta. */
    public long lastCursor;
    /** The entries asked for so far: the offset of the next page. */
    public int offset;
    /**
     * Resolves WalletVM from this activity's ViewModelStore on first use; later getViewModel calls
     * return the same instance.
     */
    public final Lazy viewModelLazy;

    public WalletAct() {
        super(R.layout.act_wallet);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletVM.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public WalletVM getViewModel() {
        return (WalletVM) viewModelLazy.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void init() {
        WalletBinding binding = getBinding();
        BindingListAdapter historyAdapter = new BindingListAdapter<>(R.layout.row_wallet_history, new ArrayList<>(), null, null,
                null, 11, null, null, null, 476);
        // The title text is passed to RecyclerViewUtil as the list's empty views.
        List<View> emptyViews = CollectionsKt.listOf(binding.titleText);
        rvUtilWallet = new RecyclerViewUtil(binding.recyclerView, null, historyAdapter, false, null, emptyViews, null, null);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new InfiniteScrollListener(this));
        // The back button and the toolbar's back action both end in onBackPressed.
        binding.backButton.setOnClickListener(new ClickDispatcher(this));
        binding.toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                WalletAct.this.onBackPressed();
            }
        });
        WalletVM viewModel = getViewModel();
        // Copied so the lambda asks for the offset as it is at this moment, 0 on the first init.
        int currentOffset = offset;
        // The first page of ten entries.
        BaseViewModel.launch(viewModel, null, (scope, c) -> WalletHistoryFlowKt.walletHistoryFlow(viewModel, 10, currentOffset, (Continuation) c), 1, null);
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
            return;
        }
        hideLoading();
        if (!(apiRenderState instanceof ApiRenderState.Success)) {
            return;
        }
        Object result = ((ApiRenderState.Success) apiRenderState).data;
        // A Success carrying other data, or no ApiResModel at all, is ignored.
        if (!(result instanceof ApiResModel) || !(((ApiResModel) result).getData() instanceof WalletResModel)) {
            return;
        }
        WalletResModel wallet = (WalletResModel) ((ApiResModel) result).getData();
        getViewModel().balance.setValue(wallet.getTotalDcxPoint());
        Meta meta = ((ApiResModel) result).getMeta();
        // Without a total in meta the previous lastCursor stays.
        if (meta != null && meta.totalDataCount != null) {
            lastCursor = meta.totalDataCount;
        }
        List<WalletHistory> histories = wallet.getHistories();
        // With no histories the balance is still updated, but offset does not move, so the next
        // request asks for the same page again.
        if (histories == null) {
            return;
        }
        // Each page is appended; the offset steps by the page size asked for.
        rvUtilWallet.addItems(histories, false, -1);
        // The step does not depend on how many entries came: pages of 10, 4 and 10 entries leave
        // offset at 30.
        offset += 10;
    }
}
