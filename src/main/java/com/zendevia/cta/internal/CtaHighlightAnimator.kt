/*
 * Drives the call-to-action highlight: a fade of alpha from 0 to 1 and a colour change from a
 * fixed translucent black to the caller's colour, played together in one AnimatorSet. Progress
 * reaches the UI only through the four mutable callback properties, which stay no-ops until
 * assigned. Both start delays come from the two CtaDelay values, computed from the button width.
 * The set's listener detaches the update listeners once the set ends.
 */
package com.zendevia.cta.internal

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import androidx.annotation.ColorInt
import com.zendevia.common.cta.CtaDelay

internal class CtaHighlightAnimator(
    resourceProvider: ContextHolder,
    val ctaDelay: CtaDelay,
    val ctaHighlightDelay: CtaDelay
) {
    var highlightCompleteCallback: () -> Unit = EmptyAction
    var alphaUpdateCallback: (Float) -> Unit = FloatConsumerNoOp
    var colorUpdateCallback: (Int) -> Unit = IntConsumerNoOp
    var animationEndCallback: () -> Unit = UnitActionNoOp

    /**
     * ARGB value with alpha 0x33 over black, used as the colour animation's start value.
     */
    private val highlightColor: Int = 0x33000000
    /**
     * Shared by both animators; read once at construction from the platform's medium animation
     * time resource.
     */
    private val animationDuration: Long =
        resourceProvider.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    fun startAnimations(widthPx: Long, @ColorInt highlightedColor: Int) {
        val ctaDelayTime = ctaDelay.getDelayInMillis(widthPx)
        val highlightDelayTime = ctaHighlightDelay.getDelayInMillis(widthPx)
        // A constant highlight delay is counted from the end of the CTA delay, so the two are
        // summed; otherwise the highlight delay is used as is. Example: a 1000 ms CTA delay and a
        // constant 500 ms highlight delay start the colour change at 1500 ms, while the fade
        // starts at 1000 ms.
        val adjustedConstantDelay =
            if (ctaHighlightDelay.isConstant()) {
                ctaDelay.getDelayInMillis(widthPx) + highlightDelayTime
            } else {
                highlightDelayTime
            }

        val alphaAnimation =
            ValueAnimator.ofFloat(0f, 1f).apply {
                startDelay = ctaDelayTime
                duration = animationDuration
                addUpdateListener(alphaUpdateListener)
            }

        val colorAnimation =
            ValueAnimator.ofArgb(highlightColor, highlightedColor).apply {
                startDelay = adjustedConstantDelay
                duration = animationDuration
                addUpdateListener(colorUpdateListener)
            }

        // Each call creates new animators and a new set, but alphaUpdateListener and
        // colorUpdateListener are the same instances every time.
        AnimatorSet().apply {
            playTogether(alphaAnimation, colorAnimation)
            addListener(
                CtaAnimatorListener(
                    animationState = this@CtaHighlightAnimator,
                    colorAnimator = colorAnimation,
                    alphaAnimator = alphaAnimation
                )
            )
            start()
        }
    }

    /**
     * Property initializers run at construction, so these listeners exist before startAnimations
     * can be called even though they are declared below it.
     */
    val alphaUpdateListener =
        AnimatorUpdateListener {
            onAlphaUpdate(it)
        }

    val colorUpdateListener =
        AnimatorUpdateListener {
            onColorUpdate(it)
        }

    /**
     * Forwards each Float value. Once the value passes 0.9, highlightCompleteCallback fires on
     * that frame and on every later frame, so it can run several times per animation.
     */
    private fun onAlphaUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        if (value is Float) {
            alphaUpdateCallback(value)
            if (value > 0.9f) {
                highlightCompleteCallback()
            }
        }
    }

    /**
     * Values that are not Int are ignored; ofArgb produces Int colours.
     */
    private fun onColorUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        if (value is Int) {
            colorUpdateCallback(value)
        }
    }
}
