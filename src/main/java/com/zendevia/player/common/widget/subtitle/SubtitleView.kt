/*
 * Shows the player's current subtitle cue in a text view inflated into this frame. Calling init
 * registers the view as a listener on the subtitle observable. From then on, every cue change
 * overwrites the text. Colors are set separately and persist across cues. An empty cue clears the
 * text, and the view's visibility stays unchanged.
 */
package com.zendevia.player.common.widget.subtitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewSubtitleBinding
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.player.observable.PlayerSubtitleObservable

class SubtitleView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), SubtitleListener {
    private val binding = FwPlayerCommonViewSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(subtitleObservable: PlayerSubtitleObservable) {
        subtitleObservable.addOnSubtitleChangedListener(this)
    }

    override fun onSubtitleChanged(cueText: String) {
        binding.liveCaption.text = cueText
    }

    fun setSubtitleColors(textColor: Int, backgroundColor: Int) {
        binding.liveCaption.setTextColor(textColor)
        binding.liveCaption.setBackgroundColor(backgroundColor)
    }
}
