/*
 * Constructs a new EventFilterDataStore on each call, ignoring parameters; the provider keeps no
 * instance.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder

internal object EventFilterDataStoreProvider : Function1<ParametersHolder, EventFilterDataStore> {

    override fun invoke(it: ParametersHolder): EventFilterDataStore = EventFilterDataStore()
}
