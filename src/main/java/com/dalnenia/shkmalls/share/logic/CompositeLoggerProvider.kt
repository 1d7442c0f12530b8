package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves CompositeLogger from the component's own scope if it has one, otherwise from the fallback scope
class CompositeLoggerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CompositeLogger {
    /**
     * Each call repeats the scope choice and lookup. Whether CompositeLogger is shared or newly
     * built follows its Koin declaration.
     */
    override fun invoke(): CompositeLogger =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(CompositeLogger::class, qualifier, parameters)
}
