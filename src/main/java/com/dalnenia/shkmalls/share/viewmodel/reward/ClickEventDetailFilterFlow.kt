/*
 * Each collect call runs the upstream again through a ClickEventDetailFilterCollector, so the
 * caller receives only ClickEventDetail inputs, still typed Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickEventDetailFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickEventDetailFilterCollector(collector))
    }
}
