/*
 * Supplies the rows of a lazy list as a function on LazyListScope, always in the same order: a
 * pager row, header text, footer text, three indexed rows, a row bound to the register view model,
 * then a bottom row.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel

class ContactlessParkingLazyListContent(
    private val items: ArrayList<Int>,
    private val pagerState: PagerState,
    private val viewModel: ContactlessParkingRegisterViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ContactlessParkingPageItem(items, pagerState) }
        scope.item(content = ComposableSingletonsContactlessParkingScreen.HeaderTextLambda)
        scope.item(content = ComposableSingletonsContactlessParkingScreen.FooterTextLambda)
        // Emits exactly three rows, and the shared lambda receives each row's index, 0 to 2.
        scope.items(3, itemContent = ComposableSingletonsContactlessParkingScreen.ItemsLambda)
        scope.item { ContactlessParkingViewModelItem(viewModel) }
        scope.item(content = ComposableSingletonsContactlessParkingScreen.BottomItemLambda)
    }
}
