/*
 * Renders the selected payment card for contactless parking registration by passing the given
 * CardInfo to the shared selected-credit-card view, filling the available width with theme spacing
 * on every side.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.ui.component.payment.selectedCreditCardViewContent
import card.CardInfo

@Composable
internal fun ContactlessParkingRegisterDefaultCardViewLambda(
    cardSelection: CardInfo,
) {
    selectedCreditCardViewContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TextThemeFonts.Dimens.spacing),
        data = cardSelection,
    )
}
