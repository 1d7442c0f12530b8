package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves DeepLinkLogic from the component's own scope if it has one, otherwise from the fallback scope
class DeepLinkLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeepLinkLogic {
    /**
     * Each call repeats the scope choice and lookup; a missing DeepLinkLogic definition makes
     * Koin's get throw.
     */
    override fun invoke(): DeepLinkLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(DeepLinkLogic::class, qualifier, parameters)
}
