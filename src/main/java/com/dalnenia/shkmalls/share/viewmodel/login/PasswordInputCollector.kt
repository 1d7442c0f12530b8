/*
 * Unwraps login events into their password text for a downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

class PasswordInputCollector<T>(
    private val downstream: FlowCollector<String>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an InputPassword event, because any other type fails this cast.
        with(value as LoginViewModel.LoginEvent.InputPassword) {
            downstream.emit(
                value = password
            )
        }
    }
}
