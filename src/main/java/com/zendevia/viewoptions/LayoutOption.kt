package com.zendevia.viewoptions

import android.content.Context
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedPadding
import com.zendevia.common.feed.FeedTitlePosition

/**
 * Contains customization options that apply to the `feedWidget`.
 *
 * Customize feed layout, item appearance, spacing, and other visual properties.
 * Create using the [Builder] pattern.
 */
class LayoutOption private constructor(
    /**
     * Number of items to display in a single row for the vertical feed layout.
     *
     * Leave empty to use the default count (2 items per row).
     */
    val columnCount: Int? = null,
    /**
     * Layout mode for the feed: horizontal or vertical.
     *
     * Leave empty to use the default horizontal layout.
     */
    val feedLayout: FeedLayout? = null,
    /**
     * Inset padding around the entire feed for horizontal layout.
     *
     * Leave empty to use the default padding.
     */
    val feedPadding: FeedPadding? = null,
    /**
     * Background color of the feed as a color integer.
     *
     * Leave empty to use the default color.
     */
    val backgroundColor: Int? = null,
    /**
     * Space between items in the feed in pixels.
     *
     * Leave empty to use the default spacing.
     */
    val itemSpacing: Int? = null,
    /**
     * Whether to display a play icon overlay on feed items.
     *
     * Leave empty to use the default display setting (show).
     */
    val showPlayIcon: Boolean? = null,
    /**
     * Width of the playback button icon in density-independent pixels (DP).
     *
     * Leave empty to use the default size (24 DP).
     */
    val playIconWidth: Int? = null,
    /**
     * Position of feed item title relative to the item.
     *
     * Leave empty to use the default position (title nested within item).
     */
    val feedTitlePosition: FeedTitlePosition? = null,
    /**
     * Shape of feed item thumbnails.
     *
     * Use [ItemShape.Circle] for perfect circles.
     * Use [ItemShape.Custom] to set rounded corners and custom aspect ratios.
     *
     * Leave empty to use the default [ItemShape.Custom] with default values.
     */
    val itemShape: ItemShape? = null,
) {

    /**
     * These defaults are internal, so they are visible only inside this module. build() does not
     * apply them; unset options stay null on the built LayoutOption.
     */
    internal companion object {
        /**
         * Default is two items per stack (row)
         */
        const val DEFAULT_COLUMN_COUNT: Int = 2

        const val DEFAULT_SHOW_PLAY_ICON: Boolean = true

        val DEFAULT_FEED_TITLE_POSITION: FeedTitlePosition = FeedTitlePosition.NESTED

        val DEFAULT_FEED_LAYOUT: FeedLayout = FeedLayout.HORIZONTAL

        /**
         * Default is a 9:16 ratio
         */
        const val DEFAULT_ASPECT_RATIO: Double = 0.5625

        const val DEFAULT_SHOW_ROUNDED_CORNER: Boolean = false
        /**
         * The radius is in density-independent pixels, the same unit as
         * ItemShape.Custom.roundedCornerRadius.
         */
        const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE: Int = 5

        /**
         * Width equals height here, so a circle is never stretched. Compare the 0.5625 of the 9:16
         * default, where a 180 px wide thumbnail is 320 px tall.
         */
        const val DEFAULT_CIRCLE_ASPECT_RATIO: Double = 1.0

        /**
         * A Context is needed because the 24 dp default is converted to pixels for the screen
         * density. For example, at density 2.0 this is about 48 px.
         */
        fun getDefaultPlayIconWidth(c: Context): Int = 24F.dpToPx(c)
    }

    /**
     * This is true only for ItemShape.Circle. Circle is an object, so this is an identity match.
     * Any Custom or a null itemShape gives false.
     */
    val isForceHideTitle: Boolean
        get() = itemShape == ItemShape.Circle

    /**
     * Builder for constructing [LayoutOption] with optional parameters.
     */
    class Builder {

        private var columnCount: Int? = null
        private var feedLayout: FeedLayout? = null
        private var feedPadding: FeedPadding? = null
        private var backgroundColor: Int? = null
        private var itemSpacing: Int? = null
        private var showPlayIcon: Boolean? = null
        private var playIconWidth: Int? = null
        private var feedTitlePosition: FeedTitlePosition? = null
        private var roundedCorner: Boolean? = null
        private var roundedCornerRadius: Int? = null
        /**
         * This flag exists only in the builder and is not stored on LayoutOption. It only decides
         * which ItemShape build() creates.
         */
        private var circleShape: Boolean? = null
        private var aspectRatio: Double? = null

        /**
         * Sets the aspect ratio for item thumbnails used with [ItemShape.Custom].
         */
        fun aspectRatio(aspectRatio: Double?) =
            apply { this.aspectRatio = aspectRatio }

        /**
         * Sets the background color of the feed.
         */
        fun backgroundColor(backgroundColor: Int?) =
            apply { this.backgroundColor = backgroundColor }

        /**
         * Sets whether items should be displayed in a circular shape.
         *
         * When `true` and the layout is horizontal, overrides other shape settings with [ItemShape.Circle].
         */
        fun circleShape(circleShape: Boolean?) =
            apply { this.circleShape = circleShape }

        /**
         * Sets the number of items to display per row in vertical feed layout.
         */
        fun columnCount(columnCount: Int?) =
            apply { this.columnCount = columnCount }

        /**
         * Sets the feed layout direction (horizontal or vertical).
         */
        fun feedLayout(feedLayout: FeedLayout?) =
            apply { this.feedLayout = feedLayout }

        /**
         * Sets the padding around the feed.
         */
        fun feedPadding(feedPadding: FeedPadding?) =
            apply { this.feedPadding = feedPadding }

        /**
         * Sets the position of feed item titles.
         */
        fun feedTitlePosition(feedTitlePosition: FeedTitlePosition?) =
            apply { this.feedTitlePosition = feedTitlePosition }

        /**
         * Sets the spacing between items in pixels.
         */
        fun itemSpacing(itemSpacing: Int?) =
            apply { this.itemSpacing = itemSpacing }

        /**
         * Sets the width of the play icon in density-independent pixels.
         */
        fun playIconWidth(playIconWidth: Int?) =
            apply { this.playIconWidth = playIconWidth }

        /**
         * Sets whether to apply rounded corners to items.
         */
        fun roundedCorner(roundedCorner: Boolean?) =
            apply { this.roundedCorner = roundedCorner }

        /**
         * Sets the radius of rounded corners in density-independent pixels.
         */
        fun roundedCornerRadius(roundedCornerRadius: Int?) =
            apply { this.roundedCornerRadius = roundedCornerRadius }

        /**
         * Sets whether to display the play icon overlay.
         */
        fun showPlayIcon(showPlayIcon: Boolean?) =
            apply { this.showPlayIcon = showPlayIcon }

        /**
         * Builds a [LayoutOption] with the configured settings.
         */
        fun build(): LayoutOption {
            // Circle is chosen only when the layout is FeedLayout.HORIZONTAL. A null feedLayout
            // counts as the default horizontal layout, so circleShape(true) alone yields a Circle.
            // When Circle wins, the roundedCorner, roundedCornerRadius and aspectRatio set on the
            // builder are dropped.
            val itemShape = if ((feedLayout ?: DEFAULT_FEED_LAYOUT) == FeedLayout.HORIZONTAL && circleShape == true) {
                ItemShape.Circle
            } else {
                // This branch always builds a Custom, even when no shape setter was called, so the
                // built itemShape is never null. Unset fields stay null inside it, and aspectRatio
                // is passed through without any range check.
                ItemShape.Custom(
                    roundedCorner = roundedCorner,
                    roundedCornerRadius = roundedCornerRadius,
                    aspectRatio = aspectRatio,
                )
            }
            return LayoutOption(
                columnCount = columnCount,
                feedLayout = feedLayout,
                feedPadding = feedPadding,
                backgroundColor = backgroundColor,
                itemSpacing = itemSpacing,
                showPlayIcon = showPlayIcon,
                playIconWidth = playIconWidth,
                feedTitlePosition = feedTitlePosition,
                itemShape = itemShape
            )
        }
    }
}
