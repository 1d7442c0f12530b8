/*
 * Filters a flow's values by type at collection time: this collector wraps another one, forwards
 * SelectedCountryCode inputs and silently drops every other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput.SelectedCountryCode
import kotlinx.coroutines.flow.FlowCollector

// Passes on only SelectedCountryCode inputs to the downstream collector.
class SelectedCountryCodeFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) = value.run {
        // The check is on the runtime type, so T stays unconstrained.
        if (this is SelectedCountryCode) {
            downstream.emit(value)
        }
    }
}
