package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.brand.BrandLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves BrandLogic from the component's own scope if it has one, otherwise from the fallback scope
class BrandLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BrandLogic {
    /**
     * The scope is re-evaluated per call, and Koin's get throws if BrandLogic lacks a definition
     * for this qualifier.
     */
    override fun invoke(): BrandLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(BrandLogic::class, qualifier, parameters)
}
