/*
 * Creates an ObservePollUseCase around the PollEventsRepository resolved from the DiModule. invoke
 * ignores its ParametersHolder argument and passes a fresh one to the lookup instead.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase

internal class ObservePollUseCaseDefinition(private val module: DiModule) : (ParametersHolder) -> ObservePollUseCase {

    override fun invoke(parametersHolder: ParametersHolder): ObservePollUseCase {
        return ObservePollUseCase(
            pollEventsRepository = module.provide(createKey("", PollEventsRepository::class.java), ParametersHolder())
        )
    }
}
