/*
 * Passes downstream only RegistrationFormEvent.Birth values from an upstream flow, and drops every
 * other value without raising an error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class BirthEventCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is RegistrationFormViewModel.RegistrationFormEvent.Birth) {
            downstream.emit(value)
        }
    }
}
