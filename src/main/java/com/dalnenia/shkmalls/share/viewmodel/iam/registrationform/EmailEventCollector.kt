/*
 * Passes downstream only RegistrationFormEvent.EmailAddress values from an upstream flow, and
 * drops every other value without raising an error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class EmailEventCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is RegistrationFormViewModel.RegistrationFormEvent.EmailAddress) {
            downstream.emit(value)
        }
    }
}
