/*
 * Handles failures from the link-account flow by reporting only login failures to the view model's
 * error events.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailError
import app.userdata.RequireLoginException
import kotlinx.coroutines.flow.FlowCollector

private class BrandDetailViewModelImplLinkAccountJobError(private val viewModel: BrandDetailViewModelImpl) {

    suspend operator fun invoke(downstream: FlowCollector<*>, e: Throwable) {
        // Other throwables are dropped, and nothing is emitted downstream.
        if (e is RequireLoginException) {
            viewModel.errorEvents.emit(BrandDetailError.RequireLoginError(e.message))
        }
    }

}
