/*
 * Supplies CompositeLogger on demand through a function object: invoke picks a scope and asks Koin
 * for the type using the stored qualifier and parameters, so it fits anywhere a lazy initializer
 * is taken.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves CompositeLogger from the component's own scope, or from the root scope.
class UserLogicInject7(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // A KoinScopeComponent's own scope is used so definitions scoped to it are found; any
        // other component falls back to the global root scope.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(CompositeLogger::class, qualifier, parameters)
    }
}
