/*
 * Narrows a mixed input stream to Fetch inputs only; the result is still typed Flow<Any>, so
 * collectors must cast.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            FetchFilterCollector(
                downstream = collector
            )
        )
    }
}
