/*
 * Builds the checkout section for choosing a payment method from Compose pieces. The section shows
 * a title, then a card with either WeChat Pay or the chosen credit card, then a clickable row that
 * calls back so the caller can open method selection. All data comes in as parameters; no state is
 * held or shared here. Credit card rows map the card's type to a brand icon, draw it in a 60dp
 * circle and hand the text to CreditCardContentColumn.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import payment.CardBrand
import card.CardInfo
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.myProfile.wallet.CreditCardContentColumn
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens

/**
 * Draws the same layout as SelectedCreditCardViewContent: a circular brand icon followed by the
 * card details, which fill the rest of the row.
 */
@Composable
fun MyWalletCardViewContent(modifier: Modifier, card: CardInfo) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The when is an expression with no else, so it must cover every CardType value; adding a
        // card type will not compile until a branch with its brand is added here.
        val brand = when (card.type) {
            CardType.Visa -> CardBrand.VISA
            CardType.Master -> CardBrand.MASTER
            CardType.UnionPay -> CardBrand.UNION
            CardType.AMEX -> CardBrand.AMEX
        }
        // The clip comes before the background so the white fill stays inside the circle, and the
        // border uses the same CircleShape. Crop scales the icon to cover the whole 60dp box.
        Image(
            modifier = Modifier.size(60.dp).clip(CircleShape).background(AppColors.White)
                .border(1.dp, AppColors.Gray, CircleShape),
            painter = painterResource(id = brand.iconRes),
            contentDescription = "credit_card_image",
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the text column the width left after the icon and the spacing.
        CreditCardContentColumn(
            modifier = Modifier.weight(1f),
            creditCard = card,
            defaultString = stringResource(R.string.default_card_txt),
            expiredString = stringResource(R.string.expired_card_txt)
        )
    }
}

@Composable
fun SelectCardPaymentView(
    modifier: Modifier,
    selectedCard: CardInfo?,
    isWeChatPay: Boolean,
    onClickSelectPaymentMethod: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = Dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        H3Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.payment_card_selection_section_title)
        )
        // Picks what the upper card shows. If isWeChatPay is true, WeChat Pay is shown even when a
        // card is selected. If it is false and selectedCard is null, the upper card is left out
        // and only the title and the selection row remain.
        if (isWeChatPay || selectedCard != null) {
            Card(
                modifier = Modifier.fillMaxWidth().defaultShadow(),
                shape = AppShapes.shapes.medium,
                backgroundColor = AppColors.White,
                elevation = 0.dp
            ) {
                if (isWeChatPay) {
                    // No onClick is passed, so the default empty lambda is used, and tapping this
                    // row does nothing beyond what the row itself draws.
                    WeChatPayCardViewContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = Dimens.spacing)
                    )
                } else {
                    // The check above guarantees selectedCard is non-null in this branch; let
                    // unwraps it for the call.
                    selectedCard?.let {
                        SelectedCreditCardViewContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = Dimens.spacing),
                            selectedCreditCard = it
                        )
                    }
                }
            }
        }
        // The selection row is always shown, whatever payment state is passed in. Taps anywhere on
        // the card call onClickSelectPaymentMethod.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickSelectPaymentMethod() }
                .defaultShadow(),
            shape = AppShapes.shapes.small,
            backgroundColor = AppColors.White,
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = Dimens.spacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets the label take only the width it needs, capped at the space
                // left. A long label then wraps instead of pushing the chevron off the row.
                Body1Text(
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    text = stringResource(id = R.string.payment_card_selection_method)
                )
                // SpaceBetween adds no gap once the label takes all the free width, so this spacer
                // keeps a minimum gap before the chevron.
                Spacer(modifier = Modifier.size(size = Dimens.spacing))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "ic_chevron_right",
                )
            }
        }
    }
}

@Composable
fun SelectedCreditCardViewContent(modifier: Modifier, selectedCreditCard: CardInfo) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same exhaustive type-to-brand mapping as in MyWalletCardViewContent; keep both in step
        // when a CardType is added.
        val brand = when (selectedCreditCard.type) {
            CardType.Visa -> CardBrand.VISA
            CardType.Master -> CardBrand.MASTER
            CardType.UnionPay -> CardBrand.UNION
            CardType.AMEX -> CardBrand.AMEX
        }
        Image(
            modifier = Modifier.size(60.dp).clip(CircleShape).background(AppColors.White)
                .border(1.dp, AppColors.Gray, CircleShape),
            painter = painterResource(id = brand.iconRes),
            contentDescription = "credit_card_image",
            contentScale = ContentScale.Crop
        )

        // The default and expired labels are resolved here and passed in as strings.
        CreditCardContentColumn(
            modifier = Modifier.weight(1f),
            creditCard = selectedCreditCard,
            defaultString = stringResource(R.string.default_card_txt),
            expiredString = stringResource(R.string.expired_card_txt)
        )
    }
}

@Composable
fun WeChatPayCardViewContent(modifier: Modifier, onClick: () -> Unit = {}) {
    // Because clickable is chained onto the caller's modifier, the whole row, padding included,
    // responds to taps.
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(60.dp).clip(CircleShape).background(
                AppColors.White
            ).border(
                1.dp,
                AppColors.Gray,
                CircleShape
            ),
            painter = painterResource(id = R.drawable.ic_wechatpay),
            contentDescription = "credit_card_image",
            contentScale = ContentScale.Crop
        )

        // weight(1f) lets the label fill the width beside the 60dp icon.
        Body1Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.wechat_checkout_payable_amount_wechat_pay),
        )
    }
}
