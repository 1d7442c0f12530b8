/*
 * Resolves LoginTokenDataHelper for UserWebBridgeLogic. There the result is cast inside a lambda,
 * not used directly as the lazy initializer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves LoginTokenDataHelper from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectLoginTokenDataHelper(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // The result is Any?, so the type check happens at the caller's cast; a missing definition
        // makes Koin throw before that.
        return rootScope.get<Any?>(LoginTokenDataHelper::class, qualifier, parameters)
    }
}
