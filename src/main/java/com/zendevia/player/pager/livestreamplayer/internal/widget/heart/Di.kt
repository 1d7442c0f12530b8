/*
 * Builds the DI module for the heart widget: a repository over the heart data source, a holder
 * that hands out the HeartViewModel factory, and a send-heart use case built from video info and
 * the analytics reporter. The holder keeps a reference to this module, so the view model's
 * dependencies are resolved from it only when a factory creates a view model, not while the module
 * is being set up.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.channelconn.heart.LivestreamHeartDataSource
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.data.HeartRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase.SendHeartUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewModel

/**
 * The version, V1 unless given, goes unchanged to every HeartViewModel built through this module's
 * holder.
 */
fun heartFeatureScopedModule(version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1): DiModule = module {
    singleProvide(HeartRepository::class.java, "") {
        HeartRepositoryImpl(
            livestreamHeartDataSource = provide(createKey("", LivestreamHeartDataSource::class.java), ParametersHolder())
        )
    }

    // Registers a cached view model factory for HeartViewModel
    factories[createKey("", HeartViewModel::class.java)] = HeartViewModelFactoryHolder(
        module = this,
        version = version,
    )

    factoryProvide(SendHeartUseCase::class.java, "") {
        SendHeartUseCase(
            provide(createKey("", VideoInfo::class.java), ParametersHolder()),
            provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
        )
    }
}
