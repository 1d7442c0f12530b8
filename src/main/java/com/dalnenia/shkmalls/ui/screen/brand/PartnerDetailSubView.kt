/*
 * Shows a partner's detail screen as one vertical lazy list, with the scroll state supplied by the
 * caller and padding taken from Dimens. The list body comes from PartnerDetailSubViewContent and
 * is cached with remember, keyed on every data and callback parameter. The builder is therefore
 * rebuilt only when one of those keys changes.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.share.data.home.Reward
import app.loyalty.TelneRa
import app.theme.Dimens

/**
 * Because scrollState is passed in rather than created here, the caller owns the scroll position
 * and can read or drive it.
 */
@Composable
fun PartnerDetailSubView(
    scrollState: LazyListState,
    modifier: Modifier,
    brandName: String,
    brandSubtitle: String?,
    brandLogoImgURL: String,
    brandCategory: String?,
    isFavorite: Boolean,
    description: String?,
    telneRaInfo:List<TelneRa>?,
    partnersNewsList :List<PartnerNews>?,
    shopList: List<Shop>?,
    rewardList: List<Reward>?,
    onClickShop:(shop: Shop)->Unit,
    onClickRewardSeeAll:()->Unit,
    onClickRewardDetail:(reward: Reward)->Unit,
    onClickPartnerNews:(newsId:Int)->Unit,
    onClickTelneRa:(conversion: TelneRa)->Unit,
    onClickPartnerLink:()->Unit,
    onOverrideUrl: (request: WebResourceRequest)-> Boolean
) {
    // Sides get itemSpacing, the top gets contentSpacing and the bottom gets the larger
    // sectionSpacing, so the last section is not flush with the edge.
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        contentPadding = PaddingValues(
            start = Dimens.itemSpacing,
            end = Dimens.itemSpacing,
            top = Dimens.contentSpacing,
            bottom = Dimens.sectionSpacing,
        ),
        content = remember(
            brandLogoImgURL,
            brandName,
            brandCategory,
            isFavorite,
            brandSubtitle,
            onClickPartnerLink,
            description,
            onOverrideUrl,
            telneRaInfo,
            onClickTelneRa,
            partnersNewsList,
            onClickPartnerNews,
            rewardList,
            onClickRewardSeeAll,
            onClickRewardDetail,
            shopList,
            onClickShop,
        ) {
            // Any parameter added to this call must also be added to the remember keys above, or
            // the list keeps the stale value. Callers that pass new lambda instances on each
            // recomposition make the keys differ every time, so the content is rebuilt every time.
            PartnerDetailSubViewContent(
                description,
                telneRaInfo,
                partnersNewsList,
                rewardList,
                shopList,
                brandLogoImgURL,
                brandName,
                brandCategory,
                isFavorite,
                brandSubtitle,
                onClickPartnerLink,
                onOverrideUrl,
                onClickTelneRa,
                onClickPartnerNews,
                onClickRewardSeeAll,
                onClickRewardDetail,
                onClickShop,
            )
        }
    )
}
