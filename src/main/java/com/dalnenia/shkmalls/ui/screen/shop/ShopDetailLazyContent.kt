package com.dalnenia.shkmalls.ui.screen.shop

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import app.shop.YearRoundOffer
import app.theme.Dimens

class ShopDetailLazyContent(
    private val viewModel: ShopDetailViewModel,
    private val headerState: State<*>,
    private val titleState: State<String>,
    private val activity: Activity?,
    private val sectionIndex: Int,
    private val bannersState: State<*>,
    private val rewardsState: State<*>,
    private val filterState: State<*>,
    private val sortState: State<*>,
    private val loadingState: State<Boolean>,
    private val errorState: State<*>,
    private val emptyState: State<Boolean>,
    private val refreshState: State<Int>,
    private val offersState: State<*>,
    private val detailState: State<*>,
    private val offerListState: State<List<YearRoundOffer>?>,
    private val showRewardState: State<Boolean?>,
    private val rewardBannerState: State<*>,
    private val selectedOfferState: State<YearRoundOffer?>,
)
    : Function1<Any?, Unit> {
    /**
     * The header item is always added first, whatever the offer list holds.
     */
    override fun invoke(value: Any?): Unit {
        val LazyListScope = value as LazyListScope
        LazyListScope.item(content = ShopDetailScreenHeaderItem(viewModel, headerState, titleState, activity, sectionIndex, bannersState, rewardsState, filterState, sortState, loadingState, errorState, emptyState, refreshState, offersState, detailState))
        val listState = offerListState.value
        // A null list and an empty list are treated the same: the offer heading, the grid and the
        // reward banner are all left out.
        if (listState != null && !listState.isEmpty()) {
            LazyListScope.item(content = `ComposableSingletons$ShopDetailScreenKt`.b)
            // Two offers per row, so five offers make three rows and the last row has one item.
            LazyListScope.sameHeightColumnRow(
                modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                rowItemCount = 2,
                items = offerListState.value ?: emptyList(),
                itemContent = ShopDetailScreenRewardRow(viewModel)
            )
            // A null flag counts as false, so the banner shows only when the flag is explicitly
            // true.
            if (showRewardState.value == true) {
                LazyListScope.item(content = ShopDetailScreenRewardBanner(viewModel, rewardBannerState))
            }
        }
        // The selected-offer item depends only on this state. It still appears when the offer list
        // is null or empty.
        val readSelectedOffer = selectedOfferState.value
        if (readSelectedOffer != null) {
            LazyListScope.item(content = ShopDetailScreenOfferItem(readSelectedOffer, viewModel))
        }
    }
}
