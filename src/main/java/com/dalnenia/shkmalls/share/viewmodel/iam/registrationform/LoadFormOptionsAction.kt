/*
 * Publishes the title, residential and birth-year option lists, then replays the logic's selected
 * inputs as events through the view model. Inputs that toEventInput maps to null are skipped. Name
 * and email events are tracked, so stored form values are dispatched only when the inputs did not
 * already supply them, and the referrer is emitted last.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

internal class LoadFormOptionsAction(
    private val viewModel: RegistrationFormViewModelImpl,
) {
    suspend operator fun invoke(
        title: List<RegistrationFormViewModel.OutputTitle>,
        residential: List<RegistrationFormViewModel.OutputResidential>,
        birth: List<RegistrationFormViewModel.OutputBirthYear>,
    ) {
        viewModel._titleList.emit(title)
        viewModel._residentialList.emit(residential)
        viewModel._birthYearList.emit(birth)

        val state = viewModel.logic.getSelectedInputs()
        // The referrer is read before any event is dispatched, so the value emitted at the end is
        // the one present on entry.
        val referrer = viewModel.logic.referrerState.referrer
        // For example, if the inputs yield an EmailAddress event, updatedEmail becomes true and
        // the stored address is not dispatched again below.
        var updatedEmail = false
        var updatedName = false

        for (input in state) {
            viewModel.logger.debug(viewModel.screenName, "----> $input")
            val event = viewModel.toEventInput(input) ?: continue
            when (event) {
                is RegistrationFormViewModel.RegistrationFormEvent.EmailAddress -> updatedEmail = true
                is RegistrationFormViewModel.RegistrationFormEvent.EnglishName -> updatedName = true
                else -> Unit
            }
            viewModel.dispatchEvent(event)
        }

        // Fall back to the stored form values when the selected inputs did not provide them
        viewModel.logic.formState.englishName.value?.let { name ->
            if (!updatedName) {
                viewModel.dispatchEvent(RegistrationFormViewModel.RegistrationFormEvent.EnglishName(name.lastName, name.firstName))
            }
        }
        viewModel.logic.formState.emailAddress.value?.address?.let { email ->
            if (!updatedEmail) {
                viewModel.dispatchEvent(RegistrationFormViewModel.RegistrationFormEvent.EmailAddress(email, false))
            }
        }
        viewModel._referrerInfo.emit(referrer)
    }
}
