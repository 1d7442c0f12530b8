/*
 * Provides the onboarding building blocks: a cropped remote banner image, a shadowed card that
 * pages through banners, and a centered title-and-description column. The pager card builds its
 * own pager state, narrows the untyped banner list to OnboardingBanner and passes both to a
 * content builder drawn inside the card.
 */
package com.dalnenia.shkmalls.ui.component.global.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingBanner
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H1Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun OnBoardingBanner(
    modifier: Modifier,
    bannerUrl: String,
) {
    // Crop scales the image to fill the given bounds, keeping its aspect ratio and clipping
    // whatever overflows.
    RemoteImage(
        modifier = modifier,
        url = bannerUrl,
        contentScale = ContentScale.Crop,
        imageSize = ImageConvertHelper.SHKImageSize.BANNER,
    )
}

@Composable
fun OnBoardingBannerHorizontalPager(
    modifier: Modifier,
    pageCount: Int,
    bannerDetailList: List<Any>,
    onClickAction: () -> Unit,
) {
    // The page count is read through a lambda, so the pager follows pageCount on recomposition; it
    // is passed separately from bannerDetailList, and nothing checks that it matches the list's
    // size.
    val pagerState =
        rememberPagerState(
            pageCount = { pageCount },
        )

    Card(
        modifier =
            modifier.defaultShadow(),
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp,
    ) {
        // The builder returns a function that is invoked at once inside the card. Every element of
        // bannerDetailList must be an OnboardingBanner, because the unchecked as cast throws
        // ClassCastException on any other element.
        OnBoardingBannerHorizontalPagerContent(
            pagerState,
            pageCount,
            onClickAction,
            bannerDetailList.map { it as OnboardingBanner }
        )()
    }
}

@Composable
fun OnBoardingDescription(
    modifier: Modifier,
    title: String,
    description: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        H1Text(text = title, textAlign = TextAlign.Center)
        Body1Text(text = description, textAlign = TextAlign.Center)
    }
}
