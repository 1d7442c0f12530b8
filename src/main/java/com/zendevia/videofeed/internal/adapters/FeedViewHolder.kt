/*
 * Binds one feed item, a video or a livestream, into a list or grid cell, either as a static
 * poster thumbnail or as an inline auto-playing player. bindItemAt is the entry point: it wires
 * the click, sizes the play icon, sets the aspect ratio, badges and content, accessibility text
 * and the picture-in-picture overlay, in that order. Subclasses supply the concrete views, and
 * every step reads the shared ViewOptions to pick shapes, title placement and styling. Auto-play
 * goes through the single player slot held by AutoplayPlayerManager, so binding a new auto-play
 * item releases whatever player that slot held.
 */
package com.zendevia.videofeed.internal.adapters

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.video.Badge
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.common.PlayTriggerType
import com.zendevia.player.common.videoPlayer.AutoPlayerView
import com.zendevia.player.common.widget.adbadge.AdBadgeView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.uikit.FireworkImageView
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import com.zendevia.videofeed.R
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.viewoptions.ItemShape
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.TitleOption
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the per-cell player state in playerView and playJob, which must be cleared through
 * releasePlayerFor or bindFeedItem before a recycled cell shows another item.
 */
@Suppress("TooManyFunctions")
internal abstract class FeedViewHolder(
    val view: View,
    val imageLoader: ImageLoader,
    val autoplayPlayerManager: AutoplayPlayerManager,
    val viewOptions: ViewOptions,
    val parentScopeId: String,
    val onClicked: (FeedItem, Int) -> Unit,
    val onAccessibilityFocused: (View, Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Each of these is supplied by the subclass, and both title views are expected to exist,
     * because at most one of them is shown and the other is hidden on every bind.
     */
    abstract val nestedTitleView: TextView
    abstract val stackedTitleView: TextView
    abstract val liveBadgeView: LiveBadgeView
    abstract val thumbnailView: FireworkImageView
    abstract val playIconView: ImageView
    abstract val tapOverlayView: View
    abstract val playerContainer: FrameLayout
    abstract val contentLayout: ConstraintLayout
    abstract val adBadgeView: AdBadgeView

    /**
     * The position is captured by the click and accessibility callbacks at bind time, so they
     * report the adapter position the cell had when it was last bound.
     */
    fun bindItemAt(feedItem: FeedItem, position: Int) {
        contentLayout.setOnSingleClick {
            onClicked(feedItem, position)
        }

        applyPlayIconLayout(feedItem)

        // A circle forces a square ratio; for any shape other than Circle or Custom, null makes
        // applyAspectRatio fall back to 9:16.
        val aspectRatio: Double? = when (val shape = viewOptions.layoutOption.itemShape) {
            is ItemShape.Circle -> 1.0
            is ItemShape.Custom -> shape.aspectRatio
            else -> null
        }
        applyAspectRatio(aspectRatio)

        bindBadges(feedItem)

        // Runs after bindBadges, so for auto-play items it hides the badges that bindBadges just
        // showed.
        bindFeedItem(feedItem)

        // The accessibility label is the caption with a localized suffix appended directly, with
        // no separator added here.
        val contentDescription = when (feedItem.feedElement) {
            is Livestream -> feedItem.feedElement.caption + view.context.getString(R.string.fw_video_feed__talkback_livestream)
            is Video -> feedItem.feedElement.caption + view.context.getString(R.string.fw_video_feed__talkback_video)
        }
        view.contentDescription = contentDescription
        ViewCompat.setAccessibilityDelegate(
            view,
            FullScreenAccessibilityDelegate(this, position)
        )

        bindOverlay(feedItem)
    }

    /**
     * In a ConstraintLayout, the "W," prefix sizes width from height, so 0.5625 gives "W,0.5625:1"
     * and an item 400 px tall becomes 225 px wide, the same as the 9:16 fallback. The params are
     * cast only when the parent is a ConstraintLayout, so other parents leave the view untouched.
     */
    open fun applyAspectRatio(aspectRatio: Double?) {
        (thumbnailView.parent as? ConstraintLayout)?.let {
            val params = thumbnailView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = if (aspectRatio != null) "W,$aspectRatio:1" else "W,9:16"
        }

        (playerContainer.parent as? ConstraintLayout)?.let {
            val params = playerContainer.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = if (aspectRatio != null) "W,$aspectRatio:1" else "W,9:16"
        }
    }

    fun bindBadges(feedItem: FeedItem) {
        liveBadgeView.visibility = if (feedItem.isInPip) View.GONE else View.VISIBLE
        adBadgeView.visibility = if (feedItem.isInPip) View.GONE else View.VISIBLE

        // Only REPLAY maps to Replay, any other livestream status counts as Live, and a plain
        // video yields null and so no badge.
        val liveBadgeType: LiveBadgeView.BadgeType = when ((feedItem.feedElement)
            .let { if (it is Livestream) it.status else null }) {
            LivestreamStatus.REPLAY -> LiveBadgeView.BadgeType.Replay
            null -> LiveBadgeView.BadgeType.None
            else -> LiveBadgeView.BadgeType.Live
        }
        liveBadgeView.setBadgeType(liveBadgeType)

        // The comparison with true treats an unset option as false, so ad badges appear only when
        // the option is explicitly enabled.
        val showAdBadge = (feedItem.feedElement is Video) &&
            feedItem.feedElement.badge == Badge.AD &&
            viewOptions.adBadgeOption.adBadgeShowOnThumbnails == true

        if (showAdBadge) {
            // The badge is initialized only when it will be visible.
            adBadgeView.init(parentScopeId)
        }
        adBadgeView.visibility = if (showAdBadge) View.VISIBLE else View.GONE
    }

    fun bindFeedItem(feedItem: FeedItem) {
        // Cancels a pending thumbnail hide from an earlier binding, so it cannot hide the
        // thumbnail of the item now being bound.
        playJob?.cancel()

        thumbnailView.visibility = View.VISIBLE
        applyPlayIconLayout(feedItem)

        if (feedItem.isAutoPlay) {
            // Clears this cell's old player view before a new one is added, so the container never
            // holds two players.
            releasePlayerFor(feedItem.feedElement.id)

            val playerView = AutoPlayerView(playerContainer.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // The player fills the container on top of the thumbnail, which stays visible
                // until playback actually starts.
                playerContainer.addView(this)
            }
            this@FeedViewHolder.playerView = playerView

            val itemShape = viewOptions.layoutOption.itemShape
            val withRoundedCorner: Boolean = when (itemShape) {
                is ItemShape.Circle -> true
                is ItemShape.Custom -> itemShape.roundedCorner ?: false
                else -> false
            }

            if (withRoundedCorner) {
                playerView.outlineProvider = when (itemShape) {
                    is ItemShape.Circle -> OvalClipOutlineProvider()
                    else -> {
                        // A custom shape without a radius falls back to DEFAULT_CORNER_RADIUS.
                        val cornerRadius = (itemShape as? ItemShape.Custom)?.roundedCornerRadius
                            ?: DEFAULT_CORNER_RADIUS
                        RoundRectOutlineProvider(cornerRadius)
                    }
                }
                playerView.clipToOutline = true
            }

            // A livestream that is not a replay plays its trailer instead; every result is tagged
            // AUTO_PLAY.
            val playable = when (val content = feedItem.feedElement) {
                is Livestream -> {
                    if (content.status == LivestreamStatus.REPLAY) content.toPlayable()
                    else content.trailer.toPlayable()
                }

                is Video -> content.toPlayable()
            }.copy(playTriggerType = PlayTriggerType.AUTO_PLAY)

            val contentId = playable.id
            // The manager holds one player, so it is released before being replaced, keeping at
            // most one auto-play player alive through it.
            autoplayPlayerManager.release()
            autoplayPlayerManager.player = autoplayPlayerManager.playerOrchestrator.getNewAutoPlayPlayer(
                contentId,
                playerView
            ).apply {
                playerView.init(parentScopeId, this, ResizeMode.ZOOM)
                playerView.setupOnPlayStartListener {
                    // Launched on the main dispatcher, because this changes view visibility; the
                    // job is kept so the next bind can cancel it.
                    playJob = scope.launch {
                        thumbnailView.visibility = View.GONE
                    }
                }
            }

            playerView.prepare(playable, true)

            liveBadgeView.visibility = View.GONE
            adBadgeView.visibility = View.GONE

            // Only an explicit false hides both titles; null falls through to the title-position
            // check, which defaults when unset.
            if (viewOptions.titleOption.showFeedTitle == false) {
                nestedTitleView.visibility = View.GONE
                stackedTitleView.visibility = View.GONE
            } else if ((viewOptions.layoutOption.feedTitlePosition ?: LayoutOption.DEFAULT_FEED_TITLE_POSITION) ==
                FeedTitlePosition.STACKED
            ) {
                bindTitle(stackedTitleView, feedItem)
                nestedTitleView.visibility = View.GONE
            } else {
                bindTitle(nestedTitleView, feedItem)
                stackedTitleView.visibility = View.GONE
            }
        } else {
            // Even in the static branch, any leftover player view from a previous auto-play
            // binding of this cell is removed.
            releasePlayerFor(feedItem.feedElement.id)
            liveBadgeView.visibility = if (feedItem.isInPip) View.GONE else View.VISIBLE
            adBadgeView.visibility = if ((feedItem.feedElement is Video) &&
                feedItem.feedElement.badge == Badge.AD &&
                viewOptions.adBadgeOption.adBadgeShowOnThumbnails == true
            ) View.VISIBLE else View.GONE

            val feedTitlePosition = viewOptions.layoutOption.feedTitlePosition
                ?: LayoutOption.DEFAULT_FEED_TITLE_POSITION

            when (feedTitlePosition) {
                FeedTitlePosition.NESTED -> {
                    bindTitle(nestedTitleView, feedItem)
                    stackedTitleView.visibility = View.GONE
                }

                FeedTitlePosition.STACKED -> {
                    bindTitle(stackedTitleView, feedItem)
                    nestedTitleView.visibility = View.GONE
                }
            }

            val imageView = thumbnailView.apply {
                this.setImageLoader(this@FeedViewHolder.imageLoader)
            }

            val itemShape = viewOptions.layoutOption.itemShape
            val withRoundedCorner: Boolean = when (itemShape) {
                is ItemShape.Circle -> true
                is ItemShape.Custom -> itemShape.roundedCorner ?: false
                else -> false
            }
            // For a circle, a list 400 px tall gives 200; if the list has not been measured yet,
            // half the item height is used, and 20 only when both are still zero.
            val thumbnailRoundedCornerRadius: Int = when (itemShape) {
                is ItemShape.Circle -> {
                    // Half of the list's height, else half of the item's height, else a fixed fallback
                    (itemView.parent as? RecyclerView)?.height?.takeIf { it > 0 }?.let { it / 2 }
                        ?: itemView.height.takeIf { it > 0 }?.let { it / 2 }
                        ?: DEFAULT_CIRCLE_CORNER_RADIUS
                }

                is ItemShape.Custom -> itemShape.roundedCornerRadius ?: DEFAULT_CORNER_RADIUS
                else -> DEFAULT_CORNER_RADIUS
            }

            val position = viewOptions.layoutOption.feedTitlePosition ?: LayoutOption.DEFAULT_FEED_TITLE_POSITION
            // This reads stackedTitleView.text, so bindTitle must already have run for this item
            // above.
            val shouldNotApplyRoundedCornerWhenStacked =
                stackedTitleView.text.isBlank() && position == FeedTitlePosition.STACKED
            // Nested titles sit over the thumbnail, so that case always asks the provider not to
            // round the corners.
            val shouldNotApplyRoundedCornerWhenNested = position == FeedTitlePosition.NESTED

            val isNotShowRoundedCorner = !withRoundedCorner ||
                shouldNotApplyRoundedCornerWhenStacked ||
                shouldNotApplyRoundedCornerWhenNested

            // Shapes with rounded corners off leave the previous outline provider in place.
            if (withRoundedCorner) {
                imageView.outlineProvider = when (itemShape) {
                    is ItemShape.Circle -> CircleOutlineProvider()
                    else -> BottomOffsetRoundRectOutlineProvider(
                        isNotShowRoundedCorner,
                        thumbnailRoundedCornerRadius
                    )
                }
                imageView.clipToOutline = true
            }

            // 0.5625 is the 9:16 ratio also used by applyAspectRatio when no ratio is set.
            val aspectRatio = when (val shape = viewOptions.layoutOption.itemShape) {
                is ItemShape.Circle -> 1.0
                is ItemShape.Custom -> shape.aspectRatio ?: 0.5625
                else -> 0.5625
            }

            // Picks the poster whose ratio is nearest the cell's: with posters at 0.5625 and 1.0
            // and a circle target of 1.0, the 1.0 poster wins; on a tie the first in the list
            // wins, and an empty list falls back to posterUrl.
            val selectedPoster = feedItem.feedElement.posterList.minByOrNull {
                kotlin.math.abs(it.aspectRatio - aspectRatio)
            }
            val url = selectedPoster?.url ?: feedItem.feedElement.posterUrl
            imageView.apply {
                load(
                    url,
                    null,
                    thumbnailRoundedCornerRadius
                )
            }
        }
    }

    /**
     * Set only by the play-start callback and cancelled at the start of each bindFeedItem.
     */
    var playJob: Job? = null
    var playerView: AutoPlayerView? = null

    /**
     * This scope is never cancelled here; only the individual playJob is.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The cell's own view is always torn down, but the shared manager player is stopped and
     * cleared only when it is playing this same content id, so a player started by another cell is
     * left alone.
     */
    fun releasePlayerFor(contentId: String) {
        playerView?.let { view ->
            view.release()
            playerContainer.removeView(view)
            playerView = null
        }

        // A null player or null playable gives a null id, which never matches a real contentId.
        val playingContentId = autoplayPlayerManager.player?.currentPlayable?.id
        if (playingContentId == contentId) {
            autoplayPlayerManager.player?.stop()
            autoplayPlayerManager.player?.release()
            autoplayPlayerManager.player = null
        }
    }

    fun bindTitle(titleView: TextView, feedItem: FeedItem) {
        val shouldShowFeedTitle = viewOptions.titleOption.showFeedTitle ?: true
        titleView.visibility = if (shouldShowFeedTitle) View.VISIBLE else View.GONE

        // When titles are hidden, the view keeps the text and styling from its previous binding.
        if (!shouldShowFeedTitle) return

        titleView.text = feedItem.feedElement.caption

        titleView.typeface = viewOptions.titleOption.feedTitleTextTypeface
            ?: TitleOption.DEFAULT_FEED_TITLE_TYPEFACE

        // The size is applied in raw pixels after truncation, so 14.7 becomes 14 px.
        viewOptions.titleOption.feedTitleTextSize?.toInt()?.let {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
        }
        titleView.setTextColor(viewOptions.titleOption.feedTitleTextColor ?: Color.WHITE)
        titleView.setLines(
            viewOptions.titleOption.feedTitleTextNumberOfLines ?: DEFAULT_TITLE_VIEW_LINES
        )
        titleView.gravity = Gravity.CENTER_VERTICAL

        viewOptions.titleOption.feedTitleTextPadding?.toInt()?.let { titleView.setPadding(it, it, it, it) }

        // A blank caption gets no background, so an empty title strip draws nothing. Otherwise the
        // order is a configured drawable, then a drawable built from the color, then the default.
        val feedTitleBackground: GradientDrawable? = when {
            titleView.text.isBlank() -> null
            else -> viewOptions.titleOption.feedTitleBackgroundDrawable
                ?: viewOptions.titleOption.feedTitleBackgroundColor?.let {
                    GradientDrawable().apply { setColor(it.toInt()) }
                } ?: TitleOption.DEFAULT_FEED_TEXT_BACKGROUND_DRAWABLE
        }
        val itemShape = viewOptions.layoutOption.itemShape
        val withRoundedCorner: Boolean = when (itemShape) {
            is ItemShape.Circle -> true
            is ItemShape.Custom -> itemShape.roundedCorner ?: false
            else -> false
        }
        if (withRoundedCorner && feedTitleBackground != null) {
            val cornerRadius: Float = when (itemShape) {
                is ItemShape.Custom -> itemShape.roundedCornerRadius ?: DEFAULT_CORNER_RADIUS
                else -> DEFAULT_CORNER_RADIUS
            }.toFloat()
            // GradientDrawable radii run in pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the bottom corners are rounded. A circle uses
            // DEFAULT_CORNER_RADIUS here.
            feedTitleBackground.cornerRadii =
                floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        }
        titleView.background = feedTitleBackground
    }

    fun applyPlayIconLayout(feedItem: FeedItem) {
        // Auto-play items never show the play icon; static ones show it unless the option is
        // explicitly false.
        val playIconVisibility = if (feedItem.isAutoPlay) {
            false
        } else {
            viewOptions.layoutOption.showPlayIcon ?: true
        }
        playIconView.visibility = if (playIconVisibility) View.VISIBLE else View.GONE

        val maxWidth = viewOptions.layoutOption.playIconWidth
            ?: LayoutOption.getDefaultPlayIconWidth(view.context)
        val columnCount = if (viewOptions.layoutOption.feedLayout == FeedLayout.GRID) {
            viewOptions.layoutOption.columnCount ?: DEFAULT_GRID_LAYOUT_COLUMN_COUNT
        } else {
            DEFAULT_LIST_LAYOUT_COLUMN_COUNT
        }
        // The spacing value is multiplied as is, with no density conversion.
        val spacingDp = viewOptions.layoutOption.itemSpacing ?: 0
        val spacingPx = spacingDp * (columnCount - 1)
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // With a 1080 px screen, 3 columns and spacing 8, this gives 1080 / 3 - 16 = 344, and a 48
        // px icon stays 48.
        val widthForEachItem = (screenWidth / columnCount) - spacingPx

        // The icon never grows past the width computed for one item.
        val width = maxWidth.coerceAtMost(widthForEachItem)

        if (playIconVisibility) {
            // The icon is kept square, and layout is requested only when the width actually
            // changes, so rebinding the same size costs no relayout.
            if (playIconView.layoutParams.width != width) {
                playIconView.layoutParams.width = width
                playIconView.layoutParams.height = width
                playIconView.requestLayout()
            }
        }
    }

    fun bindOverlay(feedItem: FeedItem) {
        // The overlay is shown only while the item is in picture-in-picture.
        tapOverlayView.visibility = if (feedItem.isInPip) View.VISIBLE else View.GONE
        // Consumes clicks on the overlay without doing anything
        tapOverlayView.setOnClickListener { }

        val itemShape = viewOptions.layoutOption.itemShape
        val withRoundedCorner = when (itemShape) {
            is ItemShape.Circle -> true
            is ItemShape.Custom -> itemShape.roundedCorner ?: false
            else -> false
        }
        // As with the thumbnail, shapes without rounded corners keep whatever outline provider the
        // overlay already had.
        if (withRoundedCorner) {
            val outlineProvider = when (itemShape) {
                is ItemShape.Circle -> CircleClipOutlineProvider()
                else -> CornerRadiusOutlineProvider(
                    (itemShape as? ItemShape.Custom)?.roundedCornerRadius ?: DEFAULT_CORNER_RADIUS
                )
            }

            tapOverlayView.outlineProvider = outlineProvider
            tapOverlayView.clipToOutline = true
        }
    }

    companion object {
        /**
         * Used wherever a rounded custom shape sets no radius, and for circles in the title
         * background.
         */
        private const val DEFAULT_CORNER_RADIUS = 5
        private const val DEFAULT_LIST_LAYOUT_COLUMN_COUNT = 1
        /**
         * Same as the list value, so a grid with no column count sizes its play icon like a
         * single-column list.
         */
        private const val DEFAULT_GRID_LAYOUT_COLUMN_COUNT = 1
        private const val DEFAULT_TITLE_VIEW_LINES = 2
        private const val DEFAULT_CIRCLE_CORNER_RADIUS = 20
    }
}
