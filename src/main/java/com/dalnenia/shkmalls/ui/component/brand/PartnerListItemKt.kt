/*
 * Draws one tappable partner row: a round logo, the name filling the middle, and an optional badge
 * chosen from the binding status. Taps report the row's position, so the caller maps the index
 * back to its own data.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PartnerListItem(modifier: Modifier, position: Int, logoImgURL : String, name : String, subtitle: String?, bindingStatus: BindingStatus, onClickPartner: (Int) -> Unit){
    // The whole row is the click target, and the callback gets the position passed in, not the
    // name or URL. The caller must resolve it against the same list that produced the row.
    Row(modifier = modifier.clickable {
            onClickPartner(position)
        },horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge), verticalAlignment = Alignment.CenterVertically){
        // Clip comes before background and border, so the white fill stays inside the circle. Fit
        // keeps the whole logo visible within 60dp.
        RemoteImage(
            Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(AppColors.White)
                .border(1.dp,AppColors.Gray,CircleShape), logoImgURL, contentScale = ContentScale.Fit, imageSize = ImageConvertHelper.SHKImageSize.MERCHANT)
        // Weight 1 gives the name all width left after the logo and badge, which pushes the badge
        // to the trailing edge.
        H4Text(modifier = Modifier.weight(1f), text = name)
        // LINKED and NOT_LINKED each get a 4dp rounded badge with its own background, text color
        // and string resource. NO_STATUS adds nothing, so the name runs to the end.
        when (bindingStatus) {
            BindingStatus.LINKED -> {
                CaptionText(
                    Modifier
                       .background(AppColors.Muted, RoundedCornerShape(4.dp))
                       .padding(Dimens.spacingSmall),
                    text = stringResource(id = R.string.st_ststus_label_installed),
                    color = AppColors.Info
                )
            }
            BindingStatus.NOT_LINKED -> {
                CaptionText(
                    Modifier
                       .background(AppColors.Focus, RoundedCornerShape(4.dp))
                       .padding(Dimens.spacingSmall),
                    text = stringResource(id = R.string.st_ststus_label_non_installed),
                    color = AppColors.Warning
                )
            }
            BindingStatus.NO_STATUS -> {}
        }

    }

}
