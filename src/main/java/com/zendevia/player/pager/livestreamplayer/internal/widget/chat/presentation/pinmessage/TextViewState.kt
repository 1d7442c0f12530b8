/*
 * Describes how a text view lays out its lines, with two presets: collapsed allows three lines
 * ending in an ellipsis, and expanded allows 100 lines with no ellipsis. Neither preset uses
 * single-line mode.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.text.TextUtils

internal data class TextViewState(
    val maxLines: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val isSingleLine: Boolean
) {
    companion object {
        private const val COLLAPSED_MAX_LINES = 3
        private const val EXPANDED_MAX_LINES = 100

        fun collapsed() = TextViewState(
            maxLines = COLLAPSED_MAX_LINES,
            ellipsize = TextUtils.TruncateAt.END,
            isSingleLine = false
        )

        fun expanded() = TextViewState(
            maxLines = EXPANDED_MAX_LINES,
            ellipsize = null,
            isSingleLine = false
        )
    }

    /**
     * Lists all three fields in declaration order.
     */
    override fun toString(): String = buildString {
        append("TextViewState(")
        append("maxLines=$maxLines, ")
        append("ellipsize=$ellipsize, ")
        append("isSingleLine=${isSingleLine}")
        append(")")
    }
}
