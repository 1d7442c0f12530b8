/*
 * Builds GiveawayViewModel instances for Android's ViewModelProvider by pulling every constructor
 * dependency from a DiModule at creation time. Each create call resolves VideoInfo, both use
 * cases, UsernameRepository and LivestreamImpl, each with a new empty ParametersHolder, and also
 * looks up an events repository under a named qualifier.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase
import com.zendevia.player.common.widget.giveaway.domain.usecase.SendGiveawayAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class GiveawayViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read: whatever T is requested, a GiveawayViewModel is built and cast to
     * it, and that cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The events repository here is keyed with the GIVEAWAY_EVENTS_RESTREAM_REPOSITORY
        // qualifier, so it is a different binding from the empty-qualifier
        // GiveawayEventsRepository that both use cases receive.
        return GiveawayViewModel(
            videoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder()),
            observeGiveawayUseCase = module.provide(
                createKey("", ObserveGiveawayUseCase::class.java),
                ParametersHolder()
            ),
            sendGiveawayAnswerUseCase = module.provide(
                createKey("", SendGiveawayAnswerUseCase::class.java),
                ParametersHolder()
            ),
            usernameRepository = module.provide(createKey("", UsernameRepository::class.java), ParametersHolder()),
            livestreamImpl = module.provide(createKey("", LivestreamImpl::class.java), ParametersHolder()),
            // Optional: only present when a restream repository is registered
            giveawayEventsRepository = module.provideOrNull(
                createKey("GIVEAWAY_EVENTS_RESTREAM_REPOSITORY", GiveawayEventsRepository::class.java),
                ParametersHolder()
            )
        ) as T
    }
}
