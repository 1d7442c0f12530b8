/*
 * Supplies an Android ViewModelProvider.Factory that builds GatewayViewModel from values looked up
 * in the DI module. Each create call repeats the lookups for the embed instance id, the video id,
 * the repository and the PiP observable, then passes them to the view model in that order.
 */
package com.zendevia.player.common.widget.gateway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.widget.gateway.domain.GatewayRepository
import com.zendevia.player.common.widget.gateway.presentation.GatewayViewModel

internal class GatewayViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both strings come from named qualifiers, so they must be registered under exactly these
        // names.
        val embedInstanceId = module.provide<String>(
            createKey("embedInstanceId", String::class.java),
            ParametersHolder()
        )

        val videoId = module.provide<String>(
            createKey("feedElementVideoId", String::class.java),
            ParametersHolder()
        )

        val repository = module.provide<GatewayRepository>(
            createKey("", GatewayRepository::class.java),
            ParametersHolder()
        )

        val pipObservable = module.provide<PipObservable>(
            createKey("", PipObservable::class.java),
            ParametersHolder()
        )

        return GatewayViewModel(
            embedInstanceId,
            videoId,
            repository,
            pipObservable
        ) as T
    }
}
