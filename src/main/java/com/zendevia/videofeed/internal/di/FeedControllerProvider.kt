/*
 * Builds an AutoplayPlayerManager around the PlayerOrchestrator resolved from the module, creating
 * a new manager on every call and ignoring the incoming parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.videofeed.internal.AutoplayPlayerManager

internal class FeedControllerProvider(private val module: DiModule) : (ParametersHolder) -> AutoplayPlayerManager {
    override fun invoke(parametersHolder: ParametersHolder): AutoplayPlayerManager {
        // The orchestrator must already be registered in the module before this runs.
        val orchestrator: PlayerOrchestrator =
            module.provide(createKey("", PlayerOrchestrator::class.java), ParametersHolder())
        return AutoplayPlayerManager(orchestrator)
    }
}
