/*
 * Builds a PlayerIdRepository from a widget type and an autoplay status observable, both resolved
 * from the given module.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository

internal class PlayerIdRepositoryProvider(
    private val module: DiModule
) : Function1<ParametersHolder, PlayerIdRepository> {

    /**
     * Both dependencies are looked up on every invoke with an empty qualifier and a fresh
     * ParametersHolder. The caller's parameters never reach them, and either cast throws if the
     * module binds another type.
     */
    override fun invoke(it: ParametersHolder): PlayerIdRepository =
        PlayerIdRepository(
            module.provide(
                createKey("", FWWidgetType::class.java),
                ParametersHolder()
            ) as FWWidgetType,
            module.provide(
                createKey("", AutoPlayStatusObservable::class.java),
                ParametersHolder()
            ) as AutoPlayStatusObservable
        )
}
