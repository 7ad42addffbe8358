/*
 * Wraps a RecyclerView and its adapter so screens can add, replace and remove rows while keeping
 * empty and content views in step with the row count. Construction installs the layout manager,
 * decoration and adapter, then sets the views' visibility through updateEmptyState. addItems works
 * differently for each adapter kind. For BaseRvAdapter it only sends notifications for rows the
 * caller already put in. For BindingListAdapter it edits the items list in place, and for
 * DiffBindingAdapter it builds a new list and lets DiffUtil send the changes. Each path ends in
 * updateEmptyState, and the many alias members and companion forms just forward to these methods.
 */
package ui.recycler

import adapter.BaseRvAdapter
import adapter.BindingListAdapter as BaseRvBindingAdapter
import adapter.DiffBindingAdapter as BaseRvBindingDiffUtilAdapter
import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * layoutManager may be left null to keep the RecyclerView's own. isEmpty sets only the visibility
 * shown at construction, before any addItems call.
 */
class RecyclerViewUtil(
    private val recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager? = null,
    var adapter: RecyclerView.Adapter<*>?,
    isEmpty: Boolean = false,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    var emptyViews: List<View>? = null,
    var contentViews: List<View>? = null, extraList: List<*>? = null
) {
    // Java callers' form of the defaults above: each set bit of mask (bit 1 = layoutManager,
    // bit 3 = isEmpty, bit 4 = itemDecoration, bits 5-7 = the lists) takes that default.
    constructor(
        recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager?, adapter: RecyclerView.Adapter<*>?,
        isEmpty: Boolean, itemDecoration: RecyclerView.ItemDecoration?, emptyViews: List<View>?,
        contentViews: List<View>?, extraList: List<*>?, mask: Int
    ) : this(
        recyclerView, if (mask and 2 != 0) null else layoutManager, adapter, if (mask and 8 != 0) false else isEmpty,
        if (mask and 16 != 0) null else itemDecoration, if (mask and 32 != 0) null else emptyViews,
        if (mask and 64 != 0) null else contentViews, if (mask and 128 != 0) null else extraList
    )

    // The forms Kotlin screens name: hasFixedSize marks the list's size as fixed, divider draws a
    // line between rows, emptyLabels are the views shown while the list is empty.
    constructor(
        recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager? = null,
        adapter: RecyclerView.Adapter<*>?, hasFixedSize: Boolean, emptyViews: List<View>? = null
    ) : this(recyclerView, layoutManager, adapter, emptyViews = emptyViews) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    constructor(rv: RecyclerView, adapter: RecyclerView.Adapter<*>?, divider: Boolean, emptyViews: List<View>? = null) :
        this(rv, null, adapter, emptyViews = emptyViews) {
        // The divider is always vertical, whatever the layout manager's orientation.
        if (divider) rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
    }

    constructor(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, emptyLabels: List<View>?) :
        this(recyclerView, null, adapter, emptyViews = emptyLabels)

    /**
     * RecyclerView2 reads this on each page request, so replacing it redirects every scroll
     * listener attached so far.
     */
    private var loadMoreListener: ScrollListener? = null
    /**
     * Assigned only by enableEndlessScroll.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    var layoutManager: RecyclerView.LayoutManager

    init {
        if (layoutManager != null) {
            recyclerView.layoutManager = layoutManager
            this.layoutManager = layoutManager
        } else
            this.layoutManager = recyclerView.layoutManager!!


        itemDecoration?.let { recyclerView.addItemDecoration(it) }
        recyclerView.adapter = adapter
        updateEmptyState(isEmpty)
    }

    /**
     * Here replace swaps out all rows, and position is the insert index, with -1 meaning the end.
     * A null adapter, or one of none of the three kinds, gets no notification; only the empty
     * state is updated.
     */
    @Suppress("UNCHECKED_CAST")
    fun addItems(data: List<*>, replace: Boolean = false, position: Int = -1) {
        adapter?.let { adapter ->
            when (adapter) {
                is BaseRvAdapter<*> -> {
                    if (replace) {
                        adapter.notifyDataSetChanged()
                    } else {
                        val itemCount = data.size
                        if (position == -1) {
                            // The rows are already in the adapter, so the new ones are its last
                            // data.size. With 10 rows after adding 3, start is 7, rows 7 to 9 are
                            // reported inserted, and row 6 is rebound.
                            val start = adapter.itemCount - itemCount
                            adapter.notifyItemRangeInserted(start, itemCount)
                            adapter.notifyItemChanged(start - 1, false)
                        } else {
                            adapter.notifyItemRangeInserted(position, itemCount)
                            adapter.notifyItemChanged(position - 1, false)
                        }
                    }
                }
                is BaseRvBindingAdapter<*> -> {
                    val bindingAdapter = adapter as BaseRvBindingAdapter<Any>
                    // Clearing and refilling keeps the adapter's own list object, the same one
                    // getItems hands out.
                    if (replace) {
                        bindingAdapter.items.clear()
                        bindingAdapter.items.addAll(data as Collection<Any>)
                        bindingAdapter.notifyDataSetChanged()
                    } else {
                        // This is the size before adding. With 5 rows and 3 new, rows 5 to 7 are
                        // reported inserted, and row 4, the former last row, is rebound.
                        val itemCount = bindingAdapter.items.size
                        if (position == -1) {
                            bindingAdapter.items.addAll(data as Collection<Any>)
                            bindingAdapter.notifyItemRangeInserted(itemCount, data.size)
                            bindingAdapter.notifyItemChanged(
                                itemCount- 1, false
                            )
                        } else {
                            // addAll at an index above the current size throws
                            // IndexOutOfBoundsException.
                            bindingAdapter.items.addAll(position, data as Collection<Any>)
                            bindingAdapter.notifyItemRangeInserted(position, data.size)
                            bindingAdapter.notifyItemChanged(
                                position -1,
                                false
                            )
                        }
                    }

                }
                is BaseRvBindingDiffUtilAdapter<*> -> {
                    val diffAdapter = adapter as BaseRvBindingDiffUtilAdapter<Any>
                    val newList = ArrayList<Any>()
                    // A fresh list is built each time, so the adapter's old list stays intact for
                    // the diff.
                    if (!replace) {
                        newList.addAll(diffAdapter.items)
                        if (position != -1)
                            newList.addAll(position, data as Collection<Any>)
                        else
                            newList.addAll(data as Collection<Any>)

                    } else {
                        newList.addAll(data as Collection<Any>)
                    }
                    // Moves are not detected, so a moved row shows up as a removal plus an
                    // insertion.
                    val diff = DiffUtil.calculateDiff(
                        diffAdapter.ListDiffCallback(diffAdapter.items, newList), false)
                    // The new list must be in place before the updates are dispatched, so that the
                    // adapter's item count matches the notifications. The callback above was
                    // already given the old list.
                    diffAdapter.items = newList
                    diff.dispatchUpdatesTo(AdapterListUpdateCallback(diffAdapter))
                }
            }

        }
        // Also runs for a null adapter, which counts as empty and shows the empty views.
        updateEmptyState(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun getItems(): MutableList<Any>? {
        val items: MutableList<Any>? = when (adapter) {
            is BaseRvAdapter<*> -> {
                adapter as BaseRvAdapter<Any>
                // A BaseRvAdapter's rows are not reachable here, so it gives null, as do a null
                // adapter and any other kind.
                null
            }
            is BaseRvBindingAdapter<*> -> {
                (adapter as BaseRvBindingAdapter<Any>).items
            }
            else -> {
                (adapter as? BaseRvBindingDiffUtilAdapter<Any>)?.items
            }
        }
        return items
    }

    fun removeItemAt(index: Int) {
        // Throws when getItems gives null. An index past the last row does nothing.
        val items = getItems()!!
        if (items.lastIndex >= index) {
            items.removeAt(index)
            adapter?.notifyItemRemoved(index)
            // Rebinds the rows from index onward so they pick up their new positions, passing the
            // size after removal as the count.
            adapter?.notifyItemRangeChanged(index, getItems()!!.size)
            updateEmptyState(false)
        }
    }

    // isEmpty == true hides both the empty views and the content views
    fun updateEmptyState(isEmpty: Boolean) {
        // With false, the item count decides: zero rows or no adapter shows the empty views and
        // hides the content views, and otherwise the reverse.
        if (isEmpty) {
            emptyViews?.forEach {
                it.visibility = View.GONE
            }
            contentViews?.forEach {
                it.visibility = View.GONE
            }
        } else if (adapter == null || adapter!!.itemCount == 0) {
            emptyViews?.forEach {
                it.visibility = View.VISIBLE
            }
            contentViews?.forEach {
                it.visibility = View.GONE
            }
        } else {
            emptyViews?.forEach {
                it.visibility = View.GONE
            }
            contentViews?.forEach {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun refresh() {
        // Throws if adapter is null. Unlike addItems, it changes no data; it only redraws and
        // rechecks emptiness.
        adapter!!.notifyDataSetChanged()
        updateEmptyState(false)
    }

    fun enableEndlessScroll(loadMoreListener: ScrollListener, reset: Boolean = false) {
        this.loadMoreListener = loadMoreListener
        // Each call adds another scroll listener and removes none of the earlier ones.
        scrollListener = RecyclerView2(reset, this,
            layoutManager, layoutManager)
        recyclerView.addOnScrollListener(scrollListener)
    }

    // The names other screens give the members above.
    fun notifyDataSetChanged() = refresh()
    fun notifyChanged() = refresh()
    fun notifyDataChanged() = refresh()
    /**
     * Unlike refresh, this leaves the empty and content views as they are.
     */
    fun notifyItemChanged(position: Int) { adapter?.notifyItemChanged(position) }
    fun setScrollListener(listener: ScrollListener) = enableEndlessScroll(listener)
    fun setLoadMoreListener(listener: ScrollListener) = enableEndlessScroll(listener)
    fun getList(): MutableList<Any>? = getItems()
    /**
     * The cast is unchecked, so the returned list holds whatever rows the adapter has, whatever T
     * says.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(): MutableList<T>? = getItems() as MutableList<T>?
    fun updateItems(data: List<Any?>, replace: Boolean = false) = addItems(data, replace)
    /**
     * clearData maps to replace, and neither this nor updateItems can insert at a position.
     */
    fun addData(list: List<Any?>, clearData: Boolean = false) = addItems(list, clearData)
    fun removeItem(index: Int) = removeItemAt(index)

    /**
     * Every static form below ends in addItems or enableEndlessScroll on the given util; they
     * differ only in name.
     */
    companion object {
        // Java callers' forms of addItems and enableEndlessScroll with their defaults: mask bit 1
        // takes replace/reset as false, bit 2 takes position as -1.
        @JvmStatic
        fun addItems(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            util.addItems(data, if (mask and 2 != 0) false else replace, if (mask and 4 != 0) -1 else position)
        @JvmStatic
        fun addData(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            addItems(util, data, replace, position, mask)
        @JvmStatic
        fun submit(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            addItems(util, data, replace, position, mask)
        @JvmStatic
        fun submitList(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            addItems(util, data, replace, position, mask)
        @JvmStatic
        fun setItems(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            addItems(util, data, replace, position, mask)
        // Java calls this one as updateList$default, the name set below.
        @JvmStatic
        @JvmName("updateList\$default")
        fun updateListDefault(util: RecyclerViewUtil, data: List<*>, replace: Boolean, position: Int, mask: Int) =
            addItems(util, data, replace, position, mask)
        @JvmStatic
        fun enablePagination(util: RecyclerViewUtil, listener: ScrollListener, reset: Boolean, mask: Int) =
            util.enableEndlessScroll(listener, if (mask and 2 != 0) false else reset)
        @JvmStatic
        fun attach(util: RecyclerViewUtil, listener: ScrollListener, reset: Boolean, mask: Int) =
            enablePagination(util, listener, reset, mask)
        @JvmStatic
        fun setOnLoadMoreListener(util: RecyclerViewUtil, listener: ScrollListener, reset: Boolean, mask: Int) =
            enablePagination(util, listener, reset, mask)
        @JvmStatic
        fun addScrollListener(util: RecyclerViewUtil, listener: ScrollListener, reset: Boolean, mask: Int) =
            enablePagination(util, listener, reset, mask)
    }

    // The endless-scroll listener of enableEndlessScroll: passes each page request on to
    // loadMoreListener. reset starts its page count afresh.
    private class RecyclerView2(
        reset: Boolean,
        private val util: RecyclerViewUtil,
        layoutManager: RecyclerView.LayoutManager,
        manager: RecyclerView.LayoutManager
    ) : EndlessRecyclerViewScrollListener(layoutManager) {
        init {
            if (reset) resetState()
        }

        /**
         * The RecyclerView argument is not passed on. With no listener set, a page request does
         * nothing.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            util.loadMoreListener?.onLoadMore(page, totalItemsCount)
        }
    }
}
