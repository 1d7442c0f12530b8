/*
 * Narrows an untyped upstream flow to its ChangedLocalBiometricProfile login events, forwarding
 * each in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangedLocalBiometricProfileFlow(private val upstream: Flow<Any>) : Flow<LoginViewModel.LoginEvent.ChangedLocalBiometricProfile> {
    override suspend fun collect(collector: FlowCollector<LoginViewModel.LoginEvent.ChangedLocalBiometricProfile>) {
        // Each call to collect collects the upstream anew, so separate collectors share nothing.
        upstream.collect {
            if(it is LoginViewModel.LoginEvent.ChangedLocalBiometricProfile){
                collector.emit(it)
            }
        }
    }
}
