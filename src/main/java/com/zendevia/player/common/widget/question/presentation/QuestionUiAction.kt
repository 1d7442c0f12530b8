/*
 * Actions for the question widget's UI: showing or hiding the question, clearing the answer and
 * email inputs, hiding the keyboard, opening terms and reporting an answered question.
 */
package com.zendevia.player.common.widget.question.presentation

import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking

internal sealed interface QuestionUiAction {
    /**
     * The url may be null, so whoever handles this action has to cope with having no link.
     */
    class OpenTermsAndConditions(val url: String?) : QuestionUiAction
    object HideQuestion : QuestionUiAction
    object ShowQuestion : QuestionUiAction
    object ClearAnswer : QuestionUiAction
    object ClearEmail : QuestionUiAction
    object InputTimeout : QuestionUiAction
    object HideKeyboard: QuestionUiAction
    class NotifyQuestionAnswered(val payload: QuestionAnswerTracking) : QuestionUiAction
}
