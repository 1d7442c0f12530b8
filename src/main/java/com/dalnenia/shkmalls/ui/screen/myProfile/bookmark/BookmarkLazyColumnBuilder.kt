/*
 * Fills a lazy list with the bookmark content for the selected tab. It reads Compose state, so the
 * list is rebuilt when the tab, either list or the loading flag changes. While loading, it adds no
 * items at all.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import app.theme.Dimens

internal class BookmarkLazyColumnBuilder(
    private val selectedTab: MutableState<BookmarkTab>,
    private val rewards: androidx.compose.runtime.State<List<*>>,
    private val loading: androidx.compose.runtime.State<Boolean>,
    private val viewModel: MyBookmarkViewModel,
    private val shops: androidx.compose.runtime.State<List<*>>
) : (LazyListScope) -> Unit {

    /**
     * Branches are checked in order. The first two need a non-empty list, so the last one matches
     * only when the selected tab's list is empty. No branch matches while loading, which leaves
     * the scope without items.
     */
    override fun invoke(scope: LazyListScope) {
        when {
            // Rewards go through sameHeightColumnRow with rowSize 2, and each item is drawn by
            // bookmarkRewardItemsContent bound to the view model.
            selectedTab.value == BookmarkTab.REWARDS && rewards.value.isNotEmpty() && !loading.value ->
                scope.sameHeightColumnRow(
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding),
                rowSize = 2,
                itemList = rewards.value,
                content = bookmarkRewardItemsContent(viewModel)
            )
            // Shops use plain single items, one per list entry, unlike the rewards, which are laid
            // out in rows.
            selectedTab.value == BookmarkTab.SHOPS && shops.value.isNotEmpty() && !loading.value -> {
                val shopList = shops.value
                scope.items(shopList, itemContent = bookmarkShopItemContent(viewModel))
            }

            (shops.value.isEmpty() && selectedTab.value == BookmarkTab.SHOPS ||
                    rewards.value.isEmpty() && selectedTab.value == BookmarkTab.REWARDS) && !loading.value ->
                scope.item(content = bookmarkEmptyContent(selectedTab))
        }
    }
}
