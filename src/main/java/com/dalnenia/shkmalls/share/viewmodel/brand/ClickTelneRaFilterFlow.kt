/*
 * Filters an upstream flow to ClickTelneRa inputs, collecting upstream once per collect call
 * through a fresh ClickTelneRaFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickTelneRaFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickTelneRaFilterCollector(collector))
    }
}
