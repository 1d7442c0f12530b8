/*
 * Turns a one-argument UI callback into brand-list view-model inputs. kind decides how the
 * argument is read: 0 means search text, and any other value means a tapped BrandListItem.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import androidx.compose.runtime.MutableState
import brandlist.BrandListItem
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl

class BrandListInputHandler(
    private val viewModel: BrandListViewModel,
    private val state: MutableState<String>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The text is stored first, so the keyword input sends exactly what the field now
                // holds. A non-String argument throws ClassCastException.
                state.value = p1 as String
                (viewModel as BrandListViewModelImpl).createInput(
                    BrandListViewModel.BrandListInput.UpdateSearchKeywords(state.value)
                )
            }
            else -> {
                // Every kind except 0 comes here. The item's title goes into state only after
                // OnBrandItemClick has been sent.
                val item = p1 as BrandListItem
                (viewModel as BrandListViewModelImpl).createInput(
                    BrandListViewModel.BrandListInput.OnBrandItemClick(item.id)
                )
                state.value = item.title
            }
        }
    }
}
