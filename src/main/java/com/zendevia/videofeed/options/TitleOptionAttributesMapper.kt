/*
 * Builds a TitleOption from the same styled attribute array. It needs a Context because the
 * fallback size, fallback padding and custom font are resources that must be resolved at read
 * time. from() gathers each title attribute through a private extension and combines the
 * show-title attribute with a hide flag from the caller. Text size and padding come out as pixel
 * ints.
 */
package com.zendevia.videofeed.options

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.TitleOption

object TitleOptionAttributesMapper {
    /**
     * Sentinel meaning that no typeface attribute was given; getFeedTitleTextTypeface compares the
     * resource id against it to choose the default face.
     */
    private const val DEFAULT_TYPEFACE_RESOURCE_ID = -1
    private const val DEFAULT_SHOW_FEED_TITLE = true
    private const val DEFAULT_FEED_TEXT_NUMBER_OF_LINES = 2
    private val DEFAULT_FEED_TITLE_TYPEFACE: Typeface = Typeface.DEFAULT
    private const val DEFAULT_FEED_TEXT_BACKGROUND_COLOR = Int.MIN_VALUE
    private const val DEFAULT_FEED_TEXT_COLOR = Color.WHITE
    /**
     * This holds a dimension resource id, not a pixel value, so it is resolved through
     * context.resources when the title size is read.
     */
    private val DEFAULT_FEED_TEXT_SIZE = com.zendevia.uikit.R.dimen.fw__feed_text_size
    internal val DEFAULT_FEED_TEXT_PADDING = com.zendevia.uikit.R.dimen.fw__space_small

    /**
     * The title is shown only if the attribute (default true) is true and shouldHideVideoFeedTitle
     * is false. For example, an attribute of true with a flag of true gives a hidden title.
     */
    fun from(
        context: Context,
        attrsTypedArray: TypedArray,
        shouldHideVideoFeedTitle: Boolean,
    ): TitleOption {
        return TitleOption
            .Builder()
            .showFeedTitle(attrsTypedArray.getShowFeedTitle() && !shouldHideVideoFeedTitle)
            .feedTitleTextColor(attrsTypedArray.getFeedTitleTextColor())
            .feedTitleBackgroundColor(attrsTypedArray.getFeedTitleBackgroundColor())
            .feedTitleTextSize(attrsTypedArray.getFeedTitleTextSize(context))
            .feedTitleTextNumberOfLines(attrsTypedArray.getFeedTitleTextNumberOfLines())
            .feedTitleTextPadding(attrsTypedArray.getFeedTitleTextPadding(context))
            .feedTitleTextTypeface(attrsTypedArray.getFeedTitleTextTypeface(context))
            .build()
    }

    private fun TypedArray.getShowFeedTitle(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_showFeedTitle,
            DEFAULT_SHOW_FEED_TITLE
        )
    }

    /**
     * The fallback is computed on every call, even when the attribute is set. getDimension returns
     * float pixels and toInt truncates them, so 13.7 becomes 13. When the attribute is set,
     * getDimensionPixelSize rounds the value instead.
     */
    private fun TypedArray.getFeedTitleTextSize(context: Context): Int {
        return getDimensionPixelSize(
            R.styleable.FwVideoFeedView_fw_feedTitleTextSize,
            context.resources.getDimension(DEFAULT_FEED_TEXT_SIZE).toInt()
        )
    }

    private fun TypedArray.getFeedTitleTextNumberOfLines(): Int {
        return getInteger(
            R.styleable.FwVideoFeedView_fw_feedTitleTextNumberOfLines,
            DEFAULT_FEED_TEXT_NUMBER_OF_LINES
        )
    }

    /**
     * There are three outcomes. An unset attribute gives Typeface.DEFAULT; a font that loads gives
     * that font; a font that fails to load also falls back to Typeface.DEFAULT. The return value
     * is never null.
     */
    private fun TypedArray.getFeedTitleTextTypeface(context: Context): Typeface {
        val typefaceResourceId = getResourceId(
            R.styleable.FwVideoFeedView_fw_feedTitleTextTypeface,
            DEFAULT_TYPEFACE_RESOURCE_ID
        )
        return if (typefaceResourceId == DEFAULT_TYPEFACE_RESOURCE_ID) {
            DEFAULT_FEED_TITLE_TYPEFACE
        } else {
            // ResourcesCompat.getFont can return null, and the elvis operator keeps the non-null
            // return type.
            ResourcesCompat.getFont(context, typefaceResourceId) ?: DEFAULT_FEED_TITLE_TYPEFACE
        }
    }

    private fun TypedArray.getFeedTitleTextColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_feedTitleTextColor,
            DEFAULT_FEED_TEXT_COLOR
        )
    }

    private fun TypedArray.getFeedTitleBackgroundColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_feedTitleBackgroundColor,
            DEFAULT_FEED_TEXT_BACKGROUND_COLOR
        )
    }

    /**
     * Both the attribute path and the fallback path go through getDimensionPixelSize, so padding
     * is rounded the same way in both cases.
     */
    private fun TypedArray.getFeedTitleTextPadding(context: Context): Int {
        return getDimensionPixelSize(
            R.styleable.FwVideoFeedView_fw_feedTitleTextPadding,
            context.resources.getDimensionPixelSize(DEFAULT_FEED_TEXT_PADDING)
        )
    }
}
