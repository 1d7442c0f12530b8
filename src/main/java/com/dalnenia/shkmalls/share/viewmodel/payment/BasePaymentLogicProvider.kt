/*
 * Supplies a BasePaymentLogic on demand as a zero-argument function, resolving it from Koin on
 * every invoke with the qualifier and parameters fixed at construction.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BasePaymentLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BasePaymentLogic> {

    override fun invoke(): BasePaymentLogic {
        // A component that owns its own Koin scope resolves from that scope; any other component
        // resolves from the scope returned by c_2.o instead.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        return scope.get(
            clazz = BasePaymentLogic::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
