/*
 * Looks up a RecyclerViewItemsImpressionsTracker in the component's current scope each time it is
 * invoked, forwarding the held parameters to the lookup.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker

internal class ImpressionsTrackerProvider(
    private val scopeComponent: ScopeComponent,
    private val parameters: ParametersHolder
) : () -> Any {

    override fun invoke(): Any {
        val key = createKey("", RecyclerViewItemsImpressionsTracker::class.java)
        val value = scopeComponent.scope.provideOrNull(
            key = key,
            parameters = parameters
        )

        // A missing binding becomes an IllegalStateException naming the type, so the untyped Any
        // result is never null.
        if (value == null) {
            val error =
                IllegalStateException("No value found for type " + RecyclerViewItemsImpressionsTracker::class.java)
            throw error
        }
        return value
    }
}
