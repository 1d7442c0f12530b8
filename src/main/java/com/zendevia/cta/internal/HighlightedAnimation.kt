/*
 * Text state for a finished highlight; it holds the text and final colour, and toString prints
 * them under the name Highlighted.
 */
package com.zendevia.cta.internal

import androidx.annotation.ColorInt

internal data class HighlightedAnimation(override val text: String, @ColorInt val endColor: Int) : TextCtaState {
    override fun toViewStyle(): CtaButtonUiState = CtaStateMapper.toViewStyle(this)

    override fun toString(): String = "Highlighted(text=$text, endColor=$endColor)"
}
