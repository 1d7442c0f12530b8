/*
 * Forwards only RegistrationFormEvent.Fetch values to the wrapped collector; every other value,
 * null included, is silently dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RegistrationFormViewModel.RegistrationFormEvent.Fetch) {
            downstream.emit(value)
        }
    }
}
