/*
 * Resolves a BrandDetailLogic from Koin on every invoke, so callers can hold it as a plain factory
 * function; the qualifier and parameters go to the lookup unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class BrandDetailLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> BrandDetailLogic {
    override fun invoke(): BrandDetailLogic {
        // A scoped component looks in its own scope, so scoped definitions are found; any other
        // component falls back to the root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(
            clazz = BrandDetailLogic::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
