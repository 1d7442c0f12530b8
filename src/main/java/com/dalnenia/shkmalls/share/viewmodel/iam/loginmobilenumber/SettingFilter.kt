/*
 * Extracts the Setting inputs from a flow of mixed values; collect builds a Collector around the
 * given downstream and hands it to the upstream, which then checks and forwards each value.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingFilter (private val upstream: Flow<Any>): Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.Setting> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Setting>){
        upstream.collect(Collector(collector))
    }

    class Collector (private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Setting>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Values are re-emitted as the same instance, only narrowed in type.
            if(value is LoginMobileNumberViewModel.LoginMobileNumberInput.Setting) downstream.emit(value)
        }
    }
}
