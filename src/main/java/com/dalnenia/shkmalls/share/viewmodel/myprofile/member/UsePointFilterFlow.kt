/*
 * Narrows an untyped flow to UsePoint hot keys: every collect call runs upstream again through a
 * new UsePointFilterCollector, so the flow stays cold and unshared.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsePointFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<MemberHotKey.UsePoint> {
    override suspend fun collect(collector: FlowCollector<MemberHotKey.UsePoint>) {
        upstream.collect(UsePointFilterCollector(collector))
    }
}
