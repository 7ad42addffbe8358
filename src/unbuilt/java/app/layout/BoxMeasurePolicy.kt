/*
 * Sizes and places children like a stacking box: all children get the same constraints and are
 * aligned inside a box as large as the largest child but never below the incoming minimums. Each
 * child goes through verifyBoxChild before measurement, and placeBoxChild positions it once the
 * box size is known, using the alignment and layout direction.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class BoxMeasurePolicy(
    private val propagateMinConstraints: Boolean,
    private val alignment: Alignment
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box reports the incoming minimum size and places nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }
        // Without propagation, a min of 100x100 becomes 0x0 for the children, while the max calls
        // below still keep the box at least 100x100.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        if (measurables.size == 1) {
            val measurable = measurables[0]
            verifyBoxChild(measurable)
            val placeable = measurable.measure(contentConstraints)

            val boxWidth = max(constraints.minWidth, placeable.width)
            val boxHeight = max(constraints.minHeight, placeable.height)
            return layout(boxWidth, boxHeight) {
                placeBoxChild(
                    this,
                    placeable,
                    measurable,
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        } else {
            // Placement waits until every child is measured because alignment depends on the final
            // size; children 40x10 and 20x30 under zero minimums give a 40x30 box.
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight
            for (i in measurables.indices) {
                val measurable = measurables[i]; verifyBoxChild(measurable)
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable

                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight) {
                for (i in placeables.indices) {
                    // The measuring loop filled every index, so the assertion holds.
                    val placeable = placeables[i]!!
                    placeBoxChild(
                        this,
                        placeable,
                        measurables[i],
                        layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }

}
