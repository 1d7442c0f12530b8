/*
 * Turns each set from the wrapped flow into a Boolean: true when it is non-empty, false when it is
 * empty.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(private val f: Flow<Set<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        f.collect(MappedBooleanFlowCollector(collector))
    }
}
