/*
 * Looks up an FwErrorReporter in the component's scope each time it is invoked, keyed by qualifier
 * and given the held parameters; nothing is cached between calls.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.error.FwErrorReporter

internal class ErrorReporterProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder,
) : () -> FwErrorReporter {

    override fun invoke(): FwErrorReporter {
        val key = createKey(qualifier, FwErrorReporter::class.java)
        // A missing binding raises IllegalStateException, whose message puts the class name before
        // the fixed text.
        return component.scope
            .provideOrNull(key, holder)
            ?: throw IllegalStateException(FwErrorReporter::class.java.toString() + "No value found for type ")
    }
}
