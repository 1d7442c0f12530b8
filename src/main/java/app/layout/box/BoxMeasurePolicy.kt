/*
 * Measures and places the children of a box-style layout. The box takes the largest child size but
 * never goes below the incoming minimums. Each child is then placed inside it by BoxHelper.place
 * with the shared alignment. Children whose parent data sets matchParentSize do not count toward
 * that size; they are measured afterwards, against the size the other children produced.
 */
package app.layout.box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.layout.box.BoxHelper

internal class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {

    // 檢查是否相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false

        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false

        return true
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 如果沒有子項目
        if (measurables.isEmpty()) {
            // With no children the box takes exactly the minimum size, such as 0x0 under loose
            // constraints, and places nothing.
            return layout(
                constraints.minWidth,
                constraints.minHeight,
                emptyMap()
            ) {}
        }

        // 是否將寬/高 min 傳遞給子項目
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // Dropping the minimums lets a child be smaller than the box: for min 100x100 and max
            // 300x300, each child gets 0..300 on each axis.
            Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        }

        // 如果子項=1
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildParentData
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            // A lone matchParentSize child cannot size the box, so the box falls back to the
            // incoming minimums and the child is fixed to exactly that size; min 0x0 gives a 0x0
            // child.
            if (boxChildData?.matchParentSize == true) {
                // 強制全尺寸
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints(
                        minWidth = constraints.minWidth,
                        maxWidth = constraints.minWidth,
                        minHeight = constraints.minHeight,
                        maxHeight = constraints.minHeight
                    )
                )
            } else {
                placeable = measurable.measure(contentConstraints)
                // The box grows to fit the child but never shrinks below the minimums: min 100x100
                // with a 60x140 child gives a 100x140 box.
                boxWidth = maxOf(constraints.minWidth, placeable.width)
                boxHeight = maxOf(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight, emptyMap()) {
                BoxHelper.place(
                    this,
                    placeable,
                    measurable,
                    this@measure.layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }

        // There is one slot per child, in input order, so placement can pair each placeable with
        // its measurable by index.
        val placeables = arrayOfNulls<Placeable>(measurables.size)

        // 找出子元件最大寬高
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight

        // 記錄是否有需要重新 measure（全尺寸）的子元件
        var hasMatchParentSizeComponent = false

        // Measure便利子項目
        measurables.forEachIndexed { index, measurable ->
            val boxChildData = measurable.parentData as? BoxChildParentData
            // In the first pass, only children without matchParentSize set the size: children of
            // 50x30 and 80x20 under min 0x0 give an 80x30 box.
            if (boxChildData?.matchParentSize != true) {
                // 第一次量測（非 matchParentSize 的）
                val childPlaceable = measurable.measure(contentConstraints)
                placeables[index] = childPlaceable

                boxWidth = maxOf(boxWidth, childPlaceable.width)
                boxHeight = maxOf(boxHeight, childPlaceable.height)
            } else {
                hasMatchParentSizeComponent = true
            }
        }

        // 第二次量測，只對 matchParentSize 的元件
        if (hasMatchParentSizeComponent) {
            // In the second pass, matchParentSize children get the final box size as both minimum
            // and maximum, which is 80x30 in the example above; a minimum falls back to 0 when the
            // size equals Constraints.Infinity.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                maxWidth = boxWidth,
                maxHeight = boxHeight
            )
            measurables.forEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData as? BoxChildParentData
                if (boxChildData?.matchParentSize == true) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        // 確定Scope，計算坐標，定位元件
        return layout(boxWidth, boxHeight, emptyMap()) {
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable
                BoxHelper.place(
                    this,
                    placeable,
                    measurables[index],
                    this@measure.layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }

    // 產生 hash Code
    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal policies get equal hash
        // codes.
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
}
