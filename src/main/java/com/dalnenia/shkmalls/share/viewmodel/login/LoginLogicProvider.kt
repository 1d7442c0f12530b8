/*
 * Defers resolving LoginLogic until invoke runs, and every call asks a Koin scope again, applying
 * the qualifier and parameter definition captured at construction.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        // A KoinScopeComponent uses its own scope, and anything else is passed to c_2.o.
        val scope = when (component) {
            is KoinScopeComponent ->
                component.scope

            else ->
                c_2.o(component)
        }

        return scope.get<LoginLogic>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
