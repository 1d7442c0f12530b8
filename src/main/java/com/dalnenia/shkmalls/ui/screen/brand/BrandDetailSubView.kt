/*
 * Builds the scrolling body of a brand detail screen as one LazyColumn, stacking a logo-and-name
 * header, an HTML description, the brand's shops, a year-round offer and a rewards grid in that
 * fixed order. Every section after the header is added only when its data is present, so missing
 * data shortens the list instead of leaving empty slots. The caller owns the scroll state and all
 * navigation: taps on shops, offers and rewards, and links inside the description, are only
 * forwarded through the supplied callbacks.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RewardCard
import com.dalnenia.shkmalls.ui.base.NewOfferCard
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.brand.BrandLogoNameView
import com.dalnenia.shkmalls.ui.component.brand.BrandShopItemView
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import app.shop.YearRoundOffer
import model.parking.SectionLabel
import app.theme.Dimens

@Composable
internal fun BrandDetailSubView(
    scrollState: LazyListState,
    modifier: Modifier,
    brandName: String,
    brandCategory: String?,
    brandDescription: String?,
    brandLogoImgURL: String,
    shops: List<Shop>?,
    yearRoundOffer: YearRoundOffer?,
    rewards: List<Reward>?,
    onClickShop: (Int) -> Unit,
    onClickRewardSeeAll: () -> Unit,
    onClickRewardDetail: (Reward) -> Unit,
    onClickYearRoundOffer: (Int) -> Unit,
    isAbleToEarnPoint: Boolean,
    onOverrideUrl: (WebResourceRequest) -> Boolean,
) {
    // The start and end padding applies to every item, so cards and dividers are all inset by
    // Dimens.contentPadding, while the bottom padding leaves sectionSpacing below whichever
    // section comes last.
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            end = Dimens.contentPadding,
            top = Dimens.itemSpacing,
            bottom = Dimens.sectionSpacing
        )
    ) {
        item {
            // isAbleToEarnPoint is passed on as isLinked, and a null brandCategory goes through
            // unchanged.
            BrandLogoNameView(
                Modifier.fillMaxWidth(),
                brandLogoImgURL,
                brandName,
                isLinked = isAbleToEarnPoint,
                category = brandCategory
            )
            Spacer(modifier = Modifier.size(Dimens.itemSpacing))
        }

        // With no description the WebView item is not added at all, so an empty page is never
        // loaded. The null check also lets brandDescription be passed to loadDataWithBaseURL as
        // non-null.
        if (!brandDescription.isNullOrEmpty()) {
            item {
                // factory runs once, when the item's view is created, and update then loads the
                // description as UTF-8 HTML with no base or history URL.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Scrollbars are turned off because the WebView sits inside the
                            // LazyColumn, which does the scrolling.
                            isVerticalScrollBarEnabled = false
                            isHorizontalScrollBarEnabled = false
                            // Link taps inside the description reach onOverrideUrl, and its result
                            // decides whether the WebView still loads the link itself.
                            webViewClient = BrandDetailWebViewClient(onOverrideUrl)
                            webChromeClient = BrandDetailWebChromeClient()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    update = { webView ->
                        webView.loadDataWithBaseURL(null, brandDescription, "text/html", "UTF-8", null)
                    }
                )
                Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
            }
        }

        // A null shop list adds no items. Keying rows by shopId keeps each row's state when the
        // list changes, and LazyColumn needs these keys to be unique, so two shops with the same
        // shopId fail at runtime.
        shops?.let { shopList ->
            itemsIndexed(shopList, key = { _, it -> it.shopId }) { index, shop ->
                BrandShopItemView(
                    Modifier.padding(vertical = Dimens.contentPadding),
                    shop,
                    { onClickShop(it) }
                )
                // A divider goes only between shops and the section spacer goes after the last
                // one. For 3 shops, indices 0 and 1 get a divider (both are below 2), and index 2
                // gets the spacer.
                if (index < shopList.size - 1) {
                    GenericDivider()
                } else {
                    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
                }
            }
        }

        // The heading, card and spacing share one item, so the section scrolls as a single block
        // and is left out entirely when yearRoundOffer is null.
        yearRoundOffer?.let { offer ->
            item {
                H2Text(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.shop_activity_year_round)
                )

                Spacer(modifier = Modifier.size(Dimens.itemSpacing))

                // The card reports an Int on click, which is handed straight to
                // onClickYearRoundOffer.
                NewOfferCard(
                    Modifier
                        .fillMaxWidth()
                        .defaultShadow(),
                    offer.id,
                    offer.thumbnailUrl,
                    offer.title,
                    onClickCard = { onClickYearRoundOffer(it) }
                )
                Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
            }
        }

        // Null and empty reward lists are treated alike, so neither the header nor any cards are
        // added.
        if (!rewards.isNullOrEmpty()) {
            item {
                TitleSection(
                    Modifier.fillMaxWidth(),
                    Title.SectionTitle(SectionLabel.BrandRewardTitle),
                    subtitleRes = R.string.home_section_see_all,
                    showEdit = true,
                    onEditClick = onClickRewardSeeAll
                )
                Spacer(modifier = Modifier.size(Dimens.itemSpacing))
            }

            // Rewards are laid out in rows whose cards share the same height
            sameHeightColumnRow(rowSize = 2, itemList = rewards) { reward, rowModifier ->
                RewardCard(
                    rowModifier.padding(bottom = Dimens.contentPadding),
                    reward,
                    onClickRewardCard = onClickRewardDetail
                )
            }
        }
    }
}
