/*
 * Shows a swipeable carousel of contactless parking banner images over a fixed background image.
 * The caller supplies both the drawable ids and the PagerState, so paging position lives outside
 * this code. Each pager page renders one banner card, and page indicator dots appear beneath the
 * pager only when there is more than one banner.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.CarouselDot

@Composable
internal fun ContactlessParkingBanner(
    imgRes: Int,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
        shape = TextThemeFonts.AppShapes.AppShapes.medium,
        elevation = 0.dp
    ) {
        // The aspect ratio fixes each banner's height at its width divided by 1.504386. Crop
        // scaling fills that box, cutting off any overflow, and the clip keeps the image corners
        // matching the card's medium shape.
        Image(
            painter = painterResource(id = imgRes),
            contentDescription = "",
            modifier = Modifier
                .aspectRatio(1.504386f)
                .clip(TextThemeFonts.AppShapes.AppShapes.medium),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun ContactlessParkingInfoHorizontalPageView(
    modifier: Modifier,
    bannerList: List<Int>,
    pagerState: PagerState,
) {
    // Drives only the indicator dot count and whether dots are shown; the pager's page count comes
    // from pagerState.
    val total = bannerList.count()
    Box(modifier = modifier) {
        // Drawn first inside the Box, so it sits behind the pager and is pinned to the top centre.
        Image(
            painter = painterResource(id = R.mipmap.image_contactless_parking_banner_bg),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopCenter),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each page indexes bannerList by its page number, so the caller's pagerState must
            // report no more pages than bannerList holds.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
            ) { currentPage ->
                ContactlessParkingBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TextThemeFonts.Dimens.spacing)
                        .defaultShadow(),
                    imgRes = bannerList[currentPage],
                )
            }
            if (total > 1) {
                // CarouselDot receives a lambda instead of the current page value, so the page is
                // read inside CarouselDot. Keying remember on pagerState reuses the same lambda
                // across recompositions until a different state object is passed in.
                val currentPage = remember(pagerState) {
                    { pagerState.currentPage }
                }
                CarouselDot(
                    modifier = Modifier.fillMaxWidth(),
                    count = total,
                    currentPage = currentPage,
                )
            }
        }
    }
}
