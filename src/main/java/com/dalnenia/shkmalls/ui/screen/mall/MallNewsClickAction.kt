package com.dalnenia.shkmalls.ui.screen.mall

import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl

/**
 * Requires the view model to be PribeZaViewModelImpl. The cast throws for any other
 * implementation.
 */
internal class MallNewsClickAction(
    private val viewModel: PribeZaViewModel,
    private val index: Int
) : (Int) -> Unit {
    // The passed position is ignored; the index captured at creation is sent.
    override fun invoke(position: Int) {
        (viewModel as PribeZaViewModelImpl).createInput(
            PribeZaViewModel.PribeZaInput.ClickMallNew(index)
        )
    }
}
