/*
 * Narrows upstream to Title events, because each collect call wraps the caller's collector in a
 * new TitleFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TitleFilterCollector(collector))
    }
}
