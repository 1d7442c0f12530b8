/*
 * Shows subtitle cues over video in an inflated text view. It subscribes to the subtitle
 * observable only when init is told subtitles are enabled. Each cue replaces the text and toggles
 * visibility, so the caption background is hidden whenever no cue is active.
 */
package com.zendevia.player.common.widget.subtitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewVideoSubtitleBinding
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.player.observable.PlayerSubtitleObservable

class VideoSubtitleView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    SubtitleListener {
    private val binding = FwPlayerCommonViewVideoSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    // When isEnabled is false, no listener is added and the view never updates.
    fun init(subtitleObservable: PlayerSubtitleObservable, isEnabled: Boolean) {
        if (isEnabled) {
            subtitleObservable.addOnSubtitleChangedListener(this)
        }
    }

    override fun onSubtitleChanged(cueText: String) {
        binding.liveCaption.text = cueText
        // INVISIBLE rather than GONE keeps the view's layout space, so surrounding views don't
        // shift as cues come and go.
        visibility = if (cueText.isEmpty()) INVISIBLE else VISIBLE
    }

    fun setSubtitleColors(textColor: Int, backgroundColor: Int) {
        binding.liveCaption.setTextColor(textColor)
        binding.liveCaption.setBackgroundColor(backgroundColor)
    }
}
