/*
 * Reports a failed birth-year load by turning the throwable into an output error with a fixed
 * message and emitting it on the view model's error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class BirthYearLoadFailureAction(
    private val viewModel: RegistrationFormViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        viewModel._errorFlow.emit(viewModel.toOutputErrorWithMessage("getBirthYearList fail", failure))
    }
}
