/*
 * Fits the vertical item layout into FeedViewHolder. It binds the view once and exposes the
 * binding's children through overridden properties. Unlike the grid and horizontal holders, it
 * also overrides applyAspectRatio to set ConstraintLayout dimension ratios on the thumbnail and
 * the player container. Both views therefore keep the same shape for a given ratio. Every
 * constructor argument passes unchanged to the base class.
 */
package com.zendevia.videofeed.internal.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.common.widget.adbadge.AdBadgeView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.uikit.FireworkImageView
import com.zendevia.videofeed.databinding.FwVideoFeedListItemVerticalBinding
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.viewoptions.ViewOptions

internal class VerticalItemViewHolder(
    view: View,
    imageLoader: ImageLoader,
    autoplayPlayerManager: AutoplayPlayerManager,
    viewOptions: ViewOptions,
    parentScopeId: String,
    onClicked: (FeedItem, Int) -> Unit,
    onAccessibilityFocused: (View, Int) -> Unit
) : FeedViewHolder(
    view = view,
    imageLoader = imageLoader,
    autoplayPlayerManager = autoplayPlayerManager,
    viewOptions = viewOptions,
    parentScopeId = parentScopeId,
    onClicked = onClicked,
    onAccessibilityFocused = onAccessibilityFocused,
) {
    /**
     * The binding is created once per holder. Every property override and applyAspectRatio read
     * their views from it.
     */
    private val binding = FwVideoFeedListItemVerticalBinding.bind(view)
    override val adBadgeView: AdBadgeView
        get() = binding.adBadge
    override val contentLayout: ConstraintLayout
        get() = binding.root

    // Applies the aspect ratio to the thumbnail and the player container when their parent
    // is a ConstraintLayout; without a ratio, 9:16 is used.
    override fun applyAspectRatio(aspectRatioDouble: Double?) {
        with(binding) {
            // The ConstraintLayout.LayoutParams cast is only valid when the parent is a
            // ConstraintLayout, so when it isn't, the thumbnail's ratio is left unchanged.
            if (thumbnail.parent is ConstraintLayout) {
                val layoutParams = thumbnail.layoutParams as ConstraintLayout.LayoutParams
                if (aspectRatioDouble != null) {
                    // The H prefix makes height follow width. For example, a ratio of 0.5625 gives
                    // "H,0.5625:1", so a 360px-wide thumbnail becomes 640px tall, the same as the
                    // 9:16 fallback.
                    layoutParams.dimensionRatio = "H,$aspectRatioDouble:1"
                } else {
                    layoutParams.dimensionRatio = "H,9:16"
                }
            }

            // The player container gets the same ratio as the thumbnail, under the same parent
            // check, so a player shown over the thumbnail keeps its shape.
            if (playerViewContainer.parent is ConstraintLayout) {
                val layoutParams = playerViewContainer.layoutParams as ConstraintLayout.LayoutParams
                if (aspectRatioDouble != null) {
                    layoutParams.dimensionRatio = "H,$aspectRatioDouble:1"
                } else {
                    layoutParams.dimensionRatio = "H,9:16"
                }
            }
        }
    }
    override val thumbnailView: FireworkImageView
        get() = binding.thumbnail
    override val liveBadgeView: LiveBadgeView
        get() = binding.liveBadge
    /**
     * nestedTitleView is the title inside includeTitle, and stackedTitleView below is the title
     * inside includeStackedTitle.
     */
    override val nestedTitleView: TextView
        get() = binding.includeTitle.title
    override val tapOverlayView: View
        get() = binding.pipCover
    override val playIconView: ImageView
        get() = binding.playButton
    override val playerContainer: FrameLayout
        get() = binding.playerViewContainer
    override val stackedTitleView: TextView
        get() = binding.includeStackedTitle.title
}
