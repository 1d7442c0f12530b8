package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.MutableIntState
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditInput
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl
import kotlinx.coroutines.CoroutineScope

class FilterByRegionAction(
    private val index: Int,
    private val viewModel: CyviTiaEditViewModel,
    private val district: MallDistrict,
    private val selectedIndex: MutableIntState

) : suspend (CoroutineScope) -> Unit {
    /**
     * The selected tab index is set before the region filter is sent to the view model. viewModel
     * must be a CyviTiaEditViewModelImpl for the cast.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        selectedIndex.intValue = index
        (viewModel as CyviTiaEditViewModelImpl).createInput(CyviTiaEditInput.FilterByRegion(district))
    }
}
