/*
 * Resolves an AppErrorFlows instance from Koin each time this object is invoked, so nothing is
 * cached between calls. The qualifier and parameters given at construction are passed through
 * unchanged to the lookup.
 */
package com.dalnenia.shkmalls.fragment

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppErrorFlowsInjector(component: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> Any {
    private val component: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    init {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): Any {
        // A KoinScopeComponent resolves from its own scope. Any other component falls back to
        // c_2.o(component).
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        return scope.get(AppErrorFlows::class, qualifier, parameters)
    }
}
