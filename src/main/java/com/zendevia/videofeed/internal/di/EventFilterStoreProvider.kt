/*
 * Creates a new EventFilterDataStore on each call, so every call returns a distinct store.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder

internal object EventFilterStoreProvider : (ParametersHolder) -> EventFilterDataStore {
    override fun invoke(parametersHolder: ParametersHolder): EventFilterDataStore {
        return EventFilterDataStore()
    }
}
