/*
 * Transaction-history screen that lists TransactionVM's transactions and reacts to its render
 * states. init builds a RecyclerViewUtil around an adapter holding the view model's transaction
 * list, then wires the toolbar and three buttons. onStateChanged refreshes that util when a list
 * result arrives and shows a snackbar when a Meta result comes back. init must run first, because
 * both the list value and rvUtilWallet are used without null checks.
 */
package com.lorlavex.presentation.main.settingsmodule.view;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseAct;
import kotlin.collections.CollectionsKt;
import app.databinding.TransactionBaseBinding;
import ui.recycler.RecyclerViewUtil;
import app.settingsui.ButtonClickListener;
import app.settingsui.RestaurantBaseActivity;
import state.ApiRenderState;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class RestaurantTransactionsAct extends RestaurantBaseActivity {

    /**
     * Created on the first getValue and cached in this activity's ViewModelStore, so rotations
     * reuse the same TransactionVM and its list.
     */
    @NotNull
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TransactionVM.class),
            new Function0<ViewModelStore>() {
                @Override
                @NotNull
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = RestaurantTransactionsAct.this.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
                @Override
                @NotNull
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = RestaurantTransactionsAct.this.getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            }, this::getDefaultViewModelCreationExtras);
    /**
     * Set in init; onStateChanged calls refresh() on it without a check, so it must exist before
     * the first list success.
     */
    public RecyclerViewUtil rvUtilWallet;

    public RestaurantTransactionsAct() {
        super(R.layout.act_transactions_restaurant);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }


    @Override
    @NotNull
    public TransactionVM getViewModel() {
        return (TransactionVM) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the list first, then wires the back arrow and the three buttons. The buttons share
     * ButtonClickListener and differ only in the int passed: thirdButton gets 0, firstButton 1 and
     * secondButton 2.
     */
    @Override
    public void init() {
        RecyclerView recyclerView = ((TransactionBaseBinding) getBinding()).recyclerView;

        // The LiveData must already hold a value when init runs; if it is null, requireNonNull
        // throws a NullPointerException.
        Object value = getViewModel().transactions.getValue();
        Objects.requireNonNull(value);
        List list = (List) value;

        // The adapter is given the view model's list object as read from the LiveData; no copy is
        // made here.
        BindingListAdapter bindingListAdapter = new BindingListAdapter(R.layout.row_transaction_history, list, null, null, null, 11, null, null, null, 476);
        // titleText is the single view handed to RecyclerViewUtil as its empty-state view.
        List emptyView = CollectionsKt.listOf(((TransactionBaseBinding) getBinding()).titleText);

        RecyclerView wallet = recyclerView;
        RecyclerViewUtil recy = new RecyclerViewUtil(wallet, null, bindingListAdapter, false, null, emptyView, null, null, 218);
        rvUtilWallet = recy;

        ((TransactionBaseBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {

            @Override
            public void onBackPressed() {
                RestaurantTransactionsAct.this.onBackPressed();
            }
        });
        ((TransactionBaseBinding) getBinding()).thirdButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((TransactionBaseBinding) getBinding()).firstButton.setOnClickListener(new ButtonClickListener(this, 1));
        ((TransactionBaseBinding) getBinding()).secondButton.setOnClickListener(new ButtonClickListener(this, 2));
    }

    @Override
    public void onStateChanged(@NotNull ApiRenderState apiRenderState) {
        // Loading first sets titleText to visibility 8 (View.GONE), so the empty-state text is
        // hidden while data loads, then shows the spinner.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            ((TransactionBaseBinding) getBinding()).titleText.setVisibility(8);
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            Object data = ((ApiRenderState.Success) apiRenderState).getData();
            if (data instanceof ApiResModel) {
                // Only an ApiResModel whose data is a List triggers refresh(); no new list is
                // passed, only the util built in init is refreshed.
                if (((ApiResModel) data).getData() instanceof List) {
                    RecyclerViewUtil util = rvUtilWallet;
                    util.refresh();
                }
            } else if (data instanceof Meta) {
                // A Meta success shows the export-success string as a snackbar.
                String string = getString(R.string.success_transactions_export);
                BaseAct.showSuccessSnackbar$default(this, string, null, 2, null);
            }
        } else {
            // Errors and any other state only hide the loading, and no message is shown.
            hideLoading();
        }
    }
}
