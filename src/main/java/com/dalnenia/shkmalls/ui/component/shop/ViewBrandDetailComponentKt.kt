/*
 * Draws a shop detail header: a full-width banner cropped to a 1.5 width-to-height ratio,
 * optionally overlaid at its bottom by a tappable "view brand details" strip.
 * ShopDetailThumbnailItem stacks the two in a Box. Tapping the image returns its URL, and tapping
 * the strip calls a no-argument callback. The caller owns both callbacks and the showDetail flag.
 */
package com.dalnenia.shkmalls.ui.component.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ShopDetailThumbnailItem(
    modifier: Modifier,
    thumbnailImgURL: String,
    showDetail: Boolean,
    onClickImage: (String) -> Unit,
    onClickBrandDetail: () -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Height follows width through the 1.5 ratio, so 360dp wide gives 240dp tall.
        RemoteImage(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.White)
                .aspectRatio(1.5f)
                .clickable {
                    // Passes back the same URL that was loaded, so the caller knows which image
                    // was tapped.
                    onClickImage(thumbnailImgURL)
                },
            url = thumbnailImgURL,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.BANNER
        )
        // Box stacks its children, so the bottom-aligned strip covers the image's lower edge
        // instead of sitting below it.
        if (showDetail)
            ViewBrandDetailComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                onClickBrandDetail = onClickBrandDetail
            )
    }
}

@Composable
fun ViewBrandDetailComponent(
    modifier: Modifier,
    onClickBrandDetail: () -> Unit
) {
    // Background and clickable come before padding, so the tinted, tappable area includes the 12dp
    // vertical padding.
    Row(
        modifier = modifier
            .background(AppColors.Glow)
            .clickable {
                onClickBrandDetail()
            }
            .padding(vertical = 12.dp, horizontal = Dimens.HorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes all leftover width, pushing the label and icon to the row's right end.
        Spacer(Modifier.weight(1f))
        Body2Text(color = AppColors.Warning, text = stringResource(R.string.common_viewBrandDetails))
        Image(painter = painterResource(id = R.drawable.ic_red_more), contentDescription = "")
    }
}
