package com.dalnenia.shkmalls.ui.screen.editMall

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditInput
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl

class CyviTiaToggleAction(
    private val cyviTia: CyviTia,
    private val viewModel: CyviTiaEditViewModel
) : () -> Unit {
    /**
     * Flips the favourite state. A mall already marked favourite is removed, and any other is
     * added. viewModel must be a CyviTiaEditViewModelImpl for the cast.
     */
    override fun invoke() {
        val mall = cyviTia.mall
        (viewModel as CyviTiaEditViewModelImpl).createInput(
            when (cyviTia.isFavourite) {
                true -> CyviTiaEditInput.RemoveFavourite(mallId = mall.mallId)
                else -> CyviTiaEditInput.AddToFavourite(mallId = mall.mallId)
            }
        )
    }
}
