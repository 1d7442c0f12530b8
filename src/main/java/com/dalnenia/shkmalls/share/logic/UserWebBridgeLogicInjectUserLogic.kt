/*
 * Provides UserLogic for UserWebBridgeLogic's userLogic lazy, which getUserTokenForThirdParty
 * consults to check login before requesting a token.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves UserLogic from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectUserLogic(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        val rootScope = if (component is KoinScopeComponent) {
            // Scoped components resolve from their own scope first; any other KoinComponent uses
            // the root scope.
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(UserLogic::class, qualifier, parameters)
    }
}
