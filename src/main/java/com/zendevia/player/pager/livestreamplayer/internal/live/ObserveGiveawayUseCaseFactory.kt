/*
 * Wraps whatever GiveawayEventsRepository the module provides in an ObserveGiveawayUseCase. The
 * use case therefore follows whichever repository implementation the module is set up to return,
 * and each invoke builds a new use case.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase


internal class ObserveGiveawayUseCaseFactory(private val module: DiModule) : Function1<ParametersHolder, ObserveGiveawayUseCase> {
    override fun invoke(params: ParametersHolder): ObserveGiveawayUseCase {
        return ObserveGiveawayUseCase(module.provide(createKey("", GiveawayEventsRepository::class.java), ParametersHolder()))
    }
}
