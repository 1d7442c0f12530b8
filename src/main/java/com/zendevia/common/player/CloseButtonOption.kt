/*
 * Holds an optional close-button icon and a flag for showing it when PiP is enabled, constructed
 * only via the nested Builder.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class CloseButtonOption private constructor(
    val icon: WidgetImage?,
    val shouldShowWhenPiPEnabled: Boolean) {

    class  Builder{
        private var icon: WidgetImage? = null
        /**
         * Starts at false, so unless shouldShowWhenPiPEnabled(true) is called the built option
         * reports false.
         */
        private var shouldShowWhenPiPEnabled: Boolean = DEFAULT_SHOULD_SHOW_WHEN_PIP_ENABLED

        fun icon(icon: WidgetImage?): Builder {
            this.icon = icon
            return this
        }

        fun shouldShowWhenPiPEnabled(shouldShow: Boolean): Builder {
            this.shouldShowWhenPiPEnabled = shouldShow
            return this
        }

        /**
         * An icon never set stays null in the built option.
         */
        fun build() = CloseButtonOption(
            icon = icon,
            shouldShowWhenPiPEnabled = shouldShowWhenPiPEnabled
        )
    }

    companion object {

        private const val DEFAULT_SHOULD_SHOW_WHEN_PIP_ENABLED = false
    }

}
