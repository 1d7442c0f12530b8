/*
 * Filters an upstream flow to LinkAccount inputs; upstream suspends while downstream handles each
 * one, since every emit passes straight through.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LinkAccountFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LinkAccountFilterCollector(collector))
    }
}
