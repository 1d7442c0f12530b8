/*
 * Wires the livestream player's dependency chain: the player factory takes a load-settings use
 * case, which takes the multihost settings repository, which takes an
 * EnvironmentSettingsRepository resolved from the container. The log writer is bound on its own,
 * with no dependencies. getLivestreamServiceModule packages the block as a DiModule.
 */
package com.zendevia.livestream

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import com.zendevia.livestream.internal.log.LivestreamPlayerLogWriter
import com.zendevia.livestream.internal.settings.data.MultihostLivestreamSettingsRepositoryImpl
import com.zendevia.livestream.settings.domain.MultihostLivestreamSettingsRepository
import com.zendevia.livestream.settings.domain.usecase.LoadMultihostLivestreamSettingsUseCase

internal val livestreamServiceModule: DiModule.() -> Unit = {
    singleProvide(LivestreamPlayerLogWriter::class.java, "") {
        LivestreamPlayerLogWriter()
    }
    singleProvide(LivestreamPlayerFactory::class.java, "") {
        // Needs LoadMultihostLivestreamSettingsUseCase, so that binding must be resolvable when
        // this factory is first created.
        LivestreamPlayerFactory(
            provide(createKey("", LoadMultihostLivestreamSettingsUseCase::class.java), ParametersHolder())
        )
    }
    singleProvide(MultihostLivestreamSettingsRepository::class.java, "") {
        MultihostLivestreamSettingsRepositoryImpl(
            provide(createKey("", EnvironmentSettingsRepository::class.java), ParametersHolder())
        )
    }
    factoryProvide(LoadMultihostLivestreamSettingsUseCase::class.java, "") {
        // Registered through factoryProvide rather than singleProvide, unlike the other three
        // bindings here.
        LoadMultihostLivestreamSettingsUseCase(
            provide(createKey("", MultihostLivestreamSettingsRepository::class.java), ParametersHolder())
        )
    }
}

internal fun getLivestreamServiceModule(): DiModule = module(livestreamServiceModule)
