/*
 * Passes on only ClickHotKey inputs to the downstream collector and silently drops every other
 * value, null included, since null fails the type check.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import kotlinx.coroutines.flow.FlowCollector

class ClickHotKeyFilterCollector<T>(
    private val downstream: FlowCollector<MemberQRcodeViewModel.MemberQRcodeInput.ClickHotKey>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MemberQRcodeViewModel.MemberQRcodeInput.ClickHotKey) {
            downstream.emit(value)
        }
    }
}
