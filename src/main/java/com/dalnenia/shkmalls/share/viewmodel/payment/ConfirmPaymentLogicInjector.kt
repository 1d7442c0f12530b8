/*
 * Resolves a ConfirmPaymentLogic from Koin each time it is called, so it can serve as a () ->
 * ConfirmPaymentLogic factory.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConfirmPaymentLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ConfirmPaymentLogic
{
    // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the value of
    // c_2.o. Nothing is cached here, so whether repeated calls return one instance depends on the
    // Koin definition.
    override fun invoke(): ConfirmPaymentLogic {
        return when (component) {
            is KoinScopeComponent -> component.scope
            else -> c_2.o(component)
        }.get(
            clazz = ConfirmPaymentLogic::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
