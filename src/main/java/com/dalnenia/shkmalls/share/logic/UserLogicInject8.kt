/*
 * Wraps a FetchDataState lookup in a function object so the resolution can be deferred, for
 * example as a lazy initializer, and runs only when invoke is called.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.onboarding.FetchDataState
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves FetchDataState from the component's own scope, or from the root scope.
class UserLogicInject8(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // The scope is chosen again on every call, not cached. A result typed Any? means the
        // caller must cast, and Koin throws if no matching definition is reachable.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(FetchDataState::class, qualifier, parameters)
    }
}
