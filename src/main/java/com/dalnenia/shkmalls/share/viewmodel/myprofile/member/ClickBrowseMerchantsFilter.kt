/*
 * Wraps a flow so that each collection gets a fresh filter, which passes on only
 * ClickBrowseMerchants inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBrowseMerchantsFilter(private val upstream: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickBrowseMerchantsFilterCollector(collector))
    }
}
