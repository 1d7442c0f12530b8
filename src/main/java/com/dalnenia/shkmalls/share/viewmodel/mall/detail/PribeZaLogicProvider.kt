/*
 * Supplies a PribeZaLogic on each call by resolving it from Koin at call time, using the qualifier
 * and parameters given at construction.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [PribeZaLogic] from the component's own scope, or from Koin's root scope. */
class PribeZaLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PribeZaLogic {

    override fun invoke(): PribeZaLogic {
        // Scope components resolve from their own scope. Other components fall back to the root
        // scope of their Koin instance.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(PribeZaLogic::class, qualifier, parameters)
    }
}
