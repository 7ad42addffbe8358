package ui.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Section headers for a RecyclerView: above every item the provider calls a header it leaves a gap
 * of sectionHeaderGap pixels and draws layoutResourceId there with the provider's title; the
 * header of the top visible item stays pinned at the top until the next one pushes it away.
 * isRightReading lays the header out right to left.
 */
class HeaderItemDecoration(
    private val sectionHeaderGap: Int,
    private val isRightReading: Boolean,
    private val layoutResourceId: Int,
    private val headerProvider: HeaderProvider
) : RecyclerView.ItemDecoration() {

    interface HeaderProvider {
        fun isHeader(position: Int): Boolean
        fun getHeader(position: Int): CharSequence
    }

    private var headerView: View? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && headerProvider.isHeader(position)) {
            outRect.top = sectionHeaderGap
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val header = headerView ?: LayoutInflater.from(parent.context)
            .inflate(layoutResourceId, parent, false).also { headerView = it }
        header.layoutDirection = if (isRightReading) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        var pinnedBottom = Int.MAX_VALUE
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !headerProvider.isHeader(position)) continue
            val top = child.top - sectionHeaderGap
            if (top > 0) pinnedBottom = minOf(pinnedBottom, top)
            draw(c, header, parent, position, top)
        }
        // The pinned header of the first visible item, pushed up by the next header below it.
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first != RecyclerView.NO_POSITION) {
            draw(c, header, parent, first, minOf(0, pinnedBottom - sectionHeaderGap))
        }
    }

    private fun draw(c: Canvas, header: View, parent: RecyclerView, position: Int, top: Int) {
        titleView(header)?.text = headerProvider.getHeader(position)
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(sectionHeaderGap, View.MeasureSpec.EXACTLY)
        header.measure(width, height)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        c.save()
        c.translate(0f, top.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun titleView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                titleView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
