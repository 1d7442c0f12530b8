/*
 * Provides a composable lambda that shows one EStampCard built from hard-coded data. It creates an
 * EStampMission with id 1, fixed texts and image strings, and a brand-type
 * CampaignProviderExtension with id 1. The card is laid out at full width with Dimens.cardPadding.
 * The brand-mall callback is LandingLambdaDispatcher(0) and the card callback is
 * EarnLandingSingletonLambda(0).
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import campaign.CampaignProviderExtension
import campaign.CampaignProviderType
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import app.theme.Dimens

/**
 * The mission is rebuilt on every recomposition, but remember keeps both callback instances the
 * same across recompositions, so EStampCard receives stable handlers.
 */
internal val EStampCardLambda: @Composable () -> Unit = {
    val eStamp = MyCampaignItem.EStampMission(
        1,
        "https://0.soompi.io/wp-content/uploads/2023/01/08081132/SEVENTEEN-BSS.jpeg",
        "BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS BSS",
        "https://www.google.com",
        "Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched",
        "https://static.wikia.nocookie.net/girlgroup/images/3/36/BSS_Second_Wind_Official_Photo_1-1.jpg/revision/latest?cb=20230207092108",
        "hello",
        CampaignProviderExtension(
            id = 1,
            type = CampaignProviderType.Brand
        )
    )
    EStampCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.cardPadding),
        eStamp = eStamp,
        onClickBrandMall = remember { LandingLambdaDispatcher(0) },
        onClickCard = remember { EarnLandingSingletonLambda(0) }
    )
}
