/*
 * Forwards only MemberHotKey.EVCharging values to the downstream collector, skipping any other
 * value, null included, without error while keeping upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.FlowCollector

class EVChargingFilterCollector<T>(
    private val downstream: FlowCollector<MemberHotKey.EVCharging>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MemberHotKey.EVCharging) {
            downstream.emit(value)
        }
    }
}
