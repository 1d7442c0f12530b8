/*
 * Builds home-screen cards in Compose, each a clickable merchant label (round logo plus name)
 * stacked above a shadowed, clickable card. BaseCard holds the layout and binds its two index
 * callbacks to shopIndex and cardIndex. PartnerCard fills BaseCard from partner data, shows the
 * partner title as the card body and sends card taps to its news callback.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.AppSpacing

@Composable
internal fun BaseCard(
    modifier: Modifier,
    onClickShopIcon: (Int) -> Unit,
    onClickCard: (Int) -> Unit,
    cardIndex: Int,
    shopIndex: Int,
    shopName: String,
    bannerImageUrl: String,
    shopImageUrl: String,
    canNavigate: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        Arrangement.spacedBy(AppSpacing),
        Alignment.Start
    ) {
        // Keyed on shopIndex and the callback so the clickable gets the same lambda across
        // recompositions; a new one is made only when either key changes.
        val onClickShopIconAction = remember(shopIndex, onClickShopIcon) {
            { onClickShopIcon(shopIndex) }
        }
        MerchantLabel(
            Modifier.clickable(
                onClick = onClickShopIconAction
            ),
            shopName,
            shopImageUrl
        )
        // The whole card, not only the banner, is the tap target and reports cardIndex.
        val onClickCardAction = remember(cardIndex, onClickCard) {
            { onClickCard(cardIndex) }
        }
        Card(
            modifier = Modifier.fillMaxSize().defaultShadow()
                .clickable(onClick = onClickCardAction),
            shape = AppShapes.medium,
            elevation = 0.dp,
        ) {
            // BaseCardContent builds the body from the caller's column content and the banner URL.
            with(BaseCardContent(content, bannerImageUrl)) { Content() }
        }
    }
}

@Composable
fun MerchantLabel(
    modifier: Modifier,
    name: String,
    imageUrl: String
) {
    Row(
        modifier = modifier,
        Arrangement.spacedBy(AppSpacing),
        Alignment.CenterVertically
    ) {
        // Clip comes before background so the white fill stays circular, and the border then
        // outlines the same circle.
        RemoteImage(
            Modifier
                .size(40.dp)
                .clip(CircleShape).background(
                    AppColors.White
                ).border(
                    1.dp,
                    AppColors.Gray,
                    CircleShape
                ),
            imageUrl,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
        )
        H4Text(
            Modifier,
            text = name,
            maxLines = 2
        )
    }

}

@Composable
fun PartnerCard(
    modifier: Modifier,
    onClickPartnerCard: (Int) -> Unit,
    shopIndex: Int,
    partnerImageURL: String,
    partnerName: String,
    cardIndex: Int,
    partnerTitle: String,
    partnerBannerImageURL: String,
    onClickNews: (Int) -> Unit,
) {
    // The Int this lambda receives is ignored and onClickNews always gets cardIndex, so card taps
    // reach the news callback while logo taps reach onClickPartnerCard with shopIndex.
    val onClickCardAction: (Int) -> Unit = remember(cardIndex, onClickNews) {
        { onClickNews(cardIndex) }
    }
    // The arguments follow BaseCard's order: the partner logo URL fills the shop image slot, the
    // banner fills the card image and the navigation flag is false.
    BaseCard(
        modifier,
        onClickPartnerCard,
        onClickCardAction,
        cardIndex,
        shopIndex, partnerName, partnerBannerImageURL, partnerImageURL, false,
        { with(PartnerCardText(partnerTitle)) { Content() } }
    )
}
