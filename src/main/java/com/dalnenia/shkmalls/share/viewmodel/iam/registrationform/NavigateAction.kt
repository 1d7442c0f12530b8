/*
 * Emits the navigation target fixed at construction on the view model's navigation flow each time
 * it is invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

internal class NavigateAction(
    private val viewModel: RegistrationFormViewModelImpl,
    private val navigation: RegistrationFormViewModel.RegistrationFormNavigation,
) {
    suspend operator fun invoke() {
        viewModel._navigatonFlow.emit(navigation)
    }
}
