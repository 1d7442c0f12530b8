/*
 * A frame layout that inflates the live badge layout into itself and shows the live indicator only
 * when the badge type is Live.
 */
package com.zendevia.player.common.widget.livebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewLiveBadgeBinding

internal class LiveBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated badge layout to this view at construction.
     */
    private val binding = FwPlayerCommonViewLiveBadgeBinding.inflate(LayoutInflater.from(context), this)

    fun setBadgeType(type: BadgeType) {
        when (type) {
            BadgeType.Live -> {
                binding.fwPlayerCommonLive.visibility = View.VISIBLE
            }
            // Replay and None both hide the indicator with GONE, so it takes no layout space.
            BadgeType.Replay,
            BadgeType.None -> {
                binding.fwPlayerCommonLive.visibility = View.GONE
            }
        }
    }

    enum class BadgeType {
        Live, Replay, None
    }
}
