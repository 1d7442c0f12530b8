/*
 * Refreshes the user logic and then emits the captured brand id downstream, so collectors get the
 * id only after the refresh call returns.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.flow.FlowCollector

private class BrandDetailViewModelImplLinkAccountJobCollect(private val viewModel: BrandDetailViewModelImpl, private val brandId : String) {

    suspend operator fun invoke(downstream: FlowCollector<String>) {
        (viewModel.logic.userLogic.value as UserLogic).refresh()
        downstream.emit(brandId)
    }

}
