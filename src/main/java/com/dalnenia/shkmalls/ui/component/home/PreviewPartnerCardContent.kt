/*
 * Builds a PartnerCard from one Partner and one PartnerNews item. It maps the partner's id, image
 * and name and the news item's id, title and banner image onto the card, and leaves both click
 * handlers as no-ops.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.parking.Partner
import model.parking.PartnerNews

class PreviewPartnerCardContent(
    private val partner: Partner,
    private val cardData: PartnerNews,
) {
    @Composable
    fun Content() {
        PartnerCard(
            modifier = Modifier.fillMaxWidth(),
            onClickPartner = {},
            partnerId = partner.id,
            partnerImage = partner.imageUrl,
            partnerName = partner.name,
            cardId = cardData.id,
            cardTitle = cardData.title,
            cardImage = cardData.bannerImageUrl,
            onClickCard = {},
        )
    }
}
