/*
 * Builds an ObserveQuestionUseCase each time it is invoked, wired to the question events
 * repository resolved from the module. QuestionFeatureModule registers it for
 * ObserveQuestionUseCase.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase

/**
 * Resolves [ObserveQuestionUseCase] from the given [module].
 */
internal class ObserveQuestionUseCaseFactory(
    private val module: DiModule
) : (ParametersHolder) -> ObserveQuestionUseCase {

    /**
     * The module is captured rather than the repository, so the lookup happens only at invoke
     * time. The incoming paramsHolder is not passed on, and the repository is requested with a
     * fresh ParametersHolder.
     */
    override fun invoke(paramsHolder: ParametersHolder): ObserveQuestionUseCase = with(module) {
        ObserveQuestionUseCase(
            provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
        )
    }
}
