/*
 * Narrows an untyped upstream flow to its InputPassword login events, forwarding each in upstream
 * order.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputPasswordFlow(private val upstream: Flow<Any>) : Flow<LoginViewModel.LoginEvent.InputPassword> {
    override suspend fun collect(collector: FlowCollector<LoginViewModel.LoginEvent.InputPassword>) {
        upstream.collect {
            // The is check smart-casts the value, so it can be emitted as InputPassword, and skips
            // any other value.
            if(it is LoginViewModel.LoginEvent.InputPassword){
                collector.emit(it)
            }
        }
    }
}
