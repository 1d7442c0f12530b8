/*
 * Installs CtaScopeModuleSetup into a DiScope through the scope's module call.
 */
package com.zendevia.cta

import com.zendevia.di.scope.DiScope

internal object CtaFeatureScopeSetup : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module(CtaScopeModuleSetup)
    }
}
