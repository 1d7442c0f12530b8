/*
 * Draws a clickable queue card on a brand-gradient background. A round remote image sits on the
 * left and a trailing arrow on the right. Between them is a column holding a title and a row made
 * of a short code, a tinted ticket icon and a formatted location line. Clicking anywhere on the
 * card calls onClick. queueingCardLambda renders one full-width card with a do-nothing click
 * handler.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * remember keeps the same empty lambda across recompositions, so the card always receives one
 * stable onClick instance.
 */
val queueingCardLambda: @Composable () -> Unit = {
    QueueingCard(
        Modifier.fillMaxWidth(),
        remember { {} }
    )
}

@Composable
fun QueueingCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The click modifier is applied to the caller's modifier, so the whole card, padding included,
    // becomes the touch target.
    Card(modifier = modifier.clickable { onClick() }, shape = AppShapes.medium) {
        // The gradient background uses the same medium shape as the Card, so its corners follow
        // the card's rounded outline.
        Box(
            modifier = Modifier.background(brush = AppColors.BrandGradient, shape = AppShapes.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // Dimens.contentSpacing serves as both the inner padding and the gap between the
            // image, the text column and the arrow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.contentSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The modifier order matters: clipping to a circle before painting the white
                // background keeps that fill round. The white 1.dp circular border then outlines
                // the 60.dp image.
                RemoteImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(shape = CircleShape)
                        .background(color = AppColors.White)
                        .border(
                            border = BorderStroke(1.dp, AppColors.White),
                            shape = CircleShape,
                        ),
                    url = "https://fs-prod-cdn.nintendo-europe.com/media/images/10_share_images/portals_3/2x1_AnimalCrossingHub_image1600w.jpg",
                    contentScale = ContentScale.Fit,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
                )
                // weight(1f) gives this column all the width left after the image and the arrow,
                // so a long title cannot push the arrow out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    H3Text(
                        text = "Happy Shop Shop Shop Shop Shop Shop Shop Shop",
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.White,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This code is placed at its natural width, and the ticket icon follows it
                        // after a 10.dp gap.
                        H2Text(
                            text = "A001",
                            color = AppColors.White,
                        )
                        Spacer(Modifier.width(10.dp))
                        // The tint turns the drawable white so it matches the text on the
                        // gradient.
                        Image(
                            modifier = Modifier,
                            painter = painterResource(id = R.drawable.ic_ticket_handler),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(color = AppColors.White),
                        )
                        Spacer(Modifier.width(6.dp))
                        // The collectionPoint string resource acts as the format pattern, and its
                        // placeholders are filled with the two given values in order. weight(1f)
                        // lets this text take the rest of the row's width after the code and the
                        // icon.
                        Body1Text(
                            text = String.format(
                                stringResource(id = R.string.collectionPoint),
                                "apm",
                                "lsjd",
                            ),
                            modifier = Modifier.weight(1f),
                            color = AppColors.White,
                        )
                    }
                }
                // The trailing arrow keeps its intrinsic size, and its empty description gives
                // accessibility services no label for it.
                Image(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.icon_next_white),
                    contentDescription = "",
                )
            }
        }
    }
}
