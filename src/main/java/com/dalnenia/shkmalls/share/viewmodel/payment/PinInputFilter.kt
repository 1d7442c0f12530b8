/*
 * Narrows a mixed input stream to PinInput values; the output type stays Flow<Any>, so collectors
 * must cast to use them.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinInputFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            PinInputFilterCollector(
                downstream = collector
            )
        )
    }
}
