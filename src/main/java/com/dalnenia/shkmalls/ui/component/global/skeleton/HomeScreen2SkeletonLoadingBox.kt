/*
 * Draws caller content in a Box and, while showOverlay is true, covers it with a white layer
 * showing a tutorial background image. A tap on that layer calls onClickAction. On first
 * composition it also clears the home activity's isFirstDownloadAppImage flag.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun HomeScreen2SkeletonLoadingBox(
    modifier: Modifier,
    isFirstImage: Boolean,
    showOverlay: Boolean,
    onClickAction: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Null when the current context does not resolve to the home activity, and the flag step below
    // then does nothing.
    val activity = LocalContext.current.findHomeActivity()
    // Keyed on Unit, so this runs once when the composable enters composition and not on each
    // recomposition. The flag is written only when it is true.
    LaunchedEffect(Unit) {
        if (activity?.isFirstDownloadAppImage == true) {
            activity?.isFirstDownloadAppImage = false
        }
    }

    // isFirstImage true picks tutorial_page_step2_bg and false picks tutorial_page_bg.
    val backgroundImage = if (isFirstImage) {
        R.drawable.tutorial_page_step2_bg
    } else {
        R.drawable.tutorial_page_bg
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Content is placed first, so the overlay added later in the same Box is drawn above it.
        content()
        if (showOverlay) {
            // Opaque white and filling the outer Box, so the content is hidden while showOverlay
            // is true.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.White)
                    .clickable { onClickAction() },
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop keeps the aspect ratio while filling the width, and any excess is trimmed
                // around the top-center anchor.
                Image(
                    painter = painterResource(id = backgroundImage),
                    contentDescription = "tutorial_page_bg",
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    content = {

                    },
                )
            }
        }
    }
}
