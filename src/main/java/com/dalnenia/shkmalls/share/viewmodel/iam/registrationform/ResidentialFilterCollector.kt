/*
 * Forwards only RegistrationFormEvent.ResidentialData values to the wrapped collector; every other
 * value, null included, is silently dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

class ResidentialFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RegistrationFormViewModel.RegistrationFormEvent.ResidentialData) {
            downstream.emit(value)
        }
    }
}
