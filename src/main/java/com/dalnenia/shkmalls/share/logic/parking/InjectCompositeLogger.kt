/*
 * Looks up a CompositeLogger through Koin on every invoke: a KoinScopeComponent supplies its
 * scope, any other component goes through c_2.o. Nothing is cached here, so whether instances are
 * reused depends on the Koin definition.
 */
package com.dalnenia.shkmalls.share.logic.parking

import analytics.CompositeLogger
import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CompositeLoggerFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CompositeLogger {
    override fun invoke(): CompositeLogger =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(CompositeLogger::class, qualifier, parameters)
}
