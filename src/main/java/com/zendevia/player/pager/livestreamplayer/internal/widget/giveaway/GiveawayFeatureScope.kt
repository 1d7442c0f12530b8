/*
 * Assembles the giveaway feature's DI setup by installing the image loader module and then
 * GiveawayFeatureModule; giveawayFeatureScope passes that setup to scope() to obtain a DiScope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway

import com.zendevia.di.scope.DiScope
import com.zendevia.di.functions.scope
import com.zendevia.imageloading.firework.imageLoaderModule

internal object GiveawayFeatureScope : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module(imageLoaderModule)
        scope.module(
            GiveawayFeatureModule
        )
    }
}

internal fun giveawayFeatureScope(): DiScope = scope(GiveawayFeatureScope)
