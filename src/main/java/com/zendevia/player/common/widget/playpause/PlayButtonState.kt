/*
 * Turns four flags about playback and accessibility, plus optional custom play and pause icons,
 * into the PlayButtonUiState that the view renders. The playing flag chooses between the pause and
 * play versions of the label, drawable and tint. The talkback and frozen flags decide visibility
 * and alpha.
 */
package com.zendevia.player.common.widget.playpause

import android.graphics.Color
import com.zendevia.common.widget.WidgetImage
import com.zendevia.player.common.R

internal data class PlayButtonState(
    val isPlayButtonVisible: Boolean,
    val isPlaying: Boolean,
    val isFrozen: Boolean,
    val isTalkbackOn: Boolean
) {
    /**
     * The pause label is used while playing and the play label otherwise, so the label names the
     * action a tap would take.
     */
    private val buttonContentDescription: Int
        get() = when {
            isPlaying -> R.string.fw_player_common__talkback_playback_pause_btn_v2
            else -> R.string.fw_player_common__talkback_playback_play_btn_v2
        }

    /**
     * A null icon falls back to the bundled pause or play drawable, so callers can pass null to
     * keep the defaults.
     */
    private fun getButtonDrawable(playIcon: WidgetImage?, pauseIcon: WidgetImage?): Int {
        return if (isPlaying) {
            pauseIcon?.drawableRes ?: R.drawable.fw_player_common__button_pause
        } else {
            playIcon?.drawableRes ?: R.drawable.fw_player_common__button_play
        }
    }

    /**
     * A null icon gives a white tint.
     */
    private fun getButtonTintColor(playIcon: WidgetImage?, pauseIcon: WidgetImage?): Int {
        return if (isPlaying) {
            pauseIcon?.tintColor ?: Color.WHITE
        } else {
            playIcon?.tintColor ?: Color.WHITE
        }
    }

    /**
     * The button shows while paused or with talkback on; the widget shows while not frozen
     * and either the play button is visible or talkback is on.
     */
    fun toPlayUiState(playIcon: WidgetImage?, pauseIcon: WidgetImage?) = PlayButtonUiState(
        isButtonVisible = !isPlaying || isTalkbackOn,
        isWidgetVisible = isPlayButtonVisible && !isFrozen || (isTalkbackOn && !isFrozen),
        buttonAlpha = if (isTalkbackOn) ALPHA_ON_TALKBACK else ALPHA_ON_DEFAULT,
        contentDescriptionResource = buttonContentDescription,
        buttonDrawable = getButtonDrawable(playIcon, pauseIcon),
        buttonTint = getButtonTintColor(playIcon, pauseIcon)
    )

    companion object {
        // With talkback on, the whole widget is drawn at half opacity (0.5) instead of fully
        // opaque (1).
        private const val ALPHA_ON_DEFAULT = 1f
        private const val ALPHA_ON_TALKBACK = 0.5f
    }
}
