/*
 * Builds the DI setup for the trivia giveaway feature. It adds the image loader module, then a
 * module that binds two use cases and the view model. The view model takes the observe and send
 * use cases from the same module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway

import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.ObserveTriviaGiveawayUseCase
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.SendTriviaGiveawayAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayViewModel

internal val triviaGiveawayFeatureScope: DiScope.() -> Unit = {
    module(imageLoaderModule)
    module {
        // Binds the observe use case to whatever giveaway events repository the scope provides.
        factoryProvide<ObserveTriviaGiveawayUseCase> {
            ObserveTriviaGiveawayUseCase(
                triviaGiveawayEventsRepository = provide(),
            )
        }
        // Looks up feedElementId by name, so a plain String binding with that name must exist.
        factoryProvide<SendTriviaGiveawayAnswerUseCase> {
            SendTriviaGiveawayAnswerUseCase(
                feedElementId = provide("feedElementId"),
                giveawayEventsRepository = provide(),
                logger = provide(),
            )
        }
        // The restream repository is fetched with provideOrNull under a named key. The view model
        // must therefore accept a missing value, while every other argument must be bound.
        singleProvide<TriviaGiveawayViewModel> {
            TriviaGiveawayViewModel(
                videoInfo = provide(),
                observeTriviaGiveawayUseCase = provide(),
                restreamTriviaGiveawayEventsRepository = provideOrNull("TRIVIAL_GIVEAWAY_EVENTS_RESTREAM_REPOSITORY"),
                sendGiveawayAnswerUseCase = provide(),
                usernameRepository = provide(),
                livestreamImpl = provide(),
            )
        }
    }
}
