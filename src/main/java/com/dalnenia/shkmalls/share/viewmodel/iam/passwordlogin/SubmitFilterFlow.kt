/*
 * Wraps a stream of Submit events so each collect runs upstream through a SubmitFilterCollector,
 * checking the view model's submit flag per event at collection time.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitFilterFlow(
    private val upstream: Flow<PasswordSetupViewModel.PasswordSetupEvent.Submit>,
    private val viewModel: PasswordSetupViewModelImpl
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.Submit> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.Submit>) {
        upstream.collect(SubmitFilterCollector(collector, viewModel))
    }
}
