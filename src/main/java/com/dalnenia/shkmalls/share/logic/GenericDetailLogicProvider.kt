package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves GenericDetailLogic from the component's own scope if it has one, otherwise from the fallback scope
class GenericDetailLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> GenericDetailLogic {
    /**
     * The scope is decided again on every invoke; Koin's get throws if GenericDetailLogic has no
     * definition matching the qualifier.
     */
    override fun invoke(): GenericDetailLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(GenericDetailLogic::class, qualifier, parameters)
}
