/*
 * Translates a feed view's styled attributes into a LayoutOption, reading each setting with its
 * own default so any attribute may be left unset. The feed layout and title position are integer
 * enum attributes mapped by fixed index, and an unknown index throws via error. Dimension
 * attributes go through getLayoutDimension, which converts dimension values to pixels, and colours
 * are read as plain ints.
 */
package com.zendevia.videofeed.options

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedPadding
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.LayoutOption

internal object LayoutOptionAttributesMapper {

    private const val DEFAULT_FEED_LAYOUT_INDEX = 0
    /**
     * getLayoutDimension returns this default unchanged when the attribute is unset, so it is a
     * raw pixel count that is not scaled for screen density. The corner radius default below
     * behaves the same way.
     */
    private const val DEFAULT_ITEM_SPACING = 4
    private const val DEFAULT_COLUMN_COUNT = 2
    /**
     * Color.TRANSPARENT is 0, so an unset background reads as fully transparent.
     */
    private const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT

    private const val DEFAULT_ASPECT_RATIO = 0.5625
    private const val DEFAULT_SHOW_PLAY_ICON = true
    private const val DEFAULT_FEED_TITLE_POSITION_INDEX = 0
    private const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE = 5
    private const val DEFAULT_SHOW_ROUNDED_CORNER = false
    private const val DEFAULT_CIRCLE_SHAPE = false

    private fun TypedArray.getColumnCount(): Int {
        return getInteger(
            R.styleable.FwVideoFeedView_fw_columns,
            DEFAULT_COLUMN_COUNT
        )
    }

    private fun TypedArray.getFeedLayout(): FeedLayout {
        val attribute = getInt(
            R.styleable.FwVideoFeedView_fw_feedLayout,
            DEFAULT_FEED_LAYOUT_INDEX
        )

        return when (attribute) {
            // Index 0 is also the default, so an unset attribute gives a horizontal feed.
            0 -> FeedLayout.HORIZONTAL
            1 -> FeedLayout.VERTICAL
            2 -> FeedLayout.GRID
            else -> error("Illegal feed layout")
        }
    }

    private fun TypedArray.getBackgroundColor(): Int {
        return getInt(
            R.styleable.FwVideoFeedView_fw_backColor,
            DEFAULT_BACKGROUND_COLOR
        )
    }

    private fun TypedArray.getItemSpacing(): Int {
        return getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_itemSpacing,
            DEFAULT_ITEM_SPACING
        )
    }

    private fun TypedArray.getFeedPadding(): FeedPadding? {
        val paddingStart = getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_feedPaddingStart,
            0
        )
        val paddingTop = getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_feedPaddingTop,
            0
        )
        val paddingEnd = getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_feedPaddingEnd,
            0
        )
        val paddingBottom = getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_feedPaddingBottom,
            0
        )

        // A FeedPadding is built only when at least one side is positive. For example, a top
        // padding of 8 alone gives FeedPadding(0, 8, 0, 0), while four zero or negative values
        // give null.
        return if (paddingStart > 0 || paddingTop > 0 || paddingEnd > 0 || paddingBottom > 0) {
            FeedPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        } else null
    }

    private fun TypedArray.getRoundedCorner(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_roundedCorner,
            DEFAULT_SHOW_ROUNDED_CORNER
        )
    }

    private fun TypedArray.getRoundedCornerRadius(): Int {
        return getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_roundedCornerRadius,
            DEFAULT_ROUNDED_CORNER_RADIUS_VALUE
        )
    }

    private fun TypedArray.getCircleShape(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_circleShape,
            DEFAULT_CIRCLE_SHAPE
        )
    }

    private fun TypedArray.getShowPlayIcon(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_showPlayIcon,
            DEFAULT_SHOW_PLAY_ICON
        )
    }

    private fun TypedArray.getPlayIconWidth(context: Context): Int {
        // The default is computed from the context on every call instead of being a constant,
        // which is why from needs a Context.
        val defaultPlayIconWidth = LayoutOption.getDefaultPlayIconWidth(context)
        return getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_playIconWidth,
            defaultPlayIconWidth
        )
    }

    private fun TypedArray.getFeedTitlePosition(): FeedTitlePosition {
        val attribute = getInt(
            R.styleable.FwVideoFeedView_fw_feedTitlePosition,
            DEFAULT_FEED_TITLE_POSITION_INDEX
        )

        return when (attribute) {
            0 -> FeedTitlePosition.NESTED
            1 -> FeedTitlePosition.STACKED
            else -> error("Illegal feed title position")
        }
    }

    private fun TypedArray.getAspectRatio(): Double {
        // Read as a float with the Double default narrowed to Float, then widened back to Double
        // for the builder.
        val attribute = getFloat(
            R.styleable.FwVideoFeedView_fw_aspectRatio,
            DEFAULT_ASPECT_RATIO.toFloat()
        )
        return attribute.toDouble()
    }

    internal fun from(c: Context, a: TypedArray): LayoutOption {
        // Every getter runs before build, top to bottom. An invalid feed layout or title position
        // index throws IllegalStateException here, and no LayoutOption is produced.
        return LayoutOption.Builder()
            .columnCount(a.getColumnCount())
            .feedLayout(a.getFeedLayout())
            .backgroundColor(a.getBackgroundColor())
            .itemSpacing(a.getItemSpacing())
            .feedPadding(a.getFeedPadding())
            .roundedCorner(a.getRoundedCorner())
            .roundedCornerRadius(a.getRoundedCornerRadius())
            .circleShape(a.getCircleShape())
            .showPlayIcon(a.getShowPlayIcon())
            .playIconWidth(a.getPlayIconWidth(c))
            .feedTitlePosition(a.getFeedTitlePosition())
            .aspectRatio(a.getAspectRatio())
            .build()
    }
}
