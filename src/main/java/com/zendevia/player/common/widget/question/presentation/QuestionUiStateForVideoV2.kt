/*
 * Immutable UI state for a question widget over video, holding visibility, the typed answer and
 * email, flags for each step from answering through sending to sent, and an error flag with its
 * kind.
 */
package com.zendevia.player.common.widget.question.presentation

internal data class QuestionUiStateForVideoV2(
    val isVisible: Boolean = false,
    val isActive: Boolean = false,

    val answer: String? = null,

    val email: String? = null,
    val questionPrompt: String? = null,
    val isKeyboardOpen: Boolean = false,
    val hasEmailRequire: Boolean = false,

    val isAnswering: Boolean = false,
    val isAddingEmail: Boolean = false,
    val isSending: Boolean = false,
    val isSent: Boolean = false,

    val isError: Boolean = false,
    val isErrorType: ErrorType = ErrorType.NONE
) {
    /**
     * Nothing ties this to isError, so code that changes one of the two must set the other as
     * well.
     */
    enum class ErrorType {
        NONE,
        INVALID_EMAIL,
        ALREADY_ANSWERED
    }
}
