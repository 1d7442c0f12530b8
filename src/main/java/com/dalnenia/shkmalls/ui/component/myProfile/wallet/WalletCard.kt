/*
 * Renders one saved payment card in the profile wallet as a Compose card, with a brand icon, a
 * text column holding a status badge, masked number and expiry, and a row of action buttons.
 * WalletCard maps the card's CardType to a CardBrand for the icon. It hands the text column to
 * CreditCardContentColumn along with the localized badge strings. Taps are reported through the
 * delete and set-default callbacks, using the card id converted with toInt(). Which badge and
 * buttons appear depends only on CardStatus and isSelected; no state is held here.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.wallet

import card.CardInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import payment.CardBrand

/**
 * Draws a badge only for Default and Expired cards; any other status falls into the empty else
 * branch, leaving just the number and expiry lines. The badge texts come in as parameters, so the
 * caller resolves the localized strings.
 */
@Composable
fun CreditCardContentColumn(modifier: Modifier, creditCard: CardInfo, defaultString: String, expiredString: String) {
    val status = creditCard.status
    // Expired cards draw their number and expiry in AppColors.Selected, and every other status
    // uses AppColors.Surface.
    val textColor = if (status == CardStatus.Expired) AppColors.Selected else AppColors.Surface
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        when (status) {
            CardStatus.Default -> {
                // The background is applied before padding, so the tinted rounded area also covers
                // the padding around the caption. The clip comes after padding and so affects only
                // the inner content. Info at 10% alpha gives a light tint behind full-strength
                // Info text.
                Box (modifier = Modifier.background(AppColors.Info.copy(alpha = 0.1f), RoundedCornerShape(4.dp)).padding(Dimens.padding).clip(RoundedCornerShape(4.dp)), contentAlignment = Alignment.TopStart) {
                    CaptionText(
                        text = defaultString,
                        color = AppColors.Info
                    )
                } }
            CardStatus.Expired -> Box (modifier = Modifier.background(AppColors.Focus, RoundedCornerShape(4.dp)).padding(Dimens.padding).clip(RoundedCornerShape(4.dp)), contentAlignment = Alignment.TopStart) {
                CaptionText(text = expiredString, color = AppColors.Warning)
            }
            else -> {}
        }
        // Number and expiry are shown exactly as CardInfo supplies them, and no masking or date
        // formatting happens here.
        Body2Text(modifier = Modifier.fillMaxWidth(), text = creditCard.displayCardNumber, color = textColor)
        Body2Text(modifier = Modifier.fillMaxWidth(), text = creditCard.displayExpireDate, color = textColor)
    }
}

/**
 * When isSelected is true, the delete button still renders, but its click does nothing and its
 * colours change. The set-default button appears only for Normal cards, so a card that is already
 * Default or Expired cannot be promoted from here.
 */
@Composable
fun WalletCard(
    modifier: Modifier,
    creditCard: CardInfo,
    onClickDelete: (Int) -> Unit,
    onClickDefault: (Int) -> Unit,
    isSelected: Boolean
) {
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.paddingHorizontal),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.paddingHorizontal)
            ) {
                // This when covers every CardType without an else, so a new CardType value stops
                // compilation until it is mapped to a brand.
                val brand = when (creditCard.type) {
                    CardType.Visa -> CardBrand.VISA
                    CardType.Master -> CardBrand.MASTER
                    CardType.UnionPay -> CardBrand.UNION
                    CardType.AMEX -> CardBrand.AMEX
                }
                Image(
                    painter = painterResource(id = brand.iconRes),
                    contentDescription = "credit_card_image",
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(AppColors.White)
                        .border(1.dp, AppColors.Gray, CircleShape)
                        ,
                    contentScale = ContentScale.Crop
                )
                // weight(1f) gives the text column whatever width remains after the 60dp icon and
                // the row spacing.
                CreditCardContentColumn(
                    modifier = Modifier.weight(1f),
                    creditCard = creditCard,
                    defaultString = stringResource(id = R.string.default_card_txt), expiredString = stringResource(id = R.string.expired_card_txt))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // A selected card gets a Hover border and Surface text on the delete button, while
                // an unselected one gets an Overlay border and Error text.
                val deleteBorderColor = if(isSelected) AppColors.Hover else AppColors.Overlay
                val textColor = if (isSelected) AppColors.Surface else AppColors.Error
                // Both buttons use weight(1f), so they split the row evenly when set-default is
                // shown; otherwise delete fills it alone. RoundedCornerShape(50) means 50 percent
                // corners, which gives a pill shape.
                Box(
                    modifier = Modifier
                        .weight(1f).defaultMinSize(1.dp, 1.dp)
                        .background(AppColors.White, RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50))
                        .border(BorderStroke(1.dp, deleteBorderColor), RoundedCornerShape(50))
                        .clickable (
                            onClick = {
                            if (!isSelected) {
                                // Callers receive the id already converted with toInt(), so their
                                // handlers must look cards up by that Int value.
                                onClickDelete(creditCard.id.toInt())
                            }
                        })
                        .padding(
                            start = Dimens.paddingHorizontal,
                            top = Dimens.padding,
                            end = Dimens.paddingHorizontal,
                            bottom = Dimens.padding
                        )
                    , contentAlignment = Alignment.TopStart
                ) {
                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.delete_btn),
                        textAlign = TextAlign.Center,
                        color = textColor
                    )
                }
                // Only a card with Normal status offers "set default", and the click passes the
                // same toInt() id as delete.
                if (creditCard.status == CardStatus.Normal) {
                    Box(
                        modifier = Modifier
                            .weight(1f).defaultMinSize(1.dp, 1.dp)
                            .background(AppColors.White, RoundedCornerShape(50))
                            .clip(RoundedCornerShape(50))
                            .border(BorderStroke(1.dp, AppColors.Warning), RoundedCornerShape(50))
                            .clickable (
                                onClick = { onClickDefault(creditCard.id.toInt()) })
                            .padding(
                                start = Dimens.paddingHorizontal,
                                top = Dimens.padding,
                                end = Dimens.paddingHorizontal,
                                bottom = Dimens.padding
                            )
                        , contentAlignment = Alignment.TopStart
                    ) {
                        Body2Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.set_default_card_btn),
                            textAlign = TextAlign.Center,
                            color = AppColors.Warning
                        )
                    }
                }
            }
        }
    }
}
