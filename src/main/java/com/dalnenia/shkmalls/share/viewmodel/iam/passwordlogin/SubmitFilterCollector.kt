/*
 * Gates each Submit event on the view model's current submit flag before passing it to the
 * downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.FlowCollector

class SubmitFilterCollector(
    private val collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.Submit>,
    private val viewModel: PasswordSetupViewModelImpl,
) : FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.Submit> {
    override suspend fun emit(value: PasswordSetupViewModel.PasswordSetupEvent.Submit) {
        // Submit events pass only while the form can be submitted
        if (viewModel._canSubmit.value == true) {
            collector.emit(value)
        }
    }
}
