/*
 * Resolves WelmeVoRedeemLogic through Koin each time it is invoked, using the component's own
 * scope if it is scoped and otherwise the scope from c_2.o.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WelmeVoRedeemLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        // The instance is returned typed as Any?, so callers must cast it to WelmeVoRedeemLogic.
        return scope.get<WelmeVoRedeemLogic>(
            WelmeVoRedeemLogic::class,
            qualifier,
            parameters
        )
    }
}
