/*
 * Resolves a BadDebtLogic from Koin each time it is invoked, using the component's own scope when
 * it is a KoinScopeComponent and otherwise the result of c_2.o(component); qualifier and
 * parameters go straight to get.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class BadDebtLogicFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> BadDebtLogic {
    override fun invoke(): BadDebtLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(BadDebtLogic::class, qualifier, parameters)
}
