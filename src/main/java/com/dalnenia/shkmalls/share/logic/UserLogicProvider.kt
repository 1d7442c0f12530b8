package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves UserLogic from the component's own scope if it has one, otherwise from the fallback scope
class UserLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {
    /**
     * Picks the scope on every call, so each invoke repeats the lookup; Koin's get throws if no
     * matching UserLogic definition exists.
     */
    override fun invoke(): UserLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(UserLogic::class, qualifier, parameters)
}
