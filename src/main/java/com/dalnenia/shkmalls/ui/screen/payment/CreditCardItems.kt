/*
 * Builds the LazyColumn rows for the user's saved credit cards, with one tappable row per card
 * showing a brand icon, name, last digits and a selection indicator. A tap sends the card to the
 * view model, which owns the selection, and each row reads the selection back from the shared
 * state to decide how it is drawn.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import brand.CardBrand
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors

/**
 * Returns a lambda instead of emitting rows directly, so a caller can pass it as LazyColumn
 * content or call it inside another LazyListScope block; each `items` entry reads
 * `selectedMethodState.value` and so redraws when the selection changes.
 */
fun CreditCardItems(
    cards: List<TenantSettlementMethod.CreditCard>,
    viewModel: TenantSelectPaymentViewModel,
    selectedMethodState: State<TenantSettlementMethod?>
): LazyListScope.() -> Unit = {
    items(cards) { card ->
        val cardImage = when (card.card.cardType) {
            CardType.Visa -> CardBrand.VISA
            CardType.Master -> CardBrand.MASTER
            CardType.UnionPay -> CardBrand.UNION
            CardType.AMEX -> CardBrand.AMEX
        }
        // A card counts as selected when the chosen method is a credit card with the same id
        val selected = (selectedMethodState.value as? TenantSettlementMethod.CreditCard)?.card?.id == card.card.id
        // A tap only forwards the card to the view model; the highlight appears once the view
        // model updates `selectedMethodState`, not from any local state.
        Row(
            modifier = Modifier
                .clickable { viewModel.setSelectedPaymentMethod(card) }
                .height(55.dp)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppColors.White),
                painter = painterResource(cardImage.iconRes),
                contentDescription = "credit_card_image",
                contentScale = ContentScale.Crop,
            )
            // The weight makes the text column take all width left over after the icon, which
            // pushes the selection indicator to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The card name switches to the Warning colour as the highlight for the selected
                // row.
                Body1Text(
                    text = card.card.name,
                    color = if (selected) AppColors.Warning else AppColors.Surface
                )
                // The last digits are inserted into the `credit_card_digits` string resource, so
                // the resource's format decides how they read.
                CaptionText(
                    text = stringResource(R.string.credit_card_digits, card.card.lastDigits),
                    color = AppColors.Selected,
                )
            }
            // Receives the same id-match result that sets the name colour, so the indicator and
            // the text highlight always agree.
            SelectView(selected)
        }
    }
}
