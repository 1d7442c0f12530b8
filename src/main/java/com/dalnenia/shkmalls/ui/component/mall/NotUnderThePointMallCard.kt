/*
 * Two Compose banner cards that share one layout: a leading icon, text that fills the space left
 * over, and a close icon that calls the caller's onCloseClick. The mall card uses the medium shape
 * and fixed text. The parking card uses the small shape and text the caller can replace. Neither
 * card holds state, so hiding a banner is up to the caller.
 */
package com.dalnenia.shkmalls.ui.component.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * The card only forwards the click, so it stays on screen while the caller keeps composing it.
 */
@Composable
fun NotUnderThePointMallCard(
    modifier: Modifier,
    onCloseClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.Banner,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_below_threshold), contentDescription = "")
            // An empty Spacer sized only by padding gets that padding on both sides, so a value p
            // gives a gap of 2p, for example 8dp gives 16dp.
            Spacer(modifier = Modifier.padding(Dimens.AppSpacing))
            // weight(1f) gives the text all width left after the icons and spacers, so long text
            // wraps instead of pushing the close icon out of the row.
            Body1Text(modifier = Modifier.weight(1f), text = stringResource(id = R.string.not_under_the_point_mall_text))
            Spacer(modifier = Modifier.padding(Dimens.padding))
            Image(
                painter = painterResource(id = R.drawable.ic_close_banner),
                contentDescription = "",
                modifier = Modifier.clickable(onClick = onCloseClick)
            )
        }
    }
}

@Composable
fun NotUnderThePointParkingCard(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    text: String = stringResource(R.string.not_under_point_parking_text)
) {
    Card(
        modifier = modifier,
        shape = AppShapes.small,
        backgroundColor = AppColors.Banner,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = "")
            Spacer(modifier = Modifier.padding(Dimens.AppSpacing))
            Body1Text(modifier = Modifier.weight(1f), text = text)
            Spacer(modifier = Modifier.padding(Dimens.padding))
            Image(
                painter = painterResource(id = R.drawable.ic_close_banner),
                contentDescription = "",
                modifier = Modifier.clickable(onClick = onCloseClick)
            )
        }
    }
}
