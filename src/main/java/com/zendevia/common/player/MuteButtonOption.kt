/*
 * Holds optional mute and unmute icons, created only through the nested Builder, whose setters
 * chain via apply.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class MuteButtonOption private constructor(
    val muteIcon: WidgetImage?,
    val unmuteIcon: WidgetImage?
) {

    class Builder {
        private var muteIcon: WidgetImage? = null
        private var unmuteIcon: WidgetImage? = null

        fun muteIcon(muteIcon: WidgetImage?) = apply {
            this.muteIcon = muteIcon
        }

        fun unmuteIcon(unmuteIcon: WidgetImage?) = apply {
            this.unmuteIcon = unmuteIcon
        }

        /**
         * Icons that were never set remain null in the built option.
         */
        fun build() = MuteButtonOption(
            muteIcon = muteIcon,
            unmuteIcon = unmuteIcon,
        )
    }
}
