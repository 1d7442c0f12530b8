/*
 * Builds a dependency scope for the livestream poll feature, whose module holds the permanence
 * flag, the two poll use cases and a ViewModel factory. The use cases take their repository,
 * logger and element id from the module. The ViewModel factory then takes the use cases, video
 * info and livestream from that same module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation.PollViewModelV2

/**
 * Qualifier that separates the poll flag from any other Boolean in the module.
 */
const val IS_POLL_PERMANENT_QUALIFIER = "isPollPermanent"

fun pollFeatureScopeV2(
    isPermanent: Boolean
): DiScope = scope {
    module {
        // Binds the caller's isPermanent value; consumers read it by requesting a Boolean with
        // this qualifier.
        singleProvide<Boolean>(qualifier = IS_POLL_PERMANENT_QUALIFIER) { isPermanent }

        factoryProvide {
            ObservePollUseCase(
                pollEventsRepository = provide<PollEventsRepository>()
            )
        }

        factoryProvide {
            SendPollInteractionUseCase(
                feedElementId = provide<String>("feedElementId"),
                pollEventsRepository = provide<PollEventsRepository>(),
                logger = provide<PlayerLogger>()
            )
        }

        registerPollViewModel(this)
    }
}

private fun registerPollViewModel(module: DiModule) {
    // Under the PollViewModelV2 key, the module stores a factory that yields a
    // ViewModelProvider.Factory rather than the ViewModel itself.
    val key = createKey("", PollViewModelV2::class.java)
    // The ViewModelProvider.Factory is created on the first build and reused afterwards.
    module.factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
        private var factory: ViewModelProvider.Factory? = null

        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
            factory?.let { return it }
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PollViewModelV2(
                        videoInfo = module.provide<VideoInfo>(),
                        observePollUseCase = module.provide<ObservePollUseCase>(),
                        sendPollInteractionUseCase = module.provide<SendPollInteractionUseCase>(),
                        livestreamImpl = module.provide<LivestreamImpl>()
                    ) as T
            }.also { factory = it }
        }
    }
}
