/*
 * Shows a closed-caption toggle icon whose image and spoken description both follow a single
 * subtitle-open flag. Callers use init once to bind DI to the view and apply the starting state.
 * After that they call onSubtitleChanged whenever subtitles open or close.
 */
package com.zendevia.player.common.widget.caption

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.R

internal class SubtitleToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), ViewScopeComponent {

    /**
     * ViewScopeComponent is satisfied with this view itself and an EmptyScope.
     */
    override val view: View = this
    override val scope: DiScope = EmptyScope()

    /**
     * Binding happens before the first state is applied.
     */
    fun init(isCaptionOrSubtitleOpen: Boolean) {
        bindDiToViewLifecycle()
        setupUi(isCaptionOrSubtitleOpen)
    }

    private fun setupUi(isCaptionOrSubtitleOpen: Boolean) {
        scaleType = ImageView.ScaleType.FIT_CENTER
        onSubtitleChanged(isCaptionOrSubtitleOpen = isCaptionOrSubtitleOpen)
    }

    /**
     * The description names the action a tap would take. When the flag is true it announces
     * turning subtitles off and shows cc_on. When it is false it announces turning them on and
     * shows cc_off.
     */
    fun onSubtitleChanged(isCaptionOrSubtitleOpen: Boolean) {
        contentDescription = context.getString(
            if (isCaptionOrSubtitleOpen) {
                R.string.fw_player_common__talkback_playback_turn_off_subtitle_btn
            } else {
                R.string.fw_player_common__talkback_playback_turn_on_subtitle_btn
            }
        )
        setImageResource(
            if (isCaptionOrSubtitleOpen) {
                R.drawable.fw_player_common__ic_cc_on
            } else {
                R.drawable.fw_player_common__ic_cc_off
            }
        )
    }
}
