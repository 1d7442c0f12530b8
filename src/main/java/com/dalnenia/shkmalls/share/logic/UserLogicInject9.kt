/*
 * Defers resolving AppConfigLogic until invoke is called, passing the stored qualifier and
 * parameters straight to Koin's get.
 */
package com.dalnenia.shkmalls.share.logic

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AppConfigLogic from the component's own scope, or from the root scope.
class UserLogicInject9(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // Scoped components search their own scope first; plain KoinComponents use the root scope
        // of the Koin instance they report.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(AppConfigLogic::class, qualifier, parameters)
    }
}
