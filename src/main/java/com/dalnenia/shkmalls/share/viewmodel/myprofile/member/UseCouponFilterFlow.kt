/*
 * Narrows an untyped flow to UseCoupon hot keys: each collect call collects upstream afresh
 * through a new UseCouponFilterCollector wrapping the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseCouponFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<MemberHotKey.UseCoupon> {
    override suspend fun collect(collector: FlowCollector<MemberHotKey.UseCoupon>) {
        upstream.collect(UseCouponFilterCollector(collector))
    }
}
