/*
 * Renders a full-screen pop-up advertisement as a column on the shadow background: a white-tinted
 * close icon at the top end, then the ad's remote image filling the remaining height. The caller
 * owns dismissal and navigation through onClickClose and onClickAd. The optional onLaunch fires
 * once when the pop-up enters composition. Tapping the image passes ad.imageUrl to onClickAd.
 */
package com.dalnenia.shkmalls.ui.screen.global.popUp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PopUpAdScreen(
    ad: Advertisement,
    onClickClose: () -> Unit,
    onLaunch: (() -> Unit)? = null,
    onClickAd: (String) -> Unit,
) {
    // Runs once when the pop-up first enters the composition.
    LaunchedEffect(Unit) { onLaunch?.invoke() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Shadow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding comes before clickable, so the status bar inset is not tappable, while
        // the padding after clickable lies inside the touch area and enlarges the tap target.
        Image(
            painter = painterResource(R.drawable.pop_up_close_icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .statusBarsPadding()
                .clickable { onClickClose.invoke() }
                .padding(Dimens.Padding),
            colorFilter = ColorFilter.tint(AppColors.White),
        )

        // Keyed on ad and onClickAd, the same handler instance is reused across recompositions and
        // rebuilt only when either key changes, so it never captures an outdated ad.
        val onClickAdState = remember(
            ad,
            onClickAd,
        ) {
            {
                onClickAd.invoke(ad.imageUrl)
                // The explicit Unit makes the lambda a () -> Unit, matching clickable's onClick.
                Unit
            }
        }

        // weight(1f) gives the image all height left after the close icon, and Fit shows the whole
        // image over the shadow background.
        RemoteImage(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable(onClick = onClickAdState),
            url = ad.imageUrl,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.NONE,
        )
    }
}
