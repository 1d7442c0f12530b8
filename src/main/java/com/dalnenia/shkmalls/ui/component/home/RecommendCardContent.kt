/*
 * Shows a personalised recommendation card: a cropped remote banner image above a title row with
 * the provider's icon, name and content text. The banner's height follows its width at a fixed
 * aspect ratio.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.RowTitle
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.config.PersonalisedBanner
import app.theme.Dimens

@Composable
fun RecommendCardContent(
    card: PersonalisedBanner,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // banner
        RemoteImage(
            modifier = Modifier.aspectRatio(1.5219299f),
            url = card.banner,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.BANNER,
        )

        // onClick is wired only to the row's icon click. The banner and the rest of the card get
        // no click handler here.
        RowTitle(
            modifier = Modifier.padding(
                start = Dimens.ContentPadding,
                end = Dimens.ContentPadding
            ),
            icon = card.providerIcon,
            title = card.providerName,
            content = card.content,
            iconClick = onClick
        )
    }
}
