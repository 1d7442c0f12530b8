/*
 * Builds a HeartViewModel for the ViewModel provider, pulling its video info, repository,
 * livestream and send-heart use case from the DI module it was given, plus the player version
 * passed in at construction. HeartViewModelFactoryHolder creates it and keeps the first instance.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase.SendHeartUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewModel

internal class HeartViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule,
    private val version: LivestreamPlayerVersion,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // All four dependencies are requested from the module on every create call, each with a
        // new ParametersHolder.
        return HeartViewModel(
            playerVersion = version,
            videoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder()),
            heartRepository = module.provide(createKey("", HeartRepository::class.java), ParametersHolder()),
            livestreamImpl = module.provide(createKey("", LivestreamImpl::class.java), ParametersHolder()),
            sendHeartUseCase = module.provide(createKey("", SendHeartUseCase::class.java), ParametersHolder()),
        ) as T
    }
}
