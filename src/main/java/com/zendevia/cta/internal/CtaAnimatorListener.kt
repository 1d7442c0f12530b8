/*
 * Listens to the AnimatorSet started by CtaHighlightAnimator and reacts only when the set ends. At
 * that point it fires the animator's end callback and detaches the shared alpha and colour update
 * listeners from both value animators.
 */
package com.zendevia.cta.internal

import android.animation.Animator
import android.animation.ValueAnimator

internal class CtaAnimatorListener(
    val animationState: CtaHighlightAnimator,
    val colorAnimator: ValueAnimator,
    val alphaAnimator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // The end callback runs before the update listeners are removed.
        animationState.animationEndCallback()

        colorAnimator.removeUpdateListener(animationState.colorUpdateListener)
        alphaAnimator.removeUpdateListener(animationState.alphaUpdateListener)
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }

    override fun onAnimationStart(animator: Animator) {
        // no-op
    }
}
