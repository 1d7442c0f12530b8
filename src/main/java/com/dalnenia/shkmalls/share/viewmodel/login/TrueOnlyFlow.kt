/*
 * Passes on only the true values of a Boolean flow and drops every false.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Repeated true values are each emitted, with no deduplication.
            if(it){
                collector.emit(it)
            }
        }
    }
}
