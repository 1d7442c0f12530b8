/*
 * Shows a remote campaign image cropped to a box whose width is 1.5 times its height, loaded at
 * banner size. A tap anywhere on the image passes its URL to the caller.
 */
package app.ui.campaign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun CampaignDetailBanner(modifier: Modifier, imgURL: String, onClick: (String) -> Unit) {

    RemoteImage(
        modifier
            .aspectRatio(1.5f)
            .clickable {
                // The callback receives the same URL that was used to load the image.
                onClick(imgURL)
            },
        url = imgURL,
        contentScale = ContentScale.Crop,
        imageSize = ImageConvertHelper.SHKImageSize.BANNER
    )
}
