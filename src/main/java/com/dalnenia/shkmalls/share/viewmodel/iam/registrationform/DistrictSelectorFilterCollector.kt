/*
 * Forwards only RegistrationFormEvent.DistrictSelectorData values to the wrapped collector; every
 * other value, null included, is silently dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

class DistrictSelectorFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RegistrationFormViewModel.RegistrationFormEvent.DistrictSelectorData) {
            downstream.emit(value)
        }
    }
}
