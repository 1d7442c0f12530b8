/*
 * Forwards only MemberHotKey.UseCoupon values to the downstream collector; other values, null
 * included, fail the type check and are skipped silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.FlowCollector

class UseCouponFilterCollector<T>(
    private val downstream: FlowCollector<MemberHotKey.UseCoupon>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MemberHotKey.UseCoupon) {
            downstream.emit(value)
        }
    }
}
