/*
 * Three stateless composables draw labelled info blocks and an empty-state prompt. RowTitle and
 * ColumnTitle each pair a remote icon with a small grey title and a larger content line,
 * forwarding a caller-supplied click lambda. RowTitle sets a 40dp icon beside the stacked texts,
 * while ColumnTitle puts a 24dp icon inline with the title and the content below. NoNearbyView
 * shows a fixed drawable, a caller-chosen message and a pill button that runs allowLocationClick.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import app.theme.Dimens

/**
 * Only the icon card reacts to iconClick here; the title and content texts are not wired to it.
 */
@Composable
fun RowTitle(
    modifier: Modifier,
    icon: String,
    title: String,
    content: String,
    iconClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size comes before shkpClickable, so the click area is exactly the 40dp square.
        Card(
            modifier = Modifier
                .size(40.dp)
                .shkpClickable { iconClick() },
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            // Fit keeps the whole image inside the 40dp card, letterboxing it when its aspect
            // ratio differs.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = icon,
                contentScale = ContentScale.Fit,
                imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
            )
        }
        // The vertical padding is added around the two texts, so the row can grow taller than the
        // 40dp icon.
        Column(
            modifier = Modifier.padding(
                vertical = Dimens.AppSpacing,
            ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CustomizedText(
                text = title,
                fontWeight = FontWeight.Normal,
                color = AppColors.Icon,
                fontSize = 12.sp
            )
            // Content is capped at 2 lines, unlike ColumnTitle where the caller picks the limit.
            CustomizedText(
                text = content,
                fontWeight = FontWeight.Normal,
                maxLines = 2,
                color = AppColors.Text,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * maxLines applies only to the content text; the title is always capped at one line.
 */
@Composable
fun ColumnTitle(
    modifier: Modifier,
    icon: String,
    title: String,
    content: String,
    maxLines: Int = 2,
    iconClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The click area is this whole icon-plus-title row, so tapping the title also fires
        // iconClick, but tapping the content below does not.
        Row(
            modifier = Modifier
                .shkpClickable { iconClick() },
            horizontalArrangement = Arrangement.spacedBy(Dimens.IconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same corner radius as RowTitle, but on a 24dp card the corners look rounder in
            // proportion.
            Card(
                modifier = Modifier
                    .size(24.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp
            ) {
                RemoteImage(
                    modifier = Modifier.fillMaxSize(),
                    url = icon,
                    contentScale = ContentScale.Fit,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
                )
            }
            CustomizedText(
                text = title,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                color = AppColors.Icon,
                fontSize = 12.sp
            )
        }
        CustomizedText(
            text = content,
            fontWeight = FontWeight.Medium,
            maxLines = maxLines,
            color = AppColors.Text,
            fontSize = 14.sp
        )
    }
}

/**
 * text is a string resource id resolved through stringResource, not literal text.
 */
@Composable
fun NoNearbyView(modifier: Modifier, text: Int, allowLocationClick: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.no_location), contentDescription = "no_location")
        CustomizedText(text = stringResource(text), fontWeight = FontWeight.Medium, fontSize = 14.sp)
        // RoundedCornerShape(50) is a percentage, so the corners take half the height and the
        // button becomes a pill; background sits before shkpClickable, so the pill is the click
        // target.
        Box(
            modifier = Modifier
                .background(AppColors.Primary, RoundedCornerShape(50))
                .shkpClickable {
                    allowLocationClick()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The padding is on the inner text, so it lies inside the clickable Box and enlarges
            // the touch area.
            CustomizedText(
                modifier = Modifier.padding(
                    horizontal = Dimens.ItemSpacing,
                    vertical = Dimens.AppSpacing
                ),
                text = stringResource(id = R.string.btn_enable_loc),
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = AppColors.White
            )
        }
    }
}
