/*
 * Holds optional play and pause icons, created only via the nested Builder, whose setters return
 * the same builder for chaining.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class PlaybackButtonOption private constructor(
    val playIcon: WidgetImage?,
    val pauseIcon: WidgetImage?
) {

    class Builder {
        private var playIcon: WidgetImage? = null
        private var pauseIcon: WidgetImage? = null

        fun playIcon(playIcon: WidgetImage?) = apply {
            this.playIcon = playIcon
        }

        fun pauseIcon(pauseIcon: WidgetImage?) = apply {
            this.pauseIcon = pauseIcon
        }

        /**
         * Icons that were not set stay null, and build leaves the builder unchanged, so it can
         * produce more instances.
         */
        fun build(): PlaybackButtonOption {
            return PlaybackButtonOption(
                playIcon = playIcon,
                pauseIcon = pauseIcon,
            )
        }
    }
}
