/*
 * Shows one caption line that fades away after a pause. Each non-blank setText call makes the
 * caption fully opaque, swaps its text and restarts one reused AnimatorSet. That set's only child
 * waits 3000 ms and then drives alpha from 1 to 0, so a new caption resets both the wait and the
 * fade.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerLiveTranscriptionBinding

internal class LiveTranscriptionView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FwLivestreamPlayerLiveTranscriptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val binding: FwLivestreamPlayerLiveTranscriptionBinding
    private var animatorSet: AnimatorSet? = null
    private var fadeOutAnimator: ValueAnimator? = null

    /**
     * Alpha is the inverse of progress: progress 0.25 gives alpha 0.75, and the finished animation
     * leaves the caption transparent.
     */
    private val fadeOutAnimatorUpdater = ValueAnimator.AnimatorUpdateListener {
        val progress = it.animatedValue as Float
        binding.liveCaption.alpha = 1 - progress
    }

    private fun setupAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            duration =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

            fadeOutAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                startDelay = FADE_OUT_ANIMATION_DELAY_MS
                addUpdateListener(fadeOutAnimatorUpdater)
            }

            play(fadeOutAnimator)
        }
    }

    private fun textAnimation() {
        // cancel returns Unit when a set exists, so the set is built only on the first call. Later
        // calls stop the running set so that start replays the delay from zero.
        animatorSet?.cancel() ?: run {
            animatorSet = setupAnimatorSet()
        }
        animatorSet?.start()
    }

    fun destroy() {
        fadeOutAnimator?.removeAllUpdateListeners()
        animatorSet = null
    }

    fun setText(string: String) {
        // Blank input is ignored and leaves the previous caption and its fade running.
        if (string.isNotBlank()) {
            binding.liveCaption.alpha = 1f
            binding.liveCaption.text = string
            textAnimation()
        }
    }

    companion object {
        private const val FADE_OUT_ANIMATION_DELAY_MS = 3000L
    }
}
