/*
 * Builds a SendQuestionAnswerUseCase on each invocation from three module lookups: a feed element
 * id string, the question events repository and the player logger. QuestionFeatureModule registers
 * it for SendQuestionAnswerUseCase.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase

/**
 * Resolves [SendQuestionAnswerUseCase] from the given [module].
 */
internal class SendQuestionAnswerUseCaseFactory(
    private val module: DiModule
) : (ParametersHolder) -> SendQuestionAnswerUseCase {

    /**
     * Lookups run only when this is invoked, not at registration.
     */
    override fun invoke(paramsHolder: ParametersHolder): SendQuestionAnswerUseCase = with(module) {
        // The id is a plain String, so it is told apart from other strings only by the
        // "feedElementId" qualifier. A String binding under that name must exist, or resolution of
        // this use case cannot complete.
        SendQuestionAnswerUseCase(
            provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder()),
            provide(createKey("", PlayerLogger::class.java), ParametersHolder()),
        )
    }
}
