package com.lorlavex.presentation.helper.util.rvutil

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLinearLayoutManager(
    context: Context,
    private val scaleFalloff: Float = .90f,    // Share of half the width at which the full shrink is reached
    private val shrinkAmount: Float = .15f     // Amount an item will shrink (.25 -> 75% its normal size)
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    // Java callers' form of the defaults: mask bit 1 takes scaleFalloff's, bit 2 shrinkAmount's.
    constructor(context: Context, scaleFalloff: Float, shrinkAmount: Float, mask: Int) :
        this(context, if (mask and 2 != 0) .90f else scaleFalloff, if (mask and 4 != 0) .15f else shrinkAmount)

    // Scales each child down by its distance from the horizontal center
    fun applyZoom() {
        val midpoint = width / 2f
        // With the defaults and width 1000, midpoint is 500 and full shrink is reached 450 px from
        // center. A child centered at 725 gets scale 1 - 0.15 * 225 / 450 = 0.925, and any child
        // 450 px or farther away gets 0.85.
        val d1 = scaleFalloff * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = min(d1, abs(midpoint - childMidpoint))
            val scale = 1f - shrinkAmount * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    /**
     * Scales children after every layout pass, so items shown before any scroll are zoomed too.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        applyZoom()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val orientation = orientation
        return if (orientation == HORIZONTAL) {
            // Zoom runs after the scroll so it reads the children's new positions.
            super.scrollHorizontallyBy(dx, recycler, state).also {
                applyZoom()
            }
        } else 0
    }
}
