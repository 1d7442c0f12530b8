/*
 * Narrows upstream to DistrictSelectorData events, because each collect call wraps the caller's
 * collector in a new DistrictSelectorFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistrictSelectorFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(DistrictSelectorFilterCollector(collector))
    }
}
