/*
 * Draws the onboarding screen as layers in one full-size Box: a horizontal pager of banner pages,
 * a fixed page indicator on top of it, and a bottom "get started" button. Each pager page shows a
 * banner, an invisible indicator placeholder and a title and description, picking its banner by
 * the page number modulo pageCount. The overlay column repeats the banner's size with an invisible
 * copy, so the visible dots land in the gap each page leaves for them and do not slide with the
 * pages. The button shows only on the last page, or at once when there is a single page. The
 * caller owns pagerState, which drives the pager, the indicator and the button check.
 */
package com.dalnenia.shkmalls.ui.component.global.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingBanner
import app.theme.Dimens

/**
 * pageCount must be at least 1 and no larger than banners.size, because it divides the page index
 * and the result indexes banners.
 */
class OnBoardingBannerHorizontalPagerContent(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val onButtonClick: () -> Unit,
    private val banners: List<OnboardingBanner>,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.margin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) { pageIndex ->
                    val pageIndex = pageIndex % pageCount

                    Column {
                        OnBoardingBanner(
                            modifier = Modifier
                                .aspectRatio(1.5f)
                                .padding(horizontal = Dimens.margin),
                            bannerUrl = banners[pageIndex].image,
                        )

                        SpacerUtils.addSpacerReplaceGroup(Modifier, Dimens.margin)

                        if (pageCount > 1) {
                            // Invisible copy of the indicator that takes up the same height as the
                            // visible one in the overlay column, so the description starts below
                            // the drawn dots.
                            CarouselDot(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .alpha(0f),
                                count = pageCount,
                                currentPage = { pagerState.currentPage },
                            )
                        }

                        Spacer(
                            modifier = Modifier.size(Dimens.spacer)
                        )

                        OnBoardingDescription(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.400901f)
                                .padding(horizontal = Dimens.margin),
                            title = banners[pageIndex].title,
                            description = banners[pageIndex].description,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.margin),
                verticalArrangement = Arrangement.spacedBy(Dimens.margin),
                horizontalAlignment = Alignment.Start,
            ) {
                // Transparent, empty banner that only reserves the banner's height, which pushes
                // the visible dots down into the gap each page leaves for them.
                OnBoardingBanner(
                    modifier = Modifier
                        .aspectRatio(1.5f)
                        .padding(horizontal = Dimens.margin)
                        .alpha(0f),
                    bannerUrl = "",
                )

                if (pageCount > 1) {
                    // Drawn outside the pager so it stays fixed while pages slide; currentPage is
                    // passed as a lambda, so the value is read when CarouselDot calls it.
                    CarouselDot(
                        modifier = Modifier
                            .fillMaxWidth(),
                        count = pageCount,
                        currentPage = { pagerState.currentPage },
                    )
                }
            }

            // For pageCount 3 the button shows only when currentPage is 2; with a single page it
            // shows straight away.
            if (pagerState.currentPage == pageCount - 1 || pageCount == 1) {
                PrimaryLargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.margin,
                            end = Dimens.margin,
                            bottom = Dimens.margin,
                        )
                        .align(Alignment.BottomCenter),
                    text = stringResource(R.string.get_started),
                    onClick = onButtonClick::invoke,
                )
            }
        }
    }
}
