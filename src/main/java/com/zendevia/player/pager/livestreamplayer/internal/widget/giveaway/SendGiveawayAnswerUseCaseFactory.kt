/*
 * Builds SendGiveawayAnswerUseCase from the module. Each invoke resolves a feed element id, the
 * events repository and a PlayerLogger with new empty holders, and ignores the incoming holder.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.usecase.SendGiveawayAnswerUseCase

internal class SendGiveawayAnswerUseCaseFactory(
    private val module: DiModule
) : (ParametersHolder) -> SendGiveawayAnswerUseCase {
    override fun invoke(it: ParametersHolder): SendGiveawayAnswerUseCase {
        // The feed element id is looked up as a String binding qualified "feedElementId"; the
        // repository uses the same empty-qualifier key as ObserveGiveawayUseCase.
        return SendGiveawayAnswerUseCase(
            feedElementId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            giveawayEventsRepository = module.provide(
                createKey("", GiveawayEventsRepository::class.java),
                ParametersHolder()
            ),
            logger = module.provide(createKey("", PlayerLogger::class.java), ParametersHolder())
        )
    }
}
