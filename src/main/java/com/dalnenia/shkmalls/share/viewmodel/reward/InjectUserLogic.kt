/*
 * Resolves a UserLogic from Koin when invoked, using the stored component, optional qualifier and
 * optional parameter factory to choose the scope and the definition.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectUserLogic(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> UserLogic {
    override fun invoke(): UserLogic {
        val component = component
        val qualifier = qualifier
        val parameters = parameters
        // A KoinScopeComponent supplies its own scope; any other component gets its scope from
        // c_2.o.
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        // The lookup runs again on every invoke, and null qualifier or parameters go to Koin as
        // is.
        return scope.get(UserLogic::class, qualifier, parameters)
    }
}
