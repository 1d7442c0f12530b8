/*
 * Shows a preview of PopUpAdScreen by building one fixed sample Advertisement and placing the
 * pop-up in a full-size box filled with the primary theme color, anchored at the top start.
 */
package com.dalnenia.shkmalls.ui.screen.global.popUp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.home.Advertisement
import app.theme.AppColors

object ComposableSingletonsPopUpAdScreenLambda {
    val popUpAdLambda: @Composable () -> Unit = {
        val ad = Advertisement(
            id = 1,
            image_url = "https://i.pinimg.com/736x/26/8a/00/268a005ebecde23f944a7aa3d07f9d18.jpg",
            text = "hello",
            url = "http://www.google.com",
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(AppColors.Primary),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both callbacks do nothing and onLaunch keeps its null default, so tapping close or
            // the image has no effect here.
            PopUpAdScreen(ad = ad, onClickClose = {}, onClickAd = {})
        }
    }
}
