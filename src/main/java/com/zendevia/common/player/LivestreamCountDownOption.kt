/*
 * Holds whether the livestream countdown is hidden and its Theme, built via a Builder that falls
 * back to defaults for anything not set.
 */
package com.zendevia.common.player

import com.zendevia.common.Theme

class LivestreamCountDownOption private constructor(
    val isHidden: Boolean,
    val theme: Theme
) {

    class Builder {

        /**
         * Nullable so build can tell an unset value from an explicit one and apply the default
         * only when unset.
         */
        private var isHidden: Boolean? = null
        private var theme: Theme? = null

        fun isHidden(isHidden: Boolean): Builder = apply {
            this.isHidden = isHidden
        }

        fun theme(theme: Theme): Builder = apply {
            this.theme = theme
        }

        fun build(): LivestreamCountDownOption {
            return LivestreamCountDownOption(
                isHidden = isHidden ?: DEFAULT_IS_HIDDEN,
                theme = theme ?: DEFAULT_THEME
            )
        }

        companion object {
            private const val DEFAULT_IS_HIDDEN = true
            private val DEFAULT_THEME = Theme.DARK
        }
    }
}
