/*
 * Wraps a remote image in a callable object. Invoking it draws the image at imageUrl, filling its
 * parent. The image is clipped to a circle on a white background and requested at the merchant
 * image size.
 */
package com.dalnenia.shkmalls.ui.component.reward.brandList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.theme.AppColors
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper

public class BrandListCellImage(
  val imageUrl: String,
) {
  @Composable
  public operator fun invoke() {
    // The background comes after the clip, so the white fills only the circle; with Fit the whole
    // image stays visible, and any space it leaves shows white.
    RemoteImage(modifier = Modifier.fillMaxSize().clip(CircleShape).background(AppColors.White),
        url = imageUrl, contentScale = ContentScale.Fit, imageSize =
        ImageConvertHelper.SHKImageSize.MERCHANT)
  }
}
