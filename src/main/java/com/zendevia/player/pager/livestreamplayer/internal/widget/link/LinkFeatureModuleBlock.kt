/*
 * Registers a PlayerLogger labelled "Interaction" and "Link" and wraps that registration in a DI
 * module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerLogger

internal object LinkFeatureModuleBlock : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(PlayerLogger::class.java, "") { PlayerLogger("Interaction", "Link") }
    }
}

/**
 * Exposes the registration block as a DiModule for callers to install.
 */
internal fun getLinkFeatureModule(): DiModule = module(LinkFeatureModuleBlock)
