/*
 * Shows a horizontal strip of social media entries, each an icon above a caption, with thin gray
 * dividers between neighbours. QuabeMexSocialMediaRow walks the list and gives each entry an equal
 * share of the width. QuabeMexSocialMediaItem picks the icon and label from the SocialMedia
 * subtype and hands the tapped entry to onClick unchanged. The row passes its one onClick to every
 * item.
 */
package com.dalnenia.shkmalls.ui.component.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun QuabeMexSocialMediaItem(
    modifier: Modifier,
    socialMedia: SocialMedia,
    onClick: (SocialMedia) -> Unit,
) {
    // Clickable is added on top of the caller's modifier, so the whole column, icon and caption
    // together, is the tap target.
    val clickModifier = modifier.clickable {
        onClick.invoke(socialMedia)
    }
    Column(
        modifier = clickModifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This when is an expression with no else branch, so it compiles only if these three
        // subtypes cover every SocialMedia case. Adding a subtype needs a branch here and in the
        // label mapping below.
        val iconRes = when (socialMedia) {
            is SocialMedia.FACEBOOK -> {
                R.drawable.ic_facebook_logo
            }
            is SocialMedia.INSTAGRAM -> R.drawable.ic_instagram
            is SocialMedia.WEIBO -> R.drawable.ic_weibi
        }
        // The numbered string ids map in order: 1 is Facebook, 2 is Instagram and 3 is Weibo.
        val socialMediaText = when (socialMedia) {
            is SocialMedia.FACEBOOK -> {
                R.string.mall_info_social_media_1
            }
            is SocialMedia.INSTAGRAM -> {
                R.string.mall_info_social_media_2
            }
            is SocialMedia.WEIBO -> {
                R.string.mall_info_social_media_3
            }
        }
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color = AppColors.Warning)
        )

        CaptionText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = socialMediaText),
            textAlign = TextAlign.Center
        )
    }
}


@Composable
fun QuabeMexSocialMediaRow(
    modifier: Modifier,
    socialMediaList: List<SocialMedia>,
    onClick: (SocialMedia) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The loop runs over indices rather than elements so it can tell when it has reached the
        // last entry. An empty list draws nothing.
        for(index in socialMediaList.indices){
            QuabeMexSocialMediaItem(
                modifier = Modifier
                    .weight(1f),
                socialMedia = socialMediaList[index],
                onClick = onClick
            )
            // vertical divider between items
            if(index < socialMediaList.size - 1){
                // The Row's CenterVertically centers this 15dp bar beside the taller items, and
                // spacedBy also puts AppSpacing on both sides of it.
                Box(
                    modifier = Modifier
                        .height(15.dp)
                        .width(1.dp)
                        .background(color = AppColors.Gray)
                )
            }
        }
    }
}
