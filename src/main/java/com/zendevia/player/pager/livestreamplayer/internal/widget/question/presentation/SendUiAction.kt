/*
 * Emits each given action to _uiAction in argument order, one after another; passing none emits
 * nothing.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import com.zendevia.player.common.widget.question.presentation.QuestionUiAction

internal suspend fun QuestionViewModelV2.sendUiAction(vararg uiActions: QuestionUiAction) {
    uiActions.forEach {
        _uiAction.emit(it)
    }
}
