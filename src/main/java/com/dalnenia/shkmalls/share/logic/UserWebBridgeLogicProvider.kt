package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves UserWebBridgeLogic from the component's own scope if it has one, otherwise from the fallback scope
class UserWebBridgeLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserWebBridgeLogic {
    /**
     * Each invocation repeats the lookup with the same qualifier and parameters; the Koin
     * declaration decides whether UserWebBridgeLogic is reused.
     */
    override fun invoke(): UserWebBridgeLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(UserWebBridgeLogic::class, qualifier, parameters)
}
