package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.cta.CtaStyle

/**
 * Contains customization options that apply to the `ctaWidget`.
 *
 * Customize CTA button timing, highlight delays, appearance, and layout mode.
 * Create using the [Builder] pattern.
 */
class CtaOption private constructor(

    /**
     * Delay before CTA buttons become visible and available for interaction.
     *
     * Configure the length of the delay and unit of time.
     * Leave empty to use the default delay from the dashboard.
     */
    val ctaDelay: CtaDelay? = null,
    /**
     * Layout mode for the CTA widget that controls how buttons are displayed.
     *
     * Leave empty to use the default mode from the dashboard.
     */
    val ctaMode: CtaMode? = null,
    /**
     * Delay before CTA buttons are highlighted to draw user attention.
     *
     * Configure the length of the delay and unit of time.
     * Leave empty to use the default delay from the dashboard.
     */
    val ctaHighlightDelay: CtaDelay? = null,
    /**
     * Custom styling including the background color of the CTA button.
     *
     * Leave empty to use the default style from the dashboard.
     */
    val ctaStyle: CtaStyle? = null,

    ) {

    /**
     * These defaults are private, so nothing outside CtaOption can read them. build() does not
     * substitute them, and a null ctaMode stays null.
     */
    internal companion object {
        val DEFAULT_CTA_MODE: CtaMode =
            CtaMode.FULL_WIDTH
        /**
         * This unit pairs with a CtaDelay length when no unit is given, so a length of 3 means 3
         * seconds.
         */
        val DEFAULT_CTA_DELAY_UNIT_TYPE: CtaDelayUnit =
            CtaDelayUnit.SECONDS
    }

    /**
     * Display mode for CTA buttons in the widget.
     */
    enum class CtaMode {
        /**
         * CTA buttons stretch to fill the full width of the widget.
         */
        FULL_WIDTH,
        /**
         * CTA buttons display in a compact size.
         */
        COMPACT,
        /**
         * CTA buttons size automatically based on their content.
         */
        SIZE_TO_FIT,
    }

    /**
     * Builder for constructing [CtaOption] with optional parameters.
     */
    class Builder {

        /**
         * Every field starts null, so any setter left uncalled leaves that option null on the
         * built CtaOption.
         */
        private var ctaDelay: CtaDelay? = null
        private var ctaMode: CtaMode ? = null
        private var ctaHighlightDelay: CtaDelay? = null
        private var ctaStyle: CtaStyle? = null

        /**
         * Sets the delay before CTA buttons become visible.
         */
        fun ctaDelay(ctaDelay: CtaDelay?) =
            apply { this.ctaDelay = ctaDelay }

        /**
         * Sets the layout mode for CTA buttons.
         */
        fun ctaMode(ctaMode: CtaMode?): Builder =
            apply { this.ctaMode = ctaMode }

        /**
         * Sets the delay before CTA buttons are highlighted.
         */
        fun ctaHighlightDelay(ctaHighlightDelay: CtaDelay?): Builder =
            apply { this.ctaHighlightDelay = ctaHighlightDelay }

        /**
         * Sets the CTA button styling options.
         */
        fun ctaStyle(ctaStyle: CtaStyle?) =
            apply { this.ctaStyle = ctaStyle }

        /**
         * Builds a [CtaOption] with the configured settings.
         */
        fun build(): CtaOption {
            // Values pass through unchecked. ctaDelay and ctaHighlightDelay are stored
            // independently, and no ordering between the two delays is enforced.
            return CtaOption(
                ctaDelay = ctaDelay,
                ctaMode = ctaMode,
                ctaHighlightDelay = ctaHighlightDelay,
                ctaStyle = ctaStyle,
            )
        }
    }
}
