/*
 * Resolves a DeeplinkViewModel lazily, so nothing is looked up until invoke runs, and each call
 * asks a Koin scope again using the qualifier and parameters stored at construction.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeeplinkViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        // A component that carries its own Koin scope resolves from that scope, and any other
        // component goes through c_2.o.
        val scope = when (component) {
            is KoinScopeComponent ->
                component.scope

            else ->
                c_2.o(component)
        }

        return scope.get<DeeplinkViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
