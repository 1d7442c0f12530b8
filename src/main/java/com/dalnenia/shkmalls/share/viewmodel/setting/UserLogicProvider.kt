/*
 * Resolves a UserLogic from Koin each time it is invoked, so it can be handed around as a plain
 * factory function.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class UserLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {
    override fun invoke(): UserLogic {
        // Scoped components resolve from their own scope, others through the shared lookup
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        // The qualifier and parameters from construction go unchanged to every lookup; each invoke
        // repeats it, and the registration decides sharing.
        return scope.get(UserLogic::class, qualifier, parameters)
    }
}
