/*
 * Renders loyalty conversion entries as Material 3 cards in three forms: a single card, a vertical
 * list of cards, and a partner section with a clickable merchant header above one card. Each
 * card's body comes from a TelneRaCardContent built from the click callback and the conversion,
 * then invoked inside the Card.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.loyalty.TelneRa
import theme.AppShapes
import app.theme.Dimens

import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.component.home.MerchantLabel

/**
 * The caller's elevation becomes the card's default elevation; shape and colors come from
 * AppShapes.medium and the Material defaults.
 */
@Composable
fun TelneRaCard(modifier: Modifier, elevation: Dp, conversion: TelneRa, onClick: (TelneRa) -> Unit) {
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation)
    ) {
        with(TelneRaCardContent(onClick, conversion)) { invoke() }
    }

}

@Composable
fun TelneRaCardList(modifier: Modifier, elevation: Dp = 0.dp, telneRaList: List<TelneRa>, onClickInfo: (TelneRa) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing)) {
        telneRaList.forEach {
            TelneRaCard(modifier = Modifier.fillMaxWidth(), elevation = elevation, conversion = it, onClickInfo)
        }
    }
}

@Composable
fun TelneRaPartnerCard(modifier: Modifier, telneRaPartner: TelneRa, onClickPartner: (Int) -> Unit, onClickInfo: (String) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.partnerSectionSpacing)) {
        // Tapping the merchant header reports only the partner's partnerId, separate from the
        // card's own click.
        MerchantLabel(modifier = Modifier.fillMaxWidth().clickable { onClickPartner(telneRaPartner.partner.partnerId) }, name = telneRaPartner.partner.partnerName, imageUrl = telneRaPartner.partner.partnerImageURL)
        // Elevation stays 0.dp because the shadow comes from defaultShadow; the click drops the
        // card's own argument and forwards only the conversion's content URL.
        TelneRaCard(modifier = Modifier.fillMaxWidth().defaultShadow(), elevation = 0.dp, conversion = telneRaPartner) { onClickInfo(telneRaPartner.conversionContentURL)}
    }
}
