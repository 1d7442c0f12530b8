/*
 * Suspends while it animates the float animatable to progress, using a default tween that starts
 * after a 1000 ms delay, and does nothing while visible is false.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun animateMemberTierProgress(
    animatable: Animatable<Float, AnimationVector1D>,
    progress: Float,
    visible: MutableState<Boolean>
) {
    if (visible.value) {
        animatable.animateTo(
            targetValue = progress,
            animationSpec = tween(
                delayMillis = 1_000
            )
        )
    }
}
