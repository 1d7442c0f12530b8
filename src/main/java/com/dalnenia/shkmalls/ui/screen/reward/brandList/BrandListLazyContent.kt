/*
 * Fills a lazy list from the brand-list screen's state. An error shows a single error item instead
 * of the list. With no error, each brand becomes a card whose clicks go to BrandListInputHandler,
 * which sends input to the view model and writes the selected title.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import brandlist.BrandListItem
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel

/**
 * errorState and brandListState are read only when invoke runs. selectedState is never read here
 * and is only handed on to the card handlers.
 */
class BrandListLazyContent(
    private val errorState: State<Output.Error?>,
    private val brandListState: State<List<BrandListItem>?>,
    private val viewModel: BrandListViewModel,
    private val selectedState: MutableState<String>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Errors take priority, so the brand list is hidden while any error is set, even if
        // brandListState holds data. Output.Error subtypes other than these two fall to else and
        // add nothing.
        when (val errorState = errorState.value) {
            is Output.Error.GeneralError -> {
                scope.item {
                    GeneralErrorContent(errorState)
                }
            }
            is Output.Error.NetworkError -> {
                scope.item {
                    NetworkErrorContent(errorState)
                }
            }
            // A null brand list adds no items, and an empty one adds none either.
            null -> {
                // Both callbacks use nonzero kinds, so title and favorite clicks alike send
                // OnBrandItemClick with the item's id and set selectedState to its title. index
                // comes from itemsIndexed, while currentIndex is 2 for every card.
                brandListState.value?.let { brandList ->
                    scope.itemsIndexed(
                        items = brandList,
                        itemContent = { index: Int, item: BrandListItem ->
                            BrandListCard(
                                width = BrandListCardWidth.Medium,
                                data = createData(item),
                                index = index,
                                label = null,
                                currentIndex = 2,
                                onTitleClick = BrandListInputHandler(
                                    viewModel = viewModel,
                                    state = selectedState,
                                    kind = 1
                                ),
                                onFavoriteClick = BrandListInputHandler(
                                    viewModel = viewModel,
                                    state = selectedState,
                                    kind = 2
                                ),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    )
                }
            }
            else -> Unit
        }
    }
}
