/*
 * Gives onboarding code a single Koin scope, looked up by a fixed id and created on first use. The
 * navigation data store is resolved lazily from that scope.
 */
package com.dalnenia.shkmalls.share.data.onboarding

import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

open class OnboardingScopeComponent : BaseScopeComponent() {

    private val scopeDelegate = lazy {
        val qualifier = TypeQualifier(OnboardingScopeComponent::class)
        getKoin().getScopeOrNull("OnboardingScopeComponent")
            ?: getKoin().createScope("OnboardingScopeComponent", qualifier)
    }

    final override val scope: Scope by scopeDelegate

    /**
     * Public so callers can check isInitialized() before the store is resolved.
     */
    val onboardingNavigationDataStoreDelegate = lazy {
        scope.inject<OnboardNavigationDataStore>().value
    }

    val onboardingNavigationDataStore by onboardingNavigationDataStoreDelegate
}
