/*
 * Fills a lazy list with a brand-detail page in a fixed order: header block, optional head
 * section, shop list, banner, then rewards. Each optional section is added only when its data is
 * present, and the head string and both lists must also be non-empty, so missing data simply
 * leaves that section out. Click callbacks are handed unchanged to the item composables that
 * render each section.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import app.shop.YearRoundOffer
import app.theme.Dimens

class BrandDetailListContent(
    private val header: String?,
    private val items: List<Shop>?,
    private val banner: YearRoundOffer?,
    private val rewards: List<Reward>?,
    private val title: String,
    private val subtitle: String,
    private val isExpanded: Boolean,
    private val htmlContent: String,
    private val onHeaderClick: (String) -> Unit,
    private val onItemClick: (Shop) -> Unit,
    private val onBannerClick: (YearRoundOffer?) -> Unit,
    private val onRewardAction: () -> Unit,
    private val onRewardClick: (Reward) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * For example, a null header with two shops, no banner and no rewards yields four items: the
     * header block, the list title and the two shops.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            BrandDetailHeader(title, subtitle, isExpanded, htmlContent)
        }
        // The spacer is added only together with the head, so an empty or null header leaves no
        // gap after the header block.
        if (!header.isNullOrEmpty()) {
            listScope.item {
                Spacer(modifier = Modifier.height(Dimens.spacing))
            }
            listScope.item {
                BrandDetailHead(header, onHeaderClick)
            }
        }
        if (!items.isNullOrEmpty()) {
            listScope.item {
                BrandDetailListTitle()
            }
            // Each shop's position in the list is passed to BrandDetailItem along with the shop
            // and the click callback.
            listScope.itemsIndexed(items) { index, shop ->
                BrandDetailItem(shop, onItemClick, index)
            }
        }
        banner?.let {
            listScope.item {
                BrandDetailBanner(it, onBannerClick)
            }
        }
        // Rewards follow a label item that carries onRewardAction, and are then handed to
        // sameHeightColumnRow with columns = 2.
        if (!rewards.isNullOrEmpty()) {
            listScope.item {
                BrandDetailRewardLabel(onRewardAction)
            }
            listScope.sameHeightColumnRow(
                columns = 2,
                rows = rewards
            ) {
                BrandDetailReward(it, onRewardClick)
            }
        }
    }
}
