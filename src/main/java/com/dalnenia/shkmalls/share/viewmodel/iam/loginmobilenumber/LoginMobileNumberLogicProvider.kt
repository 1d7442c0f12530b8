/*
 * Lazily resolves a LoginMobileNumberLogic from Koin each time it is invoked, so it can be passed
 * wherever a zero-argument function is expected.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginMobileNumberLogicProvider(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<LoginMobileNumberLogic?> {

    /**
     * A KoinScopeComponent resolves from its own scope, and any other component resolves through
     * c_2.o; qualifier and parameters are forwarded unchanged.
     */
    override fun invoke(): LoginMobileNumberLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(LoginMobileNumberLogic::class, qualifier, parameters)
}
