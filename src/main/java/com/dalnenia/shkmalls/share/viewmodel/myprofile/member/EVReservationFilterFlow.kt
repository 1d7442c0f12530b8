/*
 * Turns an untyped flow into a flow of EVReservation hot keys by collecting upstream through a new
 * EVReservationFilterCollector on every collect call, so nothing is shared between collectors.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EVReservationFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<MemberHotKey.EVReservation> {
    override suspend fun collect(collector: FlowCollector<MemberHotKey.EVReservation>) {
        upstream.collect(EVReservationFilterCollector(collector))
    }
}
