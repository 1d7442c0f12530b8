/*
 * Restricts an upstream flow to ClickItem inputs by collecting it through a new
 * ClickItemFilterCollector each time collect runs.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickItemFilterFlow(internal val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickItemFilterCollector<Any?>(collector))
    }
}
