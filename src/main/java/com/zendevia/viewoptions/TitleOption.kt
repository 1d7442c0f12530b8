/*
 * Collects optional styling for a feed title into an immutable TitleOption. Callers chain Builder
 * setters, each storing one nullable value, then call build, which copies every field into the
 * private constructor in order. Any setting that is never set stays null, and the companion
 * constants hold reference defaults that the Builder does not use as its starting values.
 */
package com.zendevia.viewoptions

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable

/**
 * Every property is nullable, and null marks a setting the caller left unset.
 */
class TitleOption private constructor(
    val showFeedTitle: Boolean? = null,
    val feedTitleTextColor: Int? = null,
    val feedTitleBackgroundColor: Int? = null,
    val feedTitleBackgroundDrawable: GradientDrawable? = null,
    val feedTitleTextSize: Int? = null,
    val feedTitleTextNumberOfLines: Int? = null,
    val feedTitleTextPadding: Int? = null,
    val feedTitleTextTypeface: Typeface? = null
) {
    /**
     * Setters accept null, so passing null clears a value set earlier in the same chain.
     */
    class Builder {

        private var showFeedTitle: Boolean? = null

        private var feedTitleTextColor: Int? = null

        private var feedTitleBackgroundColor: Int? = null

        private var feedTitleBackgroundDrawable: GradientDrawable? = null

        /**
         * There is no unit or range check here, so any Int, including zero or a negative, passes
         * through build unchanged.
         */
        private var feedTitleTextSize: Int? = null

        private var feedTitleTextNumberOfLines: Int? = null

        private var feedTitleTextPadding: Int? = null

        private var feedTitleTextTypeface: Typeface? = null

        /**
         * Sets whether the feed title should be shown.
         */
        fun showFeedTitle(showFeedTitle: Boolean?) = apply { this.showFeedTitle = showFeedTitle }

        /**
         * Sets the color of the title text.
         */
        fun feedTitleTextColor(feedTitleTextColor: Int?) =
            apply { this.feedTitleTextColor = feedTitleTextColor }

        /**
         * Sets the background color of the title view.
         */
        fun feedTitleBackgroundColor(feedTitleBackgroundColor: Int?) = apply {
            this.feedTitleBackgroundColor = feedTitleBackgroundColor
        }

        /**
         * Sets the background drawable of the title view.
         */
        fun feedTitleBackgroundDrawable(feedTitleBackgroundDrawable: GradientDrawable?) =
            apply {
                this.feedTitleBackgroundDrawable = feedTitleBackgroundDrawable
            }

        /**
         * Sets the size of the title text.
         */
        fun feedTitleTextSize(feedTitleTextSize: Int?) =
            apply { this.feedTitleTextSize = feedTitleTextSize }

        /**
         * Sets the number of lines for the title text.
         */
        fun feedTitleTextNumberOfLines(feedTitleTextNumberOfLines: Int?) = apply {
            this.feedTitleTextNumberOfLines = feedTitleTextNumberOfLines
        }

        /**
         * Sets the padding for the title text.
         */
        fun feedTitleTextPadding(feedTitleTextPadding: Int?) =
            apply { this.feedTitleTextPadding = feedTitleTextPadding }

        /**
         * Sets the typeface for the title text.
         */
        fun feedTitleTextTypeface(feedTitleTextTypeface: Typeface?) =
            apply { this.feedTitleTextTypeface = feedTitleTextTypeface }

        /**
         * Arguments are positional and five of them are Int?, so swapping two lines would still
         * compile but would mix up colors, size, line count or padding.
         */
        fun build() = TitleOption(
            showFeedTitle,
            feedTitleTextColor,
            feedTitleBackgroundColor,
            feedTitleBackgroundDrawable,
            feedTitleTextSize,
            feedTitleTextNumberOfLines,
            feedTitleTextPadding,
            feedTitleTextTypeface
        )
    }

    companion object {
        const val DEFAULT_SHOW_FEED_TITLE = true
        const val DEFAULT_FEED_TEXT_COLOR = Color.WHITE
        /**
         * This is one drawable object shared by every reader of the constant, so changing its
         * color or shape affects all of them.
         */
        val DEFAULT_FEED_TEXT_BACKGROUND_DRAWABLE = GradientDrawable().apply {
            // semi-transparent black
            setColor(Int.MIN_VALUE)
        }
        val DEFAULT_FEED_TITLE_TYPEFACE: Typeface = Typeface.DEFAULT
        const val DEFAULT_FEED_TEXT_NUMBER_OF_LINES = 2
    }
}
