/*
 * Forwards only MemberHotKey.EVReservation values downstream; other values, including null, are
 * dropped without error and the order of the forwarded ones is kept.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.FlowCollector

class EVReservationFilterCollector<T>(
    private val downstream: FlowCollector<MemberHotKey.EVReservation>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MemberHotKey.EVReservation) {
            downstream.emit(value)
        }
    }
}
