package com.zendevia.cta.internal

import androidx.annotation.ColorInt

/** A step of the CTA button's reveal and highlight; each maps itself to the button's look. */
internal sealed interface CtaState {
    fun toViewStyle(): CtaButtonUiState
}

/** Nothing to show yet; the button keeps the defaults of CtaButtonUiState. */
internal object NoAnimationState : CtaState {
    override fun toViewStyle(): CtaButtonUiState = CtaStateMapper.toViewStyle(this)
}

/** A state that shows the call to action's label. */
internal sealed interface TextCtaState : CtaState {
    val text: String
}

/** What FwCtaButtonView renders: visibility, alpha, label and background colour. */
internal data class CtaButtonUiState(
    val isVisible: Boolean = false,
    val alpha: Float = 0f,
    val text: String? = null,
    @ColorInt val color: Int = 0,
)

/** One-off events of the CTA button, sent through the view model's single-event flow. */
internal sealed interface CtaAction

internal object CtaAnimateAction : CtaAction

internal object CtaShowAction : CtaAction

internal object CtaHideAction : CtaAction
