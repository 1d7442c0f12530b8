/*
 * Turns an untyped flow into a flow of EVCharging hot keys: every collect call runs the upstream
 * again through a fresh EVChargingFilterCollector wrapping the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EVChargingFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<MemberHotKey.EVCharging> {
    override suspend fun collect(collector: FlowCollector<MemberHotKey.EVCharging>) {
        upstream.collect(EVChargingFilterCollector(collector))
    }
}
