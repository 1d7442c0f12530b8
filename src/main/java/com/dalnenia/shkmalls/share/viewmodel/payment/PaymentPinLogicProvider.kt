/*
 * Supplies PaymentPinLogic as a function. Each call to invoke looks it up in Koin with the stored
 * qualifier and parameters, so nothing is resolved until the provider is first called.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves PaymentPinLogic through Koin when invoked.
class PaymentPinLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PaymentPinLogic {

    override fun invoke(): PaymentPinLogic {
        // A component that is also a KoinScopeComponent resolves from its own scope; any other
        // component falls back to c_2.o.
        val koin = (component as? KoinScopeComponent)?.scope ?: c_2.o(component)
        return koin.get<PaymentPinLogic>(clazz = PaymentPinLogic::class, qualifier = qualifier, parameters = parameters)
    }

}
