/*
 * Wraps one optional PiP button icon, built through the nested Builder; an unset icon stays null.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class PipButtonOption private constructor(
    val icon: WidgetImage?
) {
    class Builder {
        private var icon: WidgetImage? = null

        fun icon(icon: WidgetImage?) = apply {
            this.icon = icon
        }

        fun build(): PipButtonOption {
            return PipButtonOption(
                icon = icon,
            )
        }
    }
}
