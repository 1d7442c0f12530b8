/*
 * Provides CompositeLogger to UserWebBridgeLogic's authService lazy, resolving it on the first
 * getAuthService call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves CompositeLogger from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectCompositeLogger(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // The component's own scope takes priority when it has one. Otherwise the global root
        // scope is used, and Koin throws there if CompositeLogger is not defined.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(CompositeLogger::class, qualifier, parameters)
    }
}
