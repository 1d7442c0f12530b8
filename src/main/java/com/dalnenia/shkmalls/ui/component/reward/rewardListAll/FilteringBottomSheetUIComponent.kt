/*
 * Draws a titled range slider for picking a span of points, with the chosen start and end shown as
 * numbers beneath it. The caller owns the selection: pointRangeSection draws the slider within
 * dataRange, reports each drag through onValueChange, and shows whatever range the caller passes
 * back in. A separate helper, roundUpToHundred, rounds a float up to the next multiple of 100.
 */
@file:JvmName("PointRangeSectionKt")

package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text as body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider as CustomRangeSlider
import androidx.compose.material3.SliderDefaults as CustomSliderDefaults
import java.text.DecimalFormat
import kotlin.math.roundToInt
import app.theme.AppColors
import app.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pointRangeSection(
    modifier: Modifier,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (Float, Float) -> Unit,
    dataRange: ClosedFloatingPointRange<Float>
) {
    val sliderRanger = range
    // Each thumb gets its own remembered interaction source, so one thumb's pressed or dragged
    // state stays apart from the other's and survives recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val interactionSource1 = remember {
        MutableInteractionSource()
    }

    // The slider, both thumbs and the track share this one colour set. The tick colours are
    // transparent so the marks from steps = 999 stay hidden. Those 999 steps split dataRange into
    // 1000 equal intervals, so 0..100000 snaps to multiples of 100.
    val colors = CustomSliderDefaults.colors(
        thumbColor = AppColors.sliderThumb,
        activeTrackColor = AppColors.sliderActiveTrack,
        activeTickColor = Color.Transparent,
        inactiveTrackColor = AppColors.sliderInactiveTrack,
        inactiveTickColor = Color.Transparent
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H3Text(
            text = stringResource(id = R.string.available_points)
        )
        Spacer(modifier = Modifier.size(Dimens.titleSpacing))

        // The slider is controlled: it only moves when the caller passes back a new range.
        // onValueChange receives the new start first and the new end second.
        CustomRangeSlider(
            value = sliderRanger,
            onValueChange = { onValueChange(it.start, it.endInclusive) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            valueRange = dataRange,
            colors = colors,
            startThumb = {
                CustomSliderDefaults.Thumb(
                    interactionSource = interactionSource,
                    colors = colors,
                    enabled = true,
                    thumbSize = DpSize(24.dp, 24.dp)
                )
            },
            endThumb = {
                CustomSliderDefaults.Thumb(
                    interactionSource = interactionSource1,
                    colors = colors,
                    enabled = true,
                    thumbSize = DpSize(24.dp, 24.dp)
                )
            },
            track = { sliderPositions ->
                CustomSliderDefaults.Track(
                    sliderPositions,
                    colors = colors,
                    enabled = true
                )
            },
            steps = 999
        )

        Spacer(modifier = Modifier.size(Dimens.labelSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The start label takes weight(1f) and fills the spare width, which pushes the end
            // label to the right edge. Both values are rounded to whole numbers before
            // DecimalFormat adds the locale's grouping, so 12345.6f shows as 12,346 with comma
            // grouping.
            body2Text(
                text = "${
                    DecimalFormat()
                        .format(
                            sliderRanger.start.roundToInt()
                        )
                }",
                modifier = Modifier
                    .weight(1f)
            )

            //an end point of 100,000 or more is shown with a leading ">"
            body2Text(
                text = "${
                    if (sliderRanger.endInclusive.roundToInt() >= 100000) ">" + DecimalFormat().format(
                        sliderRanger.endInclusive.roundToInt()
                    ) else DecimalFormat()
                        .format(
                            sliderRanger.endInclusive.roundToInt()
                        )
                }"
            )
        }
    }
}

fun roundUpToHundred(value: Float): Int {
    // The value is first rounded to the nearest whole number and then raised to the next multiple
    // of 100. For example, 1234.6f becomes 1235, then 12.35, ceil 13, so 1300. 1200.4f gives 1200
    // unchanged, and negatives move toward zero, so -150f gives -100.
    return (Math.ceil(value.roundToInt() / 100.0) * 100).roundToInt()
}
