package com.dalnenia.shkmalls.ui.screen.shop

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.queueing.TicketType2
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.shop.YearRoundOffer
import app.theme.Dimens

/**
 * The header item is always added first, whatever the reward list holds.
 */
fun LazyListScope.shopDetailLazyContent(
    viewModel: ShopDetailViewModel,
    yearRoundOffer: YearRoundOffer?,
    phoneNumber: String,
    activity: Activity,
    sectionIndex: Int,
    headerState: String,
    titleState: String,
    openingHours: String,
    isJoinWelmeVo: Boolean,
    isAllowQueue: Boolean,
    isBookmark: Boolean,
    isAbleToEarnPoint: Boolean,
    mallLocation: String,
    shopNo: String,
    megaImageURL: String,
    rewardList: List<Reward>,
    hasMoreData: Boolean,
    moreLoading: Boolean,
    ticketType: TicketType2?,
) {
    item {
        val header = ShopDetailHeaderItem(
            viewModel, viewModel.brandId.collectAsState(), rememberUpdatedState(phoneNumber), activity, sectionIndex,
            rememberUpdatedState(megaImageURL), rememberUpdatedState(headerState), rememberUpdatedState(titleState),
            rememberUpdatedState(isJoinWelmeVo), rememberUpdatedState(isAbleToEarnPoint), rememberUpdatedState(shopNo),
            rememberUpdatedState(isAllowQueue), rememberUpdatedState(ticketType), rememberUpdatedState(mallLocation),
            rememberUpdatedState(openingHours)
        )
        with(header) { invoke() }
    }
    // An empty list leaves out the reward heading, the grid and the load-more row.
    if (rewardList.isNotEmpty()) {
        item(content = headerTextLambda)
        // Two rewards per row, so five rewards make three rows and the last row has one item.
        sameHeightColumnRow(
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            rowSize = 2,
            itemList = rewardList
        ) { reward, itemModifier -> with(ShopDetailRewardItem(viewModel)) { invoke(reward, itemModifier) } }
        // The first commit's button item asks for the next page on a click; it is disabled while a page loads.
        if (hasMoreData) {
            item {
                with(ShopDetailButtonItem(viewModel, rememberUpdatedState(!moreLoading))) { invoke() }
                if (moreLoading) ContentLoadingRow(Modifier.fillMaxWidth())
            }
        }
    }
    // The offer item depends only on this value. It still appears when the reward list is empty.
    if (yearRoundOffer != null) {
        item(content = ShopDetailScreenOfferItem(yearRoundOffer, viewModel))
    }
}
