/*
 * Takes each new search text, writes it into the shared query state and sends it to the view model
 * as a Search input. The view model must be the Impl class, since the cast otherwise throws
 * ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModelImpl

// Both modes store the query and forward it to the view model as a search input.
class MallDirectorySearchQueryHandler(
    private val viewModel: MallDirectorySearchViewModel,
    private val queryState: MutableState<String>,
    private val mode: Int
): Function1<String, Unit> {
    override fun invoke(query: String) {
        when (mode) {
            0 -> {
                // The state is written before the view model call, so the shown query is current
                // even if that call throws.
                queryState.value = query
                val search = MallDirectorySearchViewModel.MallDirectorySearchInput.Search(query)
                (viewModel as MallDirectorySearchViewModelImpl).createInput(search)
            }
            else -> {
                queryState.value = query
                val search = MallDirectorySearchViewModel.MallDirectorySearchInput.Search(query)
                (viewModel as MallDirectorySearchViewModelImpl).createInput(search)
            }
        }
    }
}
