/*
 * Fetches a ViewImpressionsTracker from the scope of the given component each time the function is
 * called, and turns a missing result into an exception instead of a null.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker

private class ViewImpressionsTrackerProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> ViewImpressionsTracker {

    /**
     * The same qualifier and holder serve every call, so repeated invokes make identical lookups.
     */
    override fun invoke(): ViewImpressionsTracker {
        return component.scope.provideOrNull(createKey(qualifier, ViewImpressionsTracker::class.java), holder)
            ?: error("No value found for type ${ViewImpressionsTracker::class.java}")
    }
}
