/*
 * Creates QuestionViewModelV2 for the AndroidX ViewModelProvider. It gets the view model's four
 * dependencies from the module each time create runs. The two use cases come from
 * QuestionFeatureModule. VideoInfo and LivestreamImpl must also be resolvable through the module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation.QuestionViewModelV2

internal class QuestionViewModelV2Factory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, and the result is cast to T without a check. Because of this,
     * the factory only gives a usable result when T is QuestionViewModelV2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(module) {
        // Arguments are resolved in the constructor's order: video info, observe use case,
        // send-answer use case, livestream. Each is requested with its own empty ParametersHolder.
        QuestionViewModelV2(
            provide(createKey("", VideoInfo::class.java), ParametersHolder()),
            provide(createKey("", ObserveQuestionUseCase::class.java), ParametersHolder()),
            provide(createKey("", SendQuestionAnswerUseCase::class.java), ParametersHolder()),
            provide(createKey("", LivestreamImpl::class.java), ParametersHolder()),
        ) as T
    }
}
