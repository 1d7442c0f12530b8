/*
 * Resolves a SettingLogic from Koin each time it is invoked, so it can be handed around as a plain
 * factory function.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.setting.SettingLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SettingLogic {
    override fun invoke(): SettingLogic {
        // Scoped components resolve from their own scope, others through the shared lookup
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        // The qualifier and parameters from construction go unchanged to every lookup; each invoke
        // repeats the lookup, and the registration decides whether instances are shared.
        return scope.get(SettingLogic::class, qualifier, parameters)
    }
}
