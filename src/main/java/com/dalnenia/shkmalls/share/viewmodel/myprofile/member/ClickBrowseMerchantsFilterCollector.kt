/*
 * Passes a value on to the downstream collector only when it is a ClickBrowseMerchants input and
 * drops all others.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import kotlinx.coroutines.flow.FlowCollector

class ClickBrowseMerchantsFilterCollector(private val downstream: FlowCollector<Any>): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MemberQRcodeViewModel.MemberQRcodeInput.ClickBrowseMerchants) {
            downstream.emit(value)
        }
    }
}
