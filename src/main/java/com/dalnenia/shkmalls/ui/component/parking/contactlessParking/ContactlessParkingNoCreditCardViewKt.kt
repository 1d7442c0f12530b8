package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import card.CardInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

/**
 * Empty state shown when no credit card is registered: an image,
 * a heading, an explanation and a button to add a card.
 *
 * @param modifier Compose modifier chain for the column container.
 * @param onClickAddCard Tap handler for the add card button.
 */
@Composable
fun ContactlessParkingNoCreditCardView(modifier: Modifier.Companion, onClickAddCard: () -> Unit) {
    // modifier is typed Modifier.Companion, so callers can pass only the bare Modifier, never a
    // chain carrying size or padding.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_no_credit_card), contentDescription = "")
        SpacerUtils.addSpacer(12, Modifier)
        H2RobotoText(text = stringResource(R.string.no_credit_card_registered))
        Spacer(Modifier.size(Dimens.paddingMedium))
        Body2Text(text = stringResource(R.string.add_a_credit_card_to_complete_the_registration))
        Spacer(Modifier.size(Dimens.paddingMedium))
        // wrapContentWidth keeps the button as wide as its label instead of stretching across the
        // column.
        ContactlessParkingRegisterPaymentBorderButton(
            title = stringResource(R.string.add_credit_card),
            modifier = Modifier.wrapContentWidth(),
            onClick = onClickAddCard
        )
    }
}

/**
 * Shows the registered card inside a card surface, followed by a
 * button to change it.
 *
 * @param modifier Compose modifier chain for the wrapping column.
 * @param cardInfo The user's saved card, may be null.
 * @param onClickChangeCard Tap handler for the change card button.
 */
@Composable
fun ContactlessParkingRegisterDefaultCardView(
    modifier: Modifier.Companion,
    cardInfo: CardInfo?,
    onClickChangeCard: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium)
    ) {
        // Card elevation is zero, so the card's own shadow is off and only defaultShadow draws
        // one.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultShadow(),
            shape = AppShapes.medium,
            backgroundColor = AppColors.White,
            elevation = 0.dp
        ) {
            ContactlessParkingRegisterDefaultCardViewContent(cardInfo)
        }
        ContactlessParkingRegisterPaymentBorderButton(
            title = stringResource(R.string.change_credit_card),
            modifier = Modifier.wrapContentWidth(),
            onClick = onClickChangeCard
        )
    }
}

/**
 * Outlined, fully rounded button with a centered label, used by
 * [ContactlessParkingNoCreditCardView] and
 * [ContactlessParkingRegisterDefaultCardView].
 *
 * @param title Already-resolved button label.
 * @param modifier Compose modifier chain for the inner container.
 * @param onClick Tap handler.
 */
@Composable
fun ContactlessParkingRegisterPaymentBorderButton(title: String, modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters. Background and border come before padding, so they cover the padded
    // area. Clickable also sits before padding, so the whole pill is tappable, not only the label.
    // RoundedCornerShape(50) is fifty percent, which fully rounds the ends at any height.
    Box(
        modifier = modifier
            .background(AppColors.White, RoundedCornerShape(50))
            .border(1.dp, AppColors.Success, RoundedCornerShape(50))
            .clickable { onClick() }
            .padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingSmall),
        contentAlignment = Alignment.TopStart
    ) {
        // The label is laid out at its own width, so TextAlign.Center only shows when the text
        // wraps onto several lines.
        Body2Text(text = title, textAlign = TextAlign.Center, color = AppColors.Surface)
    }
}
