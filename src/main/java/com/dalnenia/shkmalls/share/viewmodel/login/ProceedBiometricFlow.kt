/*
 * Narrows an untyped upstream flow to its ProceedBiometric login events, forwarding each in
 * upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProceedBiometricFlow(private val upstream: Flow<Any>) : Flow<LoginViewModel.LoginEvent.ProceedBiometric> {
    override suspend fun collect(collector: FlowCollector<LoginViewModel.LoginEvent.ProceedBiometric>) {
        upstream.collect {
            if(it is LoginViewModel.LoginEvent.ProceedBiometric){
                // emit suspends until the downstream collector has handled the event, so upstream
                // collection waits as well.
                collector.emit(it)
            }
        }
    }
}
