/*
 * Supplies the announcement ViewModelProvider.Factory to the DI module. It creates the factory on
 * the first build call and returns that same instance on later calls.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class AnnouncementViewModelTypeFactory(private val thisModule: DiModule) :
    TypeFactory<ViewModelProvider.Factory> {

    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // Once the factory is cached, the paramsHolder of later calls is ignored.
        this.factory?.let { return it }

        return AnnouncementViewModelFactory(paramsHolder, thisModule)
            .also { this.factory = it }
    }
}
