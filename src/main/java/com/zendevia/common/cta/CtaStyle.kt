/*
 * Holds optional call-to-action styling for shape, background, text color and font size, each null
 * when unset. The companion supplies fallback values, with colors as packed ARGB ints.
 */
package com.zendevia.common.cta

import android.graphics.Color
import com.zendevia.common.widget.Shape

data class CtaStyle(
    val shape: Shape? = null,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val fontSize: Float? = null
) {
    companion object {
        const val TEXT_COLOR_DEFAULT = Color.WHITE
        const val HIGHLIGHT_COLOR_DEFAULT = 0xFF3A86FF.toInt()
        const val HIGHLIGHT_DELAY_COLOR_DEFAULT = 0x33000000
        const val TEXT_FONT_SIZE_DEFAULT = 14.0f
        const val ALPHA_ON_DEFAULT = 0f
    }
}
