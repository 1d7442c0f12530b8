/*
 * Narrows an untyped flow to ClickHotKey inputs: each collect call wraps the caller's collector in
 * a new ClickHotKeyFilterCollector and collects upstream again, so the flow stays cold.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickHotKeyFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<MemberQRcodeViewModel.MemberQRcodeInput.ClickHotKey> {
    override suspend fun collect(collector: FlowCollector<MemberQRcodeViewModel.MemberQRcodeInput.ClickHotKey>) {
        upstream.collect(ClickHotKeyFilterCollector(collector))
    }
}
