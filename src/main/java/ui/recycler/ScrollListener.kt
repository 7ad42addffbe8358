package ui.recycler

/**
 * Told by RecyclerViewUtil's endless scrolling when the list nears its end: the next page number
 * and how many items the list holds now.
 */
interface ScrollListener {
    fun onLoadMore(page: Int, totalItems: Int)
}
