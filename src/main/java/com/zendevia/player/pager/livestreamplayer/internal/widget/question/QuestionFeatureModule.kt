/*
 * Registers the question widget's bindings in a DiModule: two use cases and a view model factory.
 * Each factory keeps the module and resolves its own dependencies only when invoked.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation.QuestionViewModelV2

internal object QuestionFeatureModule : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        // Both use cases are bound through factoryProvide.
        module.factoryProvide(ObserveQuestionUseCase::class.java, "", ObserveQuestionUseCaseFactory(module))
        module.factoryProvide(SendQuestionAnswerUseCase::class.java, "", SendQuestionAnswerUseCaseFactory(module))
        // Written straight into the factories map. A lookup keyed by QuestionViewModelV2 therefore
        // yields a ViewModelProvider.Factory, not the view model itself.
        module.factories[createKey("", QuestionViewModelV2::class.java)] = QuestionViewModelV2TypeFactory(module)
    }
}
