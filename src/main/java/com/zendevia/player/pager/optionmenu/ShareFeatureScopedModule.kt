/*
 * Registers ShareContentHelper, ShareResourceProvider and ShareCurrentContentUseCase under an
 * empty qualifier, each built by an init object that holds this module. The use case's init
 * resolves ShareContentHelper and ShareResourceProvider from that same module.
 */
package com.zendevia.player.pager.optionmenu

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.ShareContentHelper
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.share.ShareResourceProvider

internal object ShareFeatureScopedModule : (DiModule) -> Unit {
    /**
     * The order of registration here does not affect later lookups, because each init object
     * resolves its dependencies only when it is invoked.
     */
    override fun invoke(diModule: DiModule) {
        diModule.factoryProvide(ShareContentHelper::class.java, "", ShareContentHelperInit(diModule))
        diModule.factoryProvide(ShareResourceProvider::class.java, "", ShareResourceProviderInit(diModule))
        diModule.factoryProvide(ShareCurrentContentUseCase::class.java, "", ShareCurrentContentUseCaseInit(diModule))
    }
}

/** The share use case, content helper and resources, installed into each player scope. */
internal val shareFeatureScopedModule: DiModule
    get() = module(ShareFeatureScopedModule)
