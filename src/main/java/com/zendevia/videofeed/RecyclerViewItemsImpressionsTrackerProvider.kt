/*
 * Resolves a RecyclerViewItemsImpressionsTracker from the component's scope when invoked,
 * combining the qualifier and tracker class into the lookup key and passing along the stored
 * parameters holder.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker

private class RecyclerViewItemsImpressionsTrackerProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> RecyclerViewItemsImpressionsTracker {

    override fun invoke(): RecyclerViewItemsImpressionsTracker {
        // If the scope returns null, error() throws an IllegalStateException whose message names
        // the tracker class.
        return component.scope.provideOrNull(createKey(qualifier, RecyclerViewItemsImpressionsTracker::class.java), holder)
            ?: error("No value found for type ${RecyclerViewItemsImpressionsTracker::class.java}")
    }
}
