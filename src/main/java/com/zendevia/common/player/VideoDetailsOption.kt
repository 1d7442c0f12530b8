/*
 * Holds immutable options for a video details button, with an optional icon and a caption flag.
 * Instances can only be made through Builder, because the constructor is private.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class VideoDetailsOption private constructor(
    val buttonIcon: WidgetImage?,
    val showCaption: Boolean
) {

    class Builder {
        private var showCaption: Boolean? = null
        private var buttonIcon: WidgetImage? = null

        fun showCaption(showCaption: Boolean) = apply { this.showCaption = showCaption }

        fun buttonIcon(buttonIcon: WidgetImage?) = apply { this.buttonIcon = buttonIcon }

        /**
         * An unset showCaption falls back to true; an unset buttonIcon stays null.
         */
        fun build() = VideoDetailsOption(
            buttonIcon,
            showCaption ?: DEFAULT_SHOW_CAPTION
        )
    }

    companion object {
        private const val DEFAULT_SHOW_CAPTION = true
    }
}
