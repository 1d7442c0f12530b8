/*
 * Holds optional chat text color and shadow, with white as the default text color.
 */
package com.zendevia.common.chat

import android.graphics.Color

data class ChatStyle(
    val textColor: Int? = null,
    val textShadow: TextShadow? = null
) {
    companion object {
        const val TEXT_COLOR_DEFAULT = Color.WHITE
    }
}
