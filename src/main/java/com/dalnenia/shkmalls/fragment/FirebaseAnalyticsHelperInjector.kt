/*
 * Looks up FirebaseAnalyticsHelper through Koin on every invocation. It makes the same scope
 * choice as the AppErrorFlows lookup and passes the qualifier and parameters through untouched.
 */
package com.dalnenia.shkmalls.fragment

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperInjector(component: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> Any {
    private val component: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    init {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): Any {
        // A scope-aware component resolves the helper within its own scope. Any other component
        // goes through c_2.o(component) instead.
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        return scope.get(FirebaseAnalyticsHelper::class, qualifier, parameters)
    }
}
