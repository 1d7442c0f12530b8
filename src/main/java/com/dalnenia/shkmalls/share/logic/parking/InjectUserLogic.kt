/*
 * Resolves UserLogic from Koin whenever invoked; a KoinScopeComponent contributes its own scope,
 * any other component is routed through c_2.o, and the optional qualifier and parameters are
 * handed to get.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class UserLogicFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UserLogic {
    override fun invoke(): UserLogic =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(UserLogic::class, qualifier, parameters)
}
