/*
 * Draws the merchant block at the top of the queue detail list: a round logo beside the merchant
 * name, followed by fixed vertical spacing.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
internal fun MerchantHeaderItem(
    imageUrl: String,
    merchantName: String,
) {
    // The logo has a fixed size of 60 dp and the name takes the rest of the row through
    // weight(1f), so a long name is held to the remaining width instead of pushing the logo aside.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            Dimens.AppSpacing
        ),
        content = {
            RemoteImage(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(AppColors.White)
                    .border(BorderStroke(1.dp, AppColors.Gray), CircleShape),
                url = imageUrl,
                contentScale = ContentScale.Fit,
                imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
            )
            H4Text(
                modifier = Modifier.weight(1f),
                text = merchantName,
            )
        }
    )
    // The spacer is a sibling after the Row, so it sits outside the row's horizontal spacing.
    Spacer(modifier = Modifier.height(Dimens.VerticalPadding))
}
