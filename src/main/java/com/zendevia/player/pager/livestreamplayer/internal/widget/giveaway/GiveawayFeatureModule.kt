/*
 * Registers the giveaway widget's bindings in a DiModule: factories for two use cases under the
 * empty qualifier, plus a builder for the view model's provider factory. Each factory object keeps
 * the module it receives, so its dependencies are resolved from that module on request.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase
import com.zendevia.player.common.widget.giveaway.domain.usecase.SendGiveawayAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayViewModel

internal object GiveawayFeatureModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.factoryProvide(ObserveGiveawayUseCase::class.java, "", ObserveGiveawayUseCaseFactory(module))

        module.factoryProvide(SendGiveawayAnswerUseCase::class.java, "", SendGiveawayAnswerUseCaseFactory(module))

        // The view model factory is registered directly under the GiveawayViewModel key
        val key = createKey("", GiveawayViewModel::class.java)
        // Lookups under this key therefore yield a ViewModelProvider.Factory, not a
        // GiveawayViewModel instance.
        module.factories.put(key, GiveawayViewModelTypeFactory(module))
    }
}
