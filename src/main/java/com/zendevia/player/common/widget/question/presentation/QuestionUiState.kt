/*
 * Describes, as one immutable value, which parts of the question widget show, which inputs accept
 * edits, and how far sending an answer has progressed.
 */
package com.zendevia.player.common.widget.question.presentation

/**
 * Defaults give a hidden, inactive widget with no prompt text, both inputs editable, and submit
 * and send disabled; copy yields a changed state without altering this one.
 */
internal data class QuestionUiState(
    val isVisible: Boolean = false,
    val isActive: Boolean = false,
    val isQuestionPromptVisible: Boolean = false,
    val questionPrompt: String? = null,
    val termsAndConditions: String? = null,

    val isAnswerInputVisible: Boolean = false,
    val isAnswerInputEditable: Boolean = true,

    val isEmailPromptVisible: Boolean = false,
    val isEmailInputVisible: Boolean = false,
    val isEmailInputEditable: Boolean = true,

    val isSubmitVisible: Boolean = false,
    val isSubmitEnable: Boolean = false,

    val isSendVisible: Boolean = false,
    val isSendEnable: Boolean = false,

    val isCollapsed: Boolean = false,
    val isKeyboardOpen: Boolean = false,

    val hasEmail: Boolean = false,

    val isSending: Boolean = false,
    val isSent: Boolean = false,
    val hasAlreadyAnswer: Boolean = false,
)
