/*
 * Fits the horizontal item layout into FeedViewHolder. The constructor forwards every argument
 * unchanged to the base class. The body only binds the view once and exposes the binding's
 * children through the abstract view properties. The base class's code then works with the badges,
 * thumbnail, titles, overlay, play icon and player container found here.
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
import com.zendevia.videofeed.databinding.FwVideoFeedListItemHorizontalBinding
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.viewoptions.ViewOptions

internal class HorizontalItemViewHolder(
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
     * The binding is made once from the holder's root view. Every override reads its view from
     * this binding, so the same view instances persist across rebinds.
     */
    private val binding = FwVideoFeedListItemHorizontalBinding.bind(view)
    override val contentLayout: ConstraintLayout
        get() = binding.root
    override val adBadgeView: AdBadgeView
        get() = binding.adBadge
    override val thumbnailView: FireworkImageView
        get() = binding.thumbnail
    override val liveBadgeView: LiveBadgeView
        get() = binding.liveBadge
    /**
     * There are two title views: nestedTitleView reads includeTitle's title, and stackedTitleView
     * reads includeStackedTitle's title.
     */
    override val nestedTitleView: TextView
        get() = binding.includeTitle.title
    /**
     * The tap overlay is the view with the pipCover id.
     */
    override val tapOverlayView: View
        get() = binding.pipCover
    override val playIconView: ImageView
        get() = binding.playButton
    override val playerContainer: FrameLayout
        get() = binding.playerViewContainer
    override val stackedTitleView: TextView
        get() = binding.includeStackedTitle.title
}
