/*
 * Wraps the QuestionEventsRepository resolved from the DiModule in a new ObserveQuestionUseCase
 * each time invoke runs. invoke ignores its ParametersHolder argument and hands the lookup a
 * freshly constructed one.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase

internal class ObserveQuestionUseCaseDefinition(private val module: DiModule) : (ParametersHolder) -> ObserveQuestionUseCase {

    override fun invoke(parametersHolder: ParametersHolder): ObserveQuestionUseCase {
        return ObserveQuestionUseCase(
            questionEventsRepository = module.provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
        )
    }
}
