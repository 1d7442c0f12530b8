/*
 * Renders a clickable offer card with a fixed-size cropped remote image beside a title that fills
 * the remaining width. A tap reports the card's index through onClickCard. The card calls onShown
 * when it first enters composition, so a caller can react to the card being shown.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun NewOfferCard(
    modifier: Modifier,
    index: Int,
    imageURL: String,
    title: String,
    onShown: (() -> Unit)? = null,
    size: ImageConvertHelper.SHKImageSize = ImageConvertHelper.SHKImageSize.NONE,
    onClickCard: (Int) -> Unit
) {
    // Keyed on Unit, so onShown runs once each time the card enters composition and not on every
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        onShown?.invoke()
    }
    Card(
        modifier = modifier
            .clickable { onClickCard(index) },
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 120dp square clipped to the card's shape; size is passed through to RemoteImage
            // and defaults to NONE.
            RemoteImage(
                Modifier
                    .size(120.dp)
                    .clip(AppShapes.medium),
                imageURL,
                ContentScale.Crop,
                size
            )
            // weight(1f) gives the title column whatever width the image leaves in the row.
            Column(
                Modifier
                    .weight(1f)
                    .padding(Dimens.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                H3Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                )

            }
        }
    }
}
