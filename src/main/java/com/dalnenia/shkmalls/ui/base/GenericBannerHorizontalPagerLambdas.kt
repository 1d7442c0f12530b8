/*
 * Builds a composable lambda that shows GenericBannerHorizontalPager full width with three
 * placeholder banners.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.config.GenericBanner
import app.config.RedirectionType

import com.dalnenia.shkmalls.utils.ImageConvertHelper.SHKImageSize

/**
 * The banners differ only in their last argument, 1 to 3. The list's size, 3, is passed as the
 * second argument next to the list itself, so the two stay in step. The click callback ignores
 * both of its arguments, and the image size passed is SHKImageSize.NONE.
 */
val genericBannerPagerLambda: @Composable () -> Unit =
    {
        val generatePreviewBannerData = listOf(
            GenericBanner(
                "testing",
                "",
                "",
                RedirectionType.REDIRECT_PAGE,
                1,
            ),
            GenericBanner(
                "testing",
                "",
                "",
                RedirectionType.REDIRECT_PAGE,
                2,
            ),
            GenericBanner(
                "testing",
                "",
                "",
                RedirectionType.REDIRECT_PAGE,
                3,
            ),
        )
        GenericBannerHorizontalPager(
            Modifier
                .fillMaxWidth(),
            generatePreviewBannerData.size,
            generatePreviewBannerData,
            { _, _ -> },
            SHKImageSize.NONE,
        )
    }
