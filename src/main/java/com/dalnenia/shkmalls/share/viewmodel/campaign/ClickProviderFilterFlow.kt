/*
 * Narrows an upstream flow to ClickProvider inputs, creating a new ClickProviderFilterCollector
 * for every collect call.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickProviderFilterFlow(internal val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickProviderFilterCollector<Any?>(collector))
    }
}
