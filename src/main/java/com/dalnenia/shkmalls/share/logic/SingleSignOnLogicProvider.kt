package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves SingleSignOnLogic from the component's own scope if it has one, otherwise from the fallback scope
class SingleSignOnLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SingleSignOnLogic {
    /**
     * The scope is checked afresh on each invoke; a missing SingleSignOnLogic definition for this
     * qualifier makes Koin's get throw.
     */
    override fun invoke(): SingleSignOnLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(SingleSignOnLogic::class, qualifier, parameters)
}
