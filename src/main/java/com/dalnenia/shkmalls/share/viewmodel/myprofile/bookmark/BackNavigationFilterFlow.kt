/*
 * Wraps an upstream flow so that each collection collects it again and passes on only Back
 * navigation values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackNavigationFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BackNavigationFilterCollector<Any?>(collector))
    }
}
