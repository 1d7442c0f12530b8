/*
 * Emits a warning built from the failed birth-year fetch to the view model's warning events; the
 * collector is unused.
 */
package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

class FetchBirthYearFailureHandler(private val viewModel: RegistrationFormViewModel) {
    suspend operator fun invoke(collector: FlowCollector<FormWarning?>, value: Throwable) {
        viewModel.warningEvents.emit(viewModel.createError("getBirthYearList fail", value))
    }
}
