/*
 * Provides AuthTokenRepository for UserWebBridgeLogic's thirdPartyTokenService lazy, so the
 * repository is resolved only when a third-party token is first requested. The file-level opt-in
 * covers the scopeRegistry access.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import app.guest.request.AuthTokenRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AuthTokenRepository from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectAuthTokenRepository(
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
        // The qualifier and parameters are passed through unchanged; UserWebBridgeLogic passes
        // null for both.
        return rootScope.get<Any?>(AuthTokenRepository::class, qualifier, parameters)
    }
}
