package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource

/**
 * Contains common customization options that apply to all widgets in the SDK.
 *
 * These options control widget content and loading state appearance.
 * Create using the [Builder] pattern.
 */
class BaseOption private constructor() {

    /**
     * Resource for empty state display across all content widgets.
     *
     * Shown when there is no content to display.
     * Leave empty if no custom resource is needed.
     */
    var feedResource: FeedResource? = null

    /**
     * Color of the loading progress bar in content widgets.
     *
     * Expects a color as an Integer.
     *
     * Leave empty to use the default loading indicator.
     */
    var progressBarColor: Int? = null

    /** Builder for constructing [BaseOption] with optional parameters. */
    class Builder {

        /**
         * Both fields start null, so build() with no setters gives a BaseOption whose two options
         * are null.
         */
        private var feedResource: FeedResource? = null
        private var progressBarColor: Int? = null

        /**
         * Sets the resource for empty state display.
         */
        fun feedResource(feedResource: FeedResource?) =
            apply { this.feedResource = feedResource }

        /**
         * Sets the loading progress bar color.
         */
        fun progressBarColor(progressBarColor: Int?) =
            apply { this.progressBarColor = progressBarColor }

        /**
         * Builds a [BaseOption] with the configured settings.
         */
        fun build(): BaseOption {
            // Each call returns a new instance holding the builder's current values. Later builder
            // changes do not reach options already built. The properties are var, so they can
            // still be reassigned after build().
            return BaseOption().also {
                it.feedResource = feedResource
                it.progressBarColor = progressBarColor
            }
        }
    }
}
