/*
 * Resolves a RewardListSoldaToStore from Koin each time it is invoked. Because it is a no-argument
 * function, it can serve as a provider wherever a () -> Any? is expected. The scope it looks in
 * depends on whether the component owns a scope.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.reward.model.RewardListSoldaToStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RewardListSoldaToStoreInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    /**
     * The opt-in is needed because reaching the root scope through scopeRegistry uses Koin
     * internal API; invoke narrows the declared Any? result to the concrete store type.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RewardListSoldaToStore {
        // Scoped components resolve from their own scope, all others from the root scope
        val koinScope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The qualifier and parameters may be null and are passed through as given; a missing
        // definition makes get throw rather than return null.
        return koinScope.get<RewardListSoldaToStore>(qualifier, parameters)
    }
}
