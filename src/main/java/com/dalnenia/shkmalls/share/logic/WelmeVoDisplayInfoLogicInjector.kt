package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * WelmeVoDisplayInfoLogicInjector — resolves a [WelmeVoDisplayInfoLogic] from the
 * component's own scope, or from the scope given by the component when it has none.
 */
internal class WelmeVoDisplayInfoLogicInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> WelmeVoDisplayInfoLogic {
    /**
     * Every call does a fresh lookup. A null qualifier selects the unqualified definition, and
     * null parameters pass nothing to the definition.
     */
    override fun invoke(): WelmeVoDisplayInfoLogic =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(WelmeVoDisplayInfoLogic::class, qualifier, parameters)
}
