package com.lorlavex.presentation.main.settingsmodule.view;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.lorlavex.BR;
import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.settingsmodule.model.ViewEventVM;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingListAdapter;
import app.base.vm.BaseAct;
import app.databinding.ListRefreshBinding;
import app.menu.ui.CallbackDispatcher;
import app.settingsui.ViewEventBaseActivity;
import app.ui.rating.InfiniteScrollListener;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;

/**
 * The restaurant's events (layout act_view_event) in pages of ten: pull to refresh starts again at
 * offset 0 (CallbackDispatcher), InfiniteScrollListener asks for the next page at the end of the
 * scroll view, the add icon opens AddEventAct and the back icon closes the screen.
 */
public final class ViewEventAct extends ViewEventBaseActivity<ListRefreshBinding, ViewEventVM> {
    public static final int INITIAL_OFFSET = 0;
    public RecyclerViewUtil rvUtilEvents;
    /** The total count of events, from the last page's meta. */
    public long lastCursor;
    /** The events asked for so far: the offset of the next page. */
    public int offset = INITIAL_OFFSET;
    public final Lazy viewModelLazy;

    public ViewEventAct() {
        super(R.layout.act_view_event);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewEventVM.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public ViewEventVM getViewModel() {
        return (ViewEventVM) viewModelLazy.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void init() {
        ListRefreshBinding binding = getBinding();
        binding.setViewModel(getPrefs());
        binding.setVariable(BR.clickListener, this);
        BindingListAdapter eventsAdapter = new BindingListAdapter<>(R.layout.row_view_event, new ArrayList<>(), null, null,
                null, 11, null, null, null, 476);
        List<View> emptyViews = CollectionsKt.listOf(binding.firstTextView);
        rvUtilEvents = new RecyclerViewUtil(binding.recyclerView, null, eventsAdapter, false, null, emptyViews, null, null);
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this));
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new InfiniteScrollListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from AddEventAct the list starts again from the first page.
        offset = INITIAL_OFFSET;
        getViewModel().loadEvents(10, offset);
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().firstImageView) {
            BaseAct.startActivity$default(this, AddEventAct.class, null, null, false, 14, null);
        } else if (view == getBinding().secondImageView) {
            onBackPressed();
        }
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        if (apiRenderState instanceof ApiRenderState.Loading) {
            // A pull to refresh shows its own spinner.
            if (!getBinding().swipeRefreshLayout.isRefreshing()) {
                showLoading();
            }
            return;
        }
        hideLoading();
        getBinding().swipeRefreshLayout.setRefreshing(false);
        if (!(apiRenderState instanceof ApiRenderState.Success)) {
            return;
        }
        Object result = ((ApiRenderState.Success) apiRenderState).data;
        if (!(result instanceof ApiResModel) || !(((ApiResModel) result).getData() instanceof List)) {
            return;
        }
        Meta meta = ((ApiResModel) result).getMeta();
        if (meta != null && meta.totalDataCount != null) {
            lastCursor = meta.totalDataCount;
        }
        // The first page replaces the list, later pages are appended.
        rvUtilEvents.addItems((List) ((ApiResModel) result).getData(), offset == INITIAL_OFFSET, -1);
        offset += 10;
    }
}
