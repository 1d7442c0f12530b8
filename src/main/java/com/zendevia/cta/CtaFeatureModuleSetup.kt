/*
 * Registers ContextHolder in a DiModule as a single provision under an empty qualifier, built by
 * ContextHolderFactory over that same module.
 */
package com.zendevia.cta

import com.zendevia.cta.internal.ContextHolder
import com.zendevia.di.module.DiModule

internal object CtaFeatureModuleSetup : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(ContextHolder::class.java, "", ContextHolderFactory(module))
    }
}
