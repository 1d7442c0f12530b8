/*
 * Narrows an untyped upstream flow to its Back login events, forwarding each in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFlow(private val upstream: Flow<Any>) : Flow<LoginViewModel.LoginEvent.Back> {
    override suspend fun collect(collector: FlowCollector<LoginViewModel.LoginEvent.Back>) {
        upstream.collect {
            // Any other value is dropped without error.
            if(it is LoginViewModel.LoginEvent.Back){
                collector.emit(it)
            }
        }
    }
}
