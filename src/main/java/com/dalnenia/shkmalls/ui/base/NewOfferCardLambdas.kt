/*
 * Provides a composable lambda that renders newOfferCard at full width, with Dimens.contentPadding
 * on every side.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.theme.Dimens

/**
 * The title repeats one phrase ten times to make a very long string. The card gets a remote image
 * URL, an offerCount of 1 and an empty click action.
 */
val newOfferCardLambda: @Composable () -> Unit = {
    val title = "Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched Second Album launched"
    val image = "https://static.wikia.nocookie.net/girlgroup/images/3/36/BSS_Second_Wind_Official_Photo_1-1.jpg/revision/latest?cb=20230207092108"
    newOfferCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
        offerCount = 1,
        title = title,
        newOfferImageUrl = image,
        actionOnClick = {}
    )
}
