package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves SuperChargeLogic from the component's own scope if it has one, otherwise from the fallback scope
class SuperChargeLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SuperChargeLogic {
    /**
     * Qualifier and parameters are forwarded unchanged, and the lookup reruns each call; Koin's
     * get throws when SuperChargeLogic has no matching definition.
     */
    override fun invoke(): SuperChargeLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(SuperChargeLogic::class, qualifier, parameters)
}
