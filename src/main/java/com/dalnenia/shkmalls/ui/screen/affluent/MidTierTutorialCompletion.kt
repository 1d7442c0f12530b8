/*
 * Moves the tutorial from step 1 to step 2 and shows the bubble once the Lottie animation has
 * fully played. Any other step or progress leaves both states unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.affluent

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

suspend fun MidTierTutorialCompletion(
    lottieAnimation: LottieAnimationState,
    step: MutableState<Int>,
    showBubble: MutableState<Boolean>,
) {
    if (getProgress(lottieAnimation) == 1F) {
        if (getStep(step) == 1) {
            setStep(step, 2)
            setShowBubble(showBubble, true)
        }
    }
}
