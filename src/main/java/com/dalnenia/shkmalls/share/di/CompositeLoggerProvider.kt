/*
 * Wraps a Koin lookup as a no-argument function: each call asks the stored scope for a
 * CompositeLogger, using the stored qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.di

import analytics.CompositeLogger
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CompositeLoggerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CompositeLogger {
    override fun invoke(): CompositeLogger {
        return scope.get(CompositeLogger::class, qualifier, parameters)
    }
}
