/*
 * Builds a PlayerIdRepository from the widget type and the auto-play status observable. Both are
 * looked up in the module each time the factory is invoked, not when it is registered.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository

internal class PlayerIdRepositoryFactory(
    private val module: DiModule,
) : (ParametersHolder) -> PlayerIdRepository {
    /**
     * The incoming parameters are ignored. Each dependency is requested with a new
     * ParametersHolder and then cast, so a binding of the wrong type throws ClassCastException
     * here.
     */
    override fun invoke(parameters: ParametersHolder): PlayerIdRepository = PlayerIdRepository(
        module.provide(createKey("", FWWidgetType::class.java), ParametersHolder()) as FWWidgetType,
        module.provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder()) as AutoPlayStatusObservable,
    )
}
