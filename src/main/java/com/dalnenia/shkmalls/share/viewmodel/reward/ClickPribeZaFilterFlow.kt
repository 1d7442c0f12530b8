/*
 * Each collect call runs the upstream again through a ClickPribeZaFilterCollector, so the caller
 * receives only ClickPribeZa inputs, still typed Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickPribeZaFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickPribeZaFilterCollector(collector))
    }
}
