/*
 * A text call-to-action state carrying the current alpha and ARGB colour; its view style comes
 * from CtaStateMapper.
 */
package com.zendevia.cta.internal

import androidx.annotation.ColorInt

internal data class DelayAndColorAnimation(
    override val text: String,
    val alpha: Float,
    @ColorInt val color: Int
) : TextCtaState {
    override fun toViewStyle(): CtaButtonUiState = CtaStateMapper.toViewStyle(this)
}
