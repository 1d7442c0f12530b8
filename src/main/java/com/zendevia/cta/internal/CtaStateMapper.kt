/*
 * Maps each CtaState to the CtaButtonUiState the button renders. The no-animation state gives a
 * default CtaButtonUiState. The text states all keep their text and differ only in visibility,
 * alpha and colour.
 */
package com.zendevia.cta.internal

internal sealed class CtaStateMapper {
    companion object {
        /**
         * Both when blocks are expressions without else, so every subtype of CtaState and
         * TextCtaState must be matched here for this to compile.
         */
        fun toViewStyle(state: CtaState): CtaButtonUiState =
            when (state) {
                NoAnimationState -> CtaButtonUiState()
                is TextCtaState -> {
                    when (state) {
                        is DelayAndColorAnimation -> {
                            // Mid-animation: alpha and color are copied straight from the state.
                            CtaButtonUiState(
                                isVisible = true,
                                alpha = state.alpha,
                                text = state.text,
                                color = state.color
                            )
                        }

                        is HighlightedAnimation -> {
                            // Highlight finished: fully opaque and shown in endColor.
                            CtaButtonUiState(
                               isVisible = true,
                               alpha = 1f,
                               text = state.text,
                               color = state.endColor
                            )
                        }

                        is HiddenAnimation -> {
                            // Keeps the final text, alpha and colour and only clears visibility.
                            CtaButtonUiState(
                                isVisible = false,
                                alpha = 1f,
                                text = state.text,
                                color = state.endColor
                            )
                        }
                    }
                }
            }
    }
}
