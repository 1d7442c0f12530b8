package com.dalnenia.shkmalls.ui.view

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.l_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Runs the decay animation for a fling on [state]. If the view is not yet expanded and the
 * offset has gone past [NestedScrollViewState.offsetLimit], it is snapped to the expanded
 * position and the remaining velocity is consumed.
 */
internal suspend fun settleNestedScrollView(
    state: NestedScrollViewState,
    initialVelocity: Float,
    spec: DecayAnimationSpec<Float>?,
): Velocity {
    val remainingVelocity = Ref.FloatRef()
    remainingVelocity.element = initialVelocity
    // Flings at or below 1 px/s, or with no decay spec, skip the animation, and the whole initial
    // velocity is reported back.
    if (spec != null && abs(initialVelocity) > 1f) {
        val ref = Ref.FloatRef()
        val animationState = AnimationState(0f, initialVelocity)
        val onFrame = l_2(ref, state, 20, remainingVelocity)
        animationState.animateDecay(spec, false, onFrame)
    }
    // This is checked after any decay, so an offset the fling pushed past the limit still snaps
    // open, and all remaining velocity is consumed.
    if (!state.isExpanded() && state.getOffset() > state.offsetLimit) {
        val expanded = true
        state.expandedState.value = expanded
        state.setOffset(state.snapOffset.value)
        state.onSettleCallback?.invoke(expanded)
        return Velocity(0f, 0f)
    }
    return Velocity(0f, remainingVelocity.element)
}
