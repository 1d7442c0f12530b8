/*
 * Compose pieces for a bottom sheet where the user picks a payment method: a header with a divider
 * and title, a pill-shaped button to add a credit card, a row for one saved card, and a row for a
 * payment method that is not available. Every function keeps no state of its own. The caller
 * passes in the modifier, the selected flag and the callbacks. The card row hands its CardInfo
 * back through onClick, so the caller owns which card is selected.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import payment.CardBrand
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PreventDoubleClickButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import app.theme.AppColors
import app.theme.Dimens
import card.CardInfo

/**
 * The caller's modifier comes first and the highlight background is added after it. That
 * background therefore fills the whole column, including the divider drawn above the title.
 */
@Composable
fun SelectPaymentBottomSheetHeader(
    modifier: Modifier,
    title: String
) {
    Column(
        modifier = modifier.background(
            AppColors.Highlight
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericDivider()
        H3Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = Dimens.Padding)
        )
    }
}

@Composable
fun AddCardButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // RoundedCornerShape(50) sets each corner to 50 percent of the button's size, which gives a
    // pill shape. Setting elevation to null removes the default button shadow, so only the
    // one-pixel border outlines the button.
    PreventDoubleClickButton (
        onClick = onClick,
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.White
        ),
        border = BorderStroke(
            width = 1.dp,
            color = AppColors.Border
        ),
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = Dimens.Gap,
            vertical = Dimens.AppSpacing
        ),
    ) {
        // The "+ " prefix is joined in code and not in the string resource, so every translation
        // gets the same prefix.
        Text(text = "+ " + stringResource(R.string.payment_add_credit_card), textAlign = TextAlign.Center)
    }
}

@Composable
fun CreditCardViewContent(
    modifier: Modifier,
    cardInfo: CardInfo,
    selected: Boolean,
    onClick: (CardInfo) -> Unit,
) {
    // The whole row is the click target and passes the same cardInfo back to onClick. Any
    // selection change only shows up when the caller redraws the row with a new selected value.
    Row(
        modifier = modifier.clickable{onClick(cardInfo)}
                ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.Gap),
    ) {
        Image(
            painter =
                painterResource(id =
                    when(cardInfo.type){
                        CardType.Visa -> CardBrand.VISA.iconRes
                        CardType.Master -> CardBrand.MASTER.iconRes
                        CardType.UnionPay -> CardBrand.UNION.iconRes
                        CardType.AMEX -> CardBrand.AMEX.iconRes
                    }),
            contentDescription = "credit_card_image",
            modifier = Modifier
                .size(size = 60.dp)
                .clip(shape = CircleShape)
                .background(color = AppColors.White)
                .border(
                    width = 1.dp,
                    color = AppColors.Gray,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )
        // Expired cards get a different text color for both the number and the expiry date. The
        // badge below checks the status again on its own.
        val isExpired = (cardInfo.status == CardStatus.Expired)
        val textColor = if (isExpired) AppColors.Selected else AppColors.Surface

        // A selected card shows its number in the larger h3 style, and other cards use body2.
        // Turning off includeFontPadding removes the extra top and bottom padding Android adds to
        // text, so the row height does not jump when the style changes.
        val textStyle = if (selected){
            MaterialTheme.typography.h3.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        }else{
            MaterialTheme.typography.body2.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        }
        // weight(1f) lets the text column take all the width left over after the icon. This pushes
        // the check mark, when shown, to the end of the row.
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            horizontalAlignment = Alignment.Start
        ){
            // Because this is an else-if chain, at most one badge is shown: Default gets an
            // info-tinted box at 10 percent alpha, and Expired gets a warning caption on the focus
            // color. Any other status shows no badge, and the number moves up to the top of the
            // column.
            if (cardInfo.status == CardStatus.Default){
                val bgCol = AppColors.Info
                Box(
                    modifier = Modifier
                        .background(
                            color = bgCol.copy(alpha = 0.1f)
                        )
                        .padding(Dimens.Padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    CaptionText(
                        text = stringResource(R.string.payment_default_credit_card),
                        color = bgCol
                    )
                }
            } else if (cardInfo.status == CardStatus.Expired){
                Box(
                    modifier = Modifier
                        .background(
                            color = AppColors.Focus
                        )
                        .padding(Dimens.Padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    CaptionText(
                        text = stringResource(R.string.payment_expired_credit_card),
                        color = AppColors.Warning
                    )
                }
            }
            Text(
                text = cardInfo.displayCardNumber,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = textStyle,
            )
            Body2Text(modifier = Modifier.fillMaxWidth(), text = cardInfo.displayExpireDate, color = textColor)
        }

        // The check mark is added only for the selected card. Its empty content description means
        // screen readers skip it.
        if (selected) {
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = ""
            )
        }
    }
}

@Composable
fun NoWeChatPayCardViewContent(
    modifier: Modifier,
) {
    // Unlike the card row, this row has no clickable modifier, so tapping it does nothing unless
    // the caller adds a click handler to the modifier it passes in.
    Row(
        modifier = modifier
                ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.Gap),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_wechat),
            contentDescription = "credit_card_image",
            modifier = Modifier
                .size(size = 60.dp)
                .clip(shape = CircleShape)
                .background(color = AppColors.White)
                .border(
                    width = 1.dp,
                    color = AppColors.Gray,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )
        // The column layout matches the card row, so this row lines up with saved cards in the
        // same list.
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            horizontalAlignment = Alignment.Start
        ){
            // The header uses the error color to flag that the method cannot be used, and the
            // remark below it uses the background color.
            Body1Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.shared_web_payment_unavailable_header),
                color = AppColors.Error
            )
            Body2Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.shared_web_payment_unavailable_remark), color = AppColors.Background)
        }
    }
}
