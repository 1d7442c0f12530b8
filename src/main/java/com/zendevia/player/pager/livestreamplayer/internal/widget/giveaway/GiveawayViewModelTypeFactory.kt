/*
 * Supplies a ViewModelProvider.Factory as a DI TypeFactory, creating a GiveawayViewModelFactory on
 * the first build and reusing it afterwards.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import androidx.lifecycle.ViewModelProvider

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class GiveawayViewModelTypeFactory(
    private val module: DiModule
) : TypeFactory<ViewModelProvider.Factory> {

    /**
     * Null until the first build; after that, every build returns this same instance and ignores
     * the paramsHolder passed in.
     */
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        factory?.let {
            return it
        }

        return GiveawayViewModelFactory(
            paramsHolder = paramsHolder,
            module = module
        ).also { factory = it }
    }
}
