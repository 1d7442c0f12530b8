/*
 * Pushes one stored brand-detail input into the view model's input event stream, suspending until
 * that stream accepts the value.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput
import kotlinx.coroutines.CoroutineScope

private class BrandDetailViewModelImplCreateInput(private val viewModel: BrandDetailViewModelImpl, private val input: BrandDetailInput) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.inputEvents.emit(input)
    }

}
