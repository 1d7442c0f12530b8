/*
 * Creates an ObserveTriviaGiveawayUseCase on top of the TriviaGiveawayEventsRepository the module
 * provides. The use case sees events from whichever implementation the module binds to that key,
 * and invoke builds a new use case on each call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.ObserveTriviaGiveawayUseCase


internal class ObserveTriviaGiveawayUseCaseFactory(
    private val module: DiModule
) : Function1<ParametersHolder, ObserveTriviaGiveawayUseCase> {
    override fun invoke(params: ParametersHolder): ObserveTriviaGiveawayUseCase {
        return ObserveTriviaGiveawayUseCase(
            module.provide(createKey("", TriviaGiveawayEventsRepository::class.java), ParametersHolder())
        )
    }
}
