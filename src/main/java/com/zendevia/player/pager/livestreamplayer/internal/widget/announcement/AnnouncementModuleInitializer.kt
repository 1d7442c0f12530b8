/*
 * Registers an AnnouncementViewModel factory in a DI module, keyed by that class, and exposes a
 * property that builds such a module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement

import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementViewModel

internal object AnnouncementModuleInitializer : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        val key = createKey("", AnnouncementViewModel::class.java)
        module.factories.put(
            key,
            AnnouncementViewModelTypeFactory(module)
        )
    }
}

/**
 * This is a custom getter, so each read calls module again instead of returning a stored instance.
 */
internal val announcementFeatureScopedModule: DiModule
    get() = module(AnnouncementModuleInitializer)
