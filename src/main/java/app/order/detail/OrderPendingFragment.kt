/*
 * Shows a paged list of restaurant orders of one kind, chosen by the "3" argument. onViewReady
 * wires the adapter, the scroll listener and pull-to-refresh, then loadOrders asks the view model
 * for PAGINATION items starting at pageOffset. Results come back through handleState, which fills
 * the list and advances pageOffset. String results instead change the row at pendingPosition,
 * which row handlers must set before the action's result arrives and which is reset to -1
 * afterwards.
 */
package app.order.detail

import android.content.Intent
import androidx.fragment.app.viewModels
import adapter.BindingListAdapter
import ui.recycler.RecyclerViewUtil
import state.ApiRenderState
import app.databinding.FragManageOrderBinding
import app.menu.ui.CallbackDispatcher
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.OrderPendingResModel
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import com.lorlavex.presentation.main.widgets.view.DabbOrderWidget

private const val PAGINATION = 10

class OrderPendingFragment : HiltBaseFragment<FragManageOrderBinding, OrderPendVM>(R.layout.frag_manage_order) {
    /**
     * Holds the Lazy itself, not the coordinator, so the coordinator is created when a reader of
     * this field first asks for its value.
     */
    @JvmField val swipeLayoutFactory = lazy { SwipeRevealCoordinator() }
    override fun onViewReady() {
        val loadRedirection = OrderPendingClickHandler2(this)
        // The row layout follows orderType: "5" uses the in-progress swipeable row, and every
        // other type uses the pending one.
        recyclerUtil = RecyclerViewUtil(
            rv = binding.rvOrders,
            adapter = BindingListAdapter(
                layoutId =
                if (orderType == "5") R.layout.row_order_inprogress_swipable else R.layout.row_order_pending_swipable,
                items = arrayListOf(),
                viewType = 11,
                bindingsProvider = PendingOrderPairProvider.INSTANCE,
                onItemClick = loadRedirection,
                onItemBound = OrderItemSwipeBinder(this)
            ),
            divider = true,
            emptyViews = listOf(binding.emptyMessage)
        )
        binding.rvOrders.addOnScrollListener(OrderListScrollListener(this))
        // Starting at 0 makes handleState treat the first result as the first page.
        pageOffset = 0
        // Passing false keeps pageOffset as set above; passing true would also reset it to 0
        // inside loadOrders.
        loadOrders(showLoading = false)
        binding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this))
    }

    /**
     * Chooses the view model call from orderType. Example: after two loaded pages pageOffset is
     * 20, so loadOrders(false) asks for 10 items from offset 20, while loadOrders(true) asks again
     * from 0.
     */
    fun loadOrders(showLoading: Boolean) {
        if (showLoading) pageOffset = 0
        when (orderType) {
            "5" -> viewModel.viewOrderInProgress(PAGINATION, pageOffset, "restaurant")
            "6" -> viewModel.viewOrderHistory(PAGINATION, pageOffset, "restaurant")
            else -> viewModel.viewOrderPend(PAGINATION, pageOffset, "restaurant")
        }
    }

    /**
     * Offset of the next page to request; it grows by PAGINATION after each page of orders.
     */
    @JvmField var pageOffset: Int = 0
    /**
     * Row index used by the "markAsComplete" and "order" results; -1 means no action is pending.
     */
    @JvmField var pendingPosition: Int = -1
    /**
     * Total data count from the last list response's meta.
     */
    @JvmField var nextPageToken: Long = 0L
    lateinit var recyclerUtil: RecyclerViewUtil

    /**
     * Without the "3" argument the type is "4", which takes the pending-orders call in loadOrders,
     * as does any value other than "5" or "6".
     */
    val orderType by lazy {
        arguments?.getString("3") ?: "4"
    }

    override fun handleState(state: ApiRenderState) {
        // Loading shows the general indicator only when pull-to-refresh isn't already showing its
        // own spinner.
        when (state) {
            is ApiRenderState.Loading -> if (!binding.refreshLayout.isRefreshing) showLoading()
            is ApiRenderState.Success -> {
                if (state.payload is ApiResModel<*>) {
                    // The !! throws if a list response carries no meta or no total count.
                    nextPageToken = (state.payload as ApiResModel<*>).meta?.totalDataCount!!
                    when ((state.payload as ApiResModel<*>).data) {
                        is ArrayList<*> -> {
                            val reversedArray =
                                (state.payload as ApiResModel<*>).data as ArrayList<*>
                            when {
                                // Only a list whose first element is an OrderPendingResModel
                                // counts as orders; an empty list or a list of other items clears
                                // the rows.
                                reversedArray.firstOrNull() is OrderPendingResModel -> {
                                    // The second argument is true only for the first page.
                                    recyclerUtil.updateItems(
                                        reversedArray,
                                        pageOffset == 0
                                    )
                                    // The offset grows by the page size, not by the number of
                                    // items received: a last page of 3 items still moves it from
                                    // 20 to 30.
                                    pageOffset += PAGINATION
                                }

                                else -> recyclerUtil.updateItems(emptyList())
                            }
                        }
                    }
                }
                if (state.payload is String) {
                    // A String payload names the action that has just finished for the row at
                    // pendingPosition.
                    when (state.payload) {
                        "markAsComplete" -> {
                            /**
                             * Mark the clicked in-progress order as complete
                             **/
                            (recyclerUtil.getItems()?.get(pendingPosition) as OrderPendingResModel).completeOrder =
                                "y"
                            // The model was changed in place, so the list must be redrawn to show
                            // it.
                            recyclerUtil.refresh()
                            pendingPosition = -1
                        }

                        "order" -> {
                            /**
                             * Remove the updated item
                             **/
                            recyclerUtil.removeItemAt(pendingPosition)
                            // Reset only after the removal, since removeItemAt needs the old
                            // index.
                            pendingPosition = -1

                            /**
                             * Ask the order widget to refresh its in-progress orders
                             **/
                            val intent = Intent(requireContext(), DabbOrderWidget::class.java)
                            intent.action =
                                "com.lorlavex.order.inProgress"
                            // The broadcast goes explicitly to DabbOrderWidget with the
                            // in-progress action, so the widget can reload after an order leaves
                            // this list.
                            requireContext().sendBroadcast(intent)
                        }
                    }
                }
            }

            else -> {}
        }
        // Every state other than Loading, errors included, hides both the general indicator and
        // the pull-to-refresh spinner.
        if (state !is ApiRenderState.Loading) {
            hideLoading()
            showLoading(false)
        }
    }

    override val viewModel: OrderPendVM by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * This overload only drives the swipe-refresh spinner; the no-argument showLoading comes from
     * the base class.
     */
    fun showLoading(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }


    override fun hasLoadingState(): Boolean = true



    companion object {
        /** Read by the refresh callback (CallbackDispatcher) as the first page. */
        const val INITIAL_PAGE_VALUE = 0
    }
}
