/*
 * Renders the range slider track through CustomSliderDefaults.RangeSliderTrack, combining the
 * positions passed to each invoke with the colors and enabled flag fixed at construction.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

import androidx.compose.runtime.Composable

internal class FilerBottomSheetRangeSliderContent5(
    private val  colors :SliderColors, private val  enabled :Boolean) {
    @Composable
    operator fun invoke(sliderPositions: SliderPositions) {
        CustomSliderDefaults.RangeSliderTrack(
            sliderPositions = sliderPositions,
            colors = colors,
            enabled = enabled,
        )
    }
}
