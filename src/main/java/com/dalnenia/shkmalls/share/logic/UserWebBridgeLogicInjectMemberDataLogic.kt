/*
 * Provides MemberDataLogic to UserWebBridgeLogic's memberDataLogic lazy, resolving it only once
 * refreshMemberData first runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MemberDataLogic from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectMemberDataLogic(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // Components that own a Koin scope resolve from it; all others fall back to the root scope
        // of their Koin instance.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(MemberDataLogic::class, qualifier, parameters)
    }
}
