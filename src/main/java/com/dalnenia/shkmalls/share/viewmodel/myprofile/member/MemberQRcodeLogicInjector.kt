/*
 * Supplies a MemberQRcodeLogic on demand: each invoke looks it up in Koin with the stored
 * qualifier and parameters, choosing the scope by the component's type. Nothing is cached, so
 * every call queries the container again, and a failed lookup propagates to the caller uncaught.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MemberQRcodeLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    // Resolves from the component's own scope when it has one, otherwise from the default scope.
    override fun invoke(): Any =
        when (component) {
            is KoinScopeComponent ->
                component.scope
            else ->
                c_2.o(component)
        }.get<MemberQRcodeLogic>(qualifier, parameters)
}
