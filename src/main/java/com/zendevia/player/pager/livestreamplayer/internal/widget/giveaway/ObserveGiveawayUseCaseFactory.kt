/*
 * Builds ObserveGiveawayUseCase for the module's factory registration, wiring in the
 * GiveawayEventsRepository bound under the empty qualifier.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase

internal class ObserveGiveawayUseCaseFactory(
    private val module: DiModule
) : (ParametersHolder) -> ObserveGiveawayUseCase {
    /**
     * The incoming ParametersHolder is not used; the repository is resolved from the captured
     * module with a new empty holder on every invoke.
     */
    override fun invoke(it: ParametersHolder): ObserveGiveawayUseCase {
        return ObserveGiveawayUseCase(
            giveawayEventsRepository = module.provide(
                createKey("", GiveawayEventsRepository::class.java),
                ParametersHolder()
            ),
        )
    }
}
