/*
 * Turns an untyped upstream flow into a cold MemberTier flow: each collect re-collects upstream
 * through a MemberQRcodeMapCollector that wraps the downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberQRcodeMapFlow(private val upstream: Flow<*>) : Flow<MemberTier> {
    override suspend fun collect(collector: FlowCollector<MemberTier>) {
        upstream.collect(MemberQRcodeMapCollector(collector))
    }
}
