/*
 * Provides home-screen composables: a rotating pager of real-time events and a personalised banner
 * card. The event count goes to UIHelper.initInfinityPager, which returns a start index and pager
 * state. Each page change runs realTimeEventPagerScroll with pageIndexState, and each change to
 * that index is reported through onPageChange. The foreground card's measured size is stored in
 * contentSize, which sizes the blurred backdrop drawn behind it. Because contentSize starts at
 * IntSize.Zero, the backdrop has no size until the first measurement.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.isVisible
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.CarouselDot2
import com.dalnenia.shkmalls.utils.UIHelper
import app.config.PersonalisedBanner
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun RealTimeEventPager(
    modifier: Modifier,
    events: List<RealTimeEvent>?,
    onPageChange: ((Int) -> Unit)? = null,
    onClickEvent: (RealTimeEvent) -> Unit
) {

    val DELAY = 5000L
    // A null event list is treated the same as an empty one, giving a count of 0.
    val count = events?.size ?: 0
    val density = LocalDensity.current

    val (startIndex, pagerState) = UIHelper.initInfinityPager(count, DELAY)
    // Starts at 0 and is handed to realTimeEventPagerScroll. Changes to it trigger the
    // onPageChange effect below.
    val pageIndexState = remember { mutableIntStateOf(0) }

    // Keyed on currentPage, so every page change cancels the previous run and starts a new one.
    LaunchedEffect(pagerState.currentPage) {
        realTimeEventPagerScroll(
            pagerState,
            startIndex,
            count,
            pageIndexState
        )
    }

    // LaunchedEffect also runs when it first enters composition, so onPageChange receives the
    // initial index of 0 before any page change.
    LaunchedEffect(pageIndexState.intValue) {
        onPageChange?.invoke(pageIndexState.intValue)
    }

    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Converts the measured pixels to dp with the current density; for example, 300 px at
        // density 2 gives 150.dp.
        val _width = with(density) { contentSize.value.width.toDp() }
        val _height = with(density) { contentSize.value.height.toDp() }
        // Blurred backdrop sized to match the content card below
        Card(
            modifier = Modifier
                .blur(
                    16.dp,
                    edgeTreatment = BlurredEdgeTreatment(RoundedCornerShape(50))
                )
                .size(_width, _height),
            shape = RoundedCornerShape(50),
            backgroundColor = AppColors.Caption,
            elevation = 0.dp
        ) {
        }
        Card(
            modifier = Modifier
                .shadow(AppColors.Overline, blurRadius = 32.dp, spread = 32.dp)
                .onSizeChanged {
                    // Writing this state recomposes the Box, which resizes the backdrop card to
                    // the new measurement.
                    contentSize.value = it
                },
            shape = RoundedCornerShape(50),
            backgroundColor = AppColors.Caption,
            elevation = 0.dp
        ) {
            // Swiping is disabled when there are zero or one events, since there is nothing to
            // page between.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = count > 1
            ) { page ->
                realTimeEventPageContent(
                    page,
                    startIndex,
                    count,
                    events,
                    onEventClick = onClickEvent
                )
            }
            if (count > 1) {
                // The dots are inset by 48.dp plus twice the corner radius.
                val margin = Dimens.CornerRadius + Dimens.CornerRadius
                val padding = Modifier.padding(start = 48.dp + margin, top = 12.dp)
                // Kotlin's mod keeps the dot index in 0 until count. For example, page 7 with
                // startIndex 10 and count 4 gives (-3).mod(4) = 1, whereas % would give -3.
                CarouselDot2(
                    count,
                    // Current position within the event list
                    { (pagerState.currentPage - startIndex).mod(count) },
                    padding,
                    8.dp,
                    4.dp,
                    AppColors.DotActive,
                    AppColors.DotInactive,
                    mode = 2
                )
            }
        }
    }
}

@Composable
fun RecommendCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    onBannerClick: ((PersonalisedBanner) -> Unit)?,
    iconClick: () -> Unit
) {
    // onBannerClick is invoked from the isVisible visibility callback, not from a click handler.
    Card(
        modifier = modifier
            .shadow(AppColors.Outline, blurRadius = 8.dp, spread = 32.dp)
            .isVisible(onVisibilityState = {
                onBannerClick?.invoke(personalisedBanner)
            }),
        shape = RoundedCornerShape(Dimens.CornerRadius),
        elevation = 0.dp
    ) {
        recommendCardContent(
            personalisedBanner,
            iconClick
        )
    }
}
