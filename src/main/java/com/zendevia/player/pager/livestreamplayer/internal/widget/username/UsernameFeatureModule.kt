/*
 * Registers the username widget's dependencies on a DiModule: a logger through singleProvide, the
 * use case through factoryProvide, and a ViewModelProvider.Factory provider for
 * UpdateUsernameViewModel. Each read of usernameFeatureScopedModule calls module() again with this
 * registration function.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username

import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase.UpdateUsernameUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameViewModel

internal object UsernameFeatureModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(
            LivestreamLogger::class.java,
            "",
            UsernameLoggerProvider,
        )
        // The provider holds this module and resolves the use case's dependencies only when it is
        // invoked, so they need only be present by the time a use case is requested.
        module.factoryProvide(
            UpdateUsernameUseCase::class.java,
            "",
            UpdateUsernameUseCaseProvider(
                module = module
            )
        )

        // Unlike the entries above, this one goes straight into the factories map, and its value
        // builds a ViewModelProvider.Factory, not an UpdateUsernameViewModel.
        module.factories[createKey("", UpdateUsernameViewModel::class.java)] =
            UsernameViewModelFactoryProvider(
                module = module
            )
    }
}

internal val usernameFeatureScopedModule: DiModule
    get() = module(UsernameFeatureModule)
