/*
 * Forwards to `$collector` only values that are RegistrationFormEvent.ChineseName and drops all
 * others, including null.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstance9Collector(
    @JvmField
    val `$collector`: FlowCollector<RegistrationFormViewModel.RegistrationFormEvent.ChineseName>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is-check smart-casts value, so no explicit cast is needed.
        if (value is RegistrationFormViewModel.RegistrationFormEvent.ChineseName) {
            `$collector`.emit(value)
        }
    }
}
