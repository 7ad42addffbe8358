/*
 * Lists a signed-in user's orders ten at a time, choosing pending, in-progress or history requests
 * from the "3" argument. onViewReady issues the first fetch and wires a RecyclerViewUtil with a
 * PageChangeHandler for further pages and a CallbackDispatcher for pull-to-refresh. Responses
 * arrive through handleState, which adds each page, advances offset and stores the total count in
 * nextCursor. The view model is created lazily against this fragment's own ViewModelStore.
 */
package app.order.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import app.menu.ui.CallbackDispatcher;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM;

import app.databinding.FragOrderPendingBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import ui.recycler.RecyclerViewUtil;

import kotlin.jvm.internal.Reflection;

import state.ApiRenderState;

import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderPendingFrag
        extends OrderPendingHiltBase<FragOrderPendingBinding, OrderPendVM> {

    public static final int INITIAL_PAGE;

    public final boolean useDefaultLayout = true;

    public RecyclerViewUtil rvOrderPendUtil;

    /**
     * Resolved on first getValue: FragmentGetter returns this fragment and ViewModelStoreGetter
     * reads its store, so the OrderPendVM is scoped to this fragment's store.
     */
    public final Lazy viewModelDelegate;

    public Map<Integer, View> viewCache23 = new LinkedHashMap<>();

    /**
     * Set from the total data count in each successful response's meta, not from the page size.
     */
    public long nextCursor;

    /**
     * Paging offset sent with each request; reset to 0 on view ready and raised by 10 per page
     * received, so the third request asks for offset 20.
     */
    public int offset;

    /**
     * Selects the request in fetchOrders: "4" pending, "5" in progress, anything else history.
     */
    public String orderType = "4";

    public String sourceType = "";

    static {
        INITIAL_PAGE = 0;
    }

    public OrderPendingFrag() {
        super(R.layout.frag_order_pending);

        FragmentGetter fragmentGetter =
                new FragmentGetter(this);
        ViewModelStoreGetter storeGetter =
                new ViewModelStoreGetter(fragmentGetter);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(OrderPendVM.class),
                storeGetter, this::getDefaultViewModelCreationExtras,
                null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache23.clear();
    }

    @Override
    public void onViewReady() {
        Bundle args = getArguments();
        // A missing argument bundle or key falls back to "4", the pending list.
        orderType = (args != null) ? args.getString("3") : null;
        if (orderType == null) {
            orderType = "4";
        }

        Bundle realArgs = getArguments();
        sourceType = (realArgs != null) ? realArgs.getString("11") : null;
        if (sourceType == null) {
            sourceType = "4";
        }

        // Without a non-empty token no fetch runs and no adapter is attached, yet the refresh
        // listener below is still installed.
        if (getPrefs().getToken() != null
                && !Intrinsics.areEqual(getPrefs().getToken(), "")) {
            // Restarting at 0 makes handleState treat the next response as a first page, since it
            // passes offset == 0 to addItems.
            offset = 0;
            fetchOrders();

            RecyclerView rv = getBinding().rvOrderPending;

            // The in-progress list ("5") uses its own row layout; pending and history share the
            // pending row.
            int layoutRes = Intrinsics.areEqual(orderType, "5")
                    ? R.layout.row_order_inprogress
                    : R.layout.row_order_pending;

            List<Object> items = new ArrayList<>();
            OrderPendingClickHandler clickHandler =
                    new OrderPendingClickHandler(this);

            BindingListAdapter adapter = new BindingListAdapter<>(
                    layoutRes, items, null, null, null,
                    11, null, clickHandler, null, 348);

            List<View> emptyViews = CollectionsKt.listOf(
                    getBinding().tvEmptyMessage);

            rvOrderPendUtil = new RecyclerViewUtil(
                    rv, null, adapter, true, null,
                    emptyViews, null, null, 210);

            PageChangeHandler pageChanger =
                    new PageChangeHandler(this);
            RecyclerViewUtil.attach(
                    rvOrderPendUtil, pageChanger, false, 2);
        }

        CallbackDispatcher dispatcher =
                new CallbackDispatcher(this);
        // Installed even when signed out, so a pull-to-refresh always reaches CallbackDispatcher.
        getBinding().swipeRefresh.setOnRefreshListener(dispatcher);
    }

    @Override
    public OrderPendVM getViewModel() {
        return (OrderPendVM) viewModelDelegate.getValue();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(
                apiRenderState, "apiRenderState");

        // Skipping showLoading while the swipe spinner runs avoids two progress indicators at
        // once.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            // showLoading runs only while swipeRefresh is not refreshing.
            if (!getBinding().swipeRefresh.isRefreshing()) {
                showLoading();
            }
            return;
        }

        if (apiRenderState instanceof ApiRenderState.Success) {
            ApiRenderState.Success success =
                    (ApiRenderState.Success) apiRenderState;
            Object value = success.value;
            if (value instanceof ApiResModel) {
                Long totalCount = null;
                Meta meta =
                        ((ApiResModel) value).getMeta();
                if (meta != null) {
                    totalCount = meta.totalDataCount;
                }
                // Throws NullPointerException when the response has no meta or no total count,
                // before any item is added.
                Intrinsics.checkNotNull(totalCount);
                nextCursor = totalCount;

                Object data =
                        ((ApiResModel) value).getData();
                // Only ArrayList data is paged; other data types go straight to the adapter
                // refresh.
                if (data instanceof ArrayList) {
                    List list = (List) data;
                    Object first =
                            CollectionsKt.firstOrNull(list);
                    // An empty page gives a null first element and lands in the else branch, as
                    // does a list of any other element type.
                    if (first instanceof OrderPendingResModel) {
                        RecyclerViewUtil.addItems(rvOrderPendUtil,
                                list, offset == 0, 0, 4);
                        // Matches the page size of 10 in fetchOrders; after pages at offsets 0 and
                        // 10 the next request starts at 20.
                        offset += 10;

                        Bundle bArgs = getArguments();
                        String t = bArgs != null
                                ? bArgs.getString("3")
                                : null;

                        if (t != null) {
                            Intrinsics.checkNotNullParameter(
                                    t, "<this>");
                        }

                        Bundle bArgs2 = getArguments();
                        String t2 = bArgs2 != null
                                ? bArgs2.getString("3")
                                : null;
                        if (Intrinsics.areEqual(t2, "5")) {
                            Log.e("in progress data",
                                    "renderState:"
                                            + ((ApiResModel) value).getData()
                                            + ' ');
                        }
                    } else {
                        // For an empty or foreign page offset is not advanced, so the next request
                        // asks for the same offset again.
                        RecyclerViewUtil.addItems(rvOrderPendUtil,
                                EmptyList.INSTANCE,
                                false, 0, 6);
                    }
                }

                RecyclerView.Adapter adapter =
                        getBinding().rvOrderPending.getAdapter();
                if (adapter != null) {
                    // Forces a full rebind after every successful ApiResModel response, paged or
                    // not.
                    adapter.notifyDataSetChanged();
                }
            }

            hideLoading();
            getBinding().swipeRefresh.setRefreshing(false);
            return;
        }

        // Any state other than Loading and Success hides the overlay but never calls
        // setRefreshing(false).
        hideLoading();
    }

    @Override
    public boolean hasLoadingState() {
        return useDefaultLayout;
    }

    @Override
    public void clearViewCache() {
        viewCache23.clear();
    }

    /**
     * Requests one page of 10 at the current offset with a fixed "user" sort; for example,
     * orderType "5" and offset 20 call viewOrderInProgress(10, 20, "user").
     */
    public final void fetchOrders() {
        String type = orderType;
        String sorting = "user";

        if (Intrinsics.areEqual(type, "4")) {
            getViewModel().viewOrderPend(10, offset, sorting);
        } else if (Intrinsics.areEqual(type, "5")) {
            getViewModel().viewOrderInProgress(10, offset, sorting);
        } else {
            getViewModel().viewOrderHistory(10, offset, sorting);
        }
    }
}
