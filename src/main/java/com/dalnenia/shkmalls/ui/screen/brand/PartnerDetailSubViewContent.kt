/*
 * Builds the brand detail list as a lambda that adds items to a LazyListScope only when the caller
 * runs it. The header is always added. Description, TelneRa info, partner news, rewards and shops
 * follow in that fixed order, and each is skipped when its data is null or empty. The click and
 * URL callbacks go unchanged to the item builders.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import androidx.compose.foundation.lazy.LazyListScope
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import app.loyalty.TelneRa

/**
 * Nothing is emitted here; the returned lambda reads the captured parameters each time a lazy list
 * runs it.
 */
fun PartnerDetailSubViewContent(
    description: String?,
    telneRaInfo: List<TelneRa>?,
    partnersNewsList: List<PartnerNews>?,
    rewardList: List<Reward>?,
    shopList: List<Shop>?,
    brandLogoImgURL: String,
    brandName: String,
    brandCategory: String?,
    isFavorite: Boolean,
    brandSubtitle: String?,
    onClickPartnerLink: () -> Unit,
    onOverrideUrl: (WebResourceRequest) -> Boolean,
    onClickTelneRa: (TelneRa) -> Unit,
    onClickPartnerNews: (Int) -> Unit,
    onClickRewardSeeAll: () -> Unit,
    onClickRewardDetail: (Reward) -> Unit,
    onClickShop: (Shop) -> Unit
): LazyListScope.() -> Unit = {
    item(content = BrandHeaderItem(brandLogoImgURL, brandName, brandSubtitle, brandCategory, isFavorite, onClickPartnerLink))
    description?.takeIf { it.isNotEmpty() }?.let {
        // The description string goes to the web view item, and onOverrideUrl handles its link
        // requests.
        item(content = BrandWebViewItem(onOverrideUrl, it))
    }
    telneRaInfo?.takeIf { it.isNotEmpty() }?.let {
        // The whole non-empty list becomes a single item, not one item per entry.
        item(content = TelneRaItem(it, onClickTelneRa))
    }
    partnersNewsList?.takeIf { it.isNotEmpty() }?.let {
        // One heading item precedes the indexed news rows.
        item(content = partnerDetailTitleItem)
        // Each key comes from partnerNewsId, and lazy list keys must be unique within the list.
        items(it.size, key = PartnerNewsKey({ _, news -> news.partnerNewsId }, it), contentType = PartnerNewsContentType(it), itemContent = PartnerNewsItem(it, onClickPartnerNews))
    }
    rewardList?.takeIf { it.isNotEmpty() }?.let {
        // The title item carries the see-all callback, separate from the per-reward detail clicks.
        item(content = RewardSectionTitleItem(onClickRewardSeeAll))
        // Rewards are laid out two per row with equal heights
        sameHeightColumnRow(rowSize = 2, itemList = it, content = RewardRowItem(onClickRewardDetail))
        // The gap appears only when rewards exist.
        item(content = partnerDetailSpacerItem)
    }
    shopList?.takeIf { it.isNotEmpty() }?.let {
        // One leading item precedes the indexed shop rows.
        item(content = partnerDetailRelatedBrandsTitleItem)
        // Shop rows are keyed by shopId, so duplicate ids would break lazy list key uniqueness.
        items(it.size, key = ShopKey({ _, shop -> shop.shopId }, it), contentType = ShopContentType(it), itemContent = ShopItem(it, onClickShop))
    }
}
