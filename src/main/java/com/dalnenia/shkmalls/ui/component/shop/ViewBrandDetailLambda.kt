/*
 * Holds a composable lambda that draws one ShopDetailThumbnailItem in skeleton mode, stretched to
 * full width inside a black-backed Box aligned top-start.
 */
package com.dalnenia.shkmalls.ui.component.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors

/**
 * The Box has no size modifier, so it wraps the thumbnail; remember hands back the same lambda
 * instances on every recomposition.
 */
internal val viewBrandDetailLambda: @Composable () -> Unit = {
    Box(
        modifier =
            Modifier.background(AppColors.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Both callbacks are remembered no-ops
        ShopDetailThumbnailItem(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = "",
            skeleton = true,
            onTap = remember { {} },
            brandDetail = remember { {} }
        )
    }
}
