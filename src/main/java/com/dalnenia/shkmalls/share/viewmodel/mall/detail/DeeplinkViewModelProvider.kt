/*
 * Supplies a DeeplinkViewModel on each call by asking Koin at that moment, so nothing is resolved
 * when the provider is built.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [DeeplinkViewModel] from the component's own scope, or from Koin's root scope. */
class DeeplinkViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeeplinkViewModel {

    override fun invoke(): DeeplinkViewModel {
        // A component that implements KoinScopeComponent resolves from its own scope. Any other
        // component falls back to the root scope of its Koin instance.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(DeeplinkViewModel::class, qualifier, parameters)
    }
}
