/*
 * Lays out a range slider from three children tagged by layoutId: start thumb, end thumb and
 * track. The result is as wide as the track plus half of both thumbs and as tall as the tallest
 * child. Each pass writes the thumb widths and total width into the shared states. Only the first
 * pass, guarded by the shared initialized flag, seeds startPosition and endPosition. Thumb x
 * offsets scale startFraction and endFraction by the track width.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange
import java.util.NoSuchElementException

internal class FilterBottomSheetRangeSliderMeasurePolicy(
    private val  initialized :Ref.ObjectRef<MutableState<Boolean>>
    , private val  startPosition :MutableFloatState
    , private val  valueRange :
    ClosedFloatingPointRange<Float>, private val  endPosition :MutableFloatState, private val  startFraction :Float, private val  endFraction :Float, private val  startThumbWidth :MutableFloatState, private val  endThumbWidth :MutableFloatState, private val  totalWidth :MutableIntState, private val  rangeBounds :ClosedFloatingPointRange<Float>) : MeasurePolicy {

    override fun MeasureScope.measure(list: List<Measurable>, constraints: Constraints): MeasureResult {
        // All three children are required; if any is missing, control falls through to a
        // NoSuchElementException below.
        list.firstOrNull { item->item.layoutId == SliderPart.STARTTHUMB }?.let {  measurable->
            val placeable = measurable.measure(constraints)
            list.firstOrNull { item->item.layoutId == SliderPart.ENDTHUMB }?.let { measurable ->
                val placeable2 = measurable.measure(constraints)
                list.firstOrNull { item ->item.layoutId == SliderPart.TRACK }?.let { measurable ->
                    val placeable3 = measurable.measure(
                        constraints.offset(horizontal = -(placeable.width + placeable2.width) / 2)
                            .copy(minHeight = 0)
                    )
                    // Adds that half back, so the example gives a total width of 400.
                    val i2 = placeable3.width+ (placeable.width + placeable2.width) / 2
                    val iMax = Math.max(placeable3.height, Math.max(placeable.height, placeable2.height))
                    startThumbWidth.floatValue = placeable.width.toFloat()
                    endThumbWidth.floatValue = placeable2.width.toFloat()
                    totalWidth.intValue = i2
                    // Seeding runs once; setting the flag afterwards stops later passes from
                    // overwriting positions already held.
                    if (!initialized.element.value) {
                        // Despite the names, starPosition is the right pixel bound (total minus
                        // half the end thumb, floored at 0) and endPosition the left (half the
                        // start thumb, capped by it): 380 and 20 in the example.
                        val starPosition = maxOf(totalWidth.intValue - endThumbWidth.floatValue / 2.0f, 0.0f)
                        val endPosition = minOf(
                            startThumbWidth.floatValue / 2.0f,
                            starPosition
                        )
                        startPosition.value = valueForPosition(
                            rangeBounds,
                            endPosition,
                            starPosition,
                            valueRange.start
                        )
                        this@FilterBottomSheetRangeSliderMeasurePolicy.endPosition.value =
                            valueForPosition(
                                rangeBounds,
                                endPosition,
                                starPosition,
                                valueRange.endInclusive
                            )
                        initialized.element.value = true
                    }
                    // The track starts half a start thumb in, 20 in the example.
                    val i5 = placeable.width / 2
                    // Start thumb x is its fraction of the track width, e.g. 0.25 × 360 = 90.
                    val iRoundToInt = (placeable3.width * startFraction).roundToInt()
                    // End thumb x adds half the thumb-width difference, 0 for equal thumbs, e.g.
                    // 0.75 × 360 = 270.
                    val iRoundToInt2 = (
                       placeable3.width * endFraction + ((startThumbWidth.floatValue - endThumbWidth.floatValue) / 2)
                    ).roundToInt()
                    // Vertically center track and thumbs within the tallest part
                    val i6 = (iMax - placeable3.height) / 2
                    val i7 = (iMax - placeable.height) / 2
                    val i8 = (iMax - placeable2.height) / 2
                    return layout(i2, iMax, placementBlock = H5RobotoTextUpdateScope(
                        placeable3, i5, i6,
                        placeable, iRoundToInt, i7,
                        placeable2, iRoundToInt2, i8
                    )
                    )
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")

    }
}
