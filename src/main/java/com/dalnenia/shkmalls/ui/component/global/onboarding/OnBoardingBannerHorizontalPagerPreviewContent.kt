/*
 * Shows OnBoardingBannerHorizontalPager at full width with every given banner, sets pageCount to
 * the list size, and passes an empty click action so taps on its button do nothing.
 */
package com.dalnenia.shkmalls.ui.component.global.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.OnBoardingBannerItem

class OnBoardingBannerHorizontalPagerPreviewContent(
    private val banners: List<OnBoardingBannerItem>,
) {
    @Composable
    operator fun invoke() {
        OnBoardingBannerHorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            pageCount = banners.size,
            bannerDetailList = banners,
            onClickAction = {},
        )
    }
}
