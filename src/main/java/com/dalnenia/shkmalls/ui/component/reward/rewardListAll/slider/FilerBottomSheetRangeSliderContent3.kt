/*
 * Adapts CustomSliderDefaults.RangeSlider into a callable object: the interaction source, the
 * colors held in sliderRange and the enabled flag are fixed at construction and forwarded on each
 * invoke.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

internal class FilerBottomSheetRangeSliderContent3(
    private val  interactionSource :MutableInteractionSource, private val  sliderRange :SliderColors, private val  enabled :Boolean) {
    @Composable
    operator fun invoke(it: SliderPositions) {
        CustomSliderDefaults.RangeSlider(interactionSource = interactionSource
            ,
            colors = sliderRange
            , enabled = enabled
            )
    }
}
