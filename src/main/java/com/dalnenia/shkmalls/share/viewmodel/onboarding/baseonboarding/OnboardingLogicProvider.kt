/*
 * Resolves an OnboardingNavigationLogic from Koin on each call, passing the optional qualifier and
 * parameters and choosing the scope from the component's type.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OnboardingLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {

    /**
     * Returns Any to satisfy the () -> Any function type, so callers must cast the result to
     * OnboardingNavigationLogic.
     */
    override fun invoke(): Any {

        // Components with their own scope resolve from it; others use the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }

        // Nothing is cached here, and whether the same instance comes back depends on how the
        // logic is declared in Koin.
        return scope.get(
            clazz = OnboardingNavigationLogic::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
