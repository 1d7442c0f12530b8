/*
 * Shows a swipeable row of car plates for parking status, with each plate centred inside a white
 * circle that has either a static ring or a spinning gradient arc.
 * ParkingCarPlateHorizontalPageView2 works out a cell size from the available height and hands
 * each page's status to CarPlateCircleView2. CarPlateCircleView2 draws the ring and lays
 * CarPlateUIView2 over it for the plate text. The caller's selected index picks the arc style and
 * whether the VIP tag appears, while the pager's scroll position drives page scaling and the dot
 * indicator.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.component.global.affluent.VIPTag

import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

import kotlin.math.absoluteValue

@Composable
fun CarPlateCircleView2(
    modifier: Modifier,
    carPlate: String,
    selected: Boolean,
    hadGracePeriod: Boolean,
    cellWidth: Dp
) {
    // The transition is created even when the grace-period branch draws a static ring, so it keeps
    // running for as long as this view is composed.
    val transition = rememberInfiniteTransition(label = "CarPlateCircleView")
    // Sweeps 0 to 360 degrees linearly every 2000 ms. Restarting at 0 looks the same as 360, so
    // the spin appears continuous.
    val rotationAngle by transition.animateFloat(
        0f,
        360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "CarPlateCircleViewAnimation"
    )

    val colorStart = if (selected) AppColors.Thumb else AppColors.White
    val colorEnd = if (selected) AppColors.Knob else AppColors.Secondary
    // A selected plate gets a half ring (90 to 270, a 180-degree sweep). Otherwise the arc runs
    // from 6 to 352, a 346-degree sweep that leaves a 14-degree gap.
    val angleStart = if (selected) 90f else 6f
    val angleEnd = if (selected) 270f else 352f

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Sizing to cellWidth and then forcing a 1:1 ratio keeps the white background a true
        // circle.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(cellWidth)
                .aspectRatio(1f)
                .background(color = AppColors.White, shape = CircleShape)
        ) {
            // The stroke width is 5% of the smaller side, so a 152dp cell gets a ring about 7.6dp
            // wide.
            if (hadGracePeriod) {
                // Static ring while the car is in its grace period
                Canvas(
                    modifier = Modifier
                        .fillMaxSize(),
                    onDraw = {
                        drawCircle(
                            color = AppColors.Thumb,
                            style = Stroke(width = size.minDimension * 0.05f)
                        )
                    }
                )
            } else {
                // Rotating the whole canvas turns the arc and its sweep gradient together around
                // the circle's centre, so the colours travel with the arc.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(rotationAngle),
                    onDraw = {
                        drawArc(
                            brush = Brush.sweepGradient(listOf(colorStart, colorEnd)),
                            startAngle = angleStart,
                            sweepAngle = angleEnd - angleStart,
                            useCenter = false,
                            style = Stroke(width = size.minDimension * 0.05f, cap = StrokeCap.Round)
                        )
                    }
                )
            }
        }

        // Drawn after the circle so the text sits on top of it. White text follows the
        // grace-period ring, and the VIP tag follows selection.
        CarPlateUIView2(
            modifier = Modifier.align(alignment = Alignment.Center),
            useWhiteColor = hadGracePeriod,
            vipCar = selected,
            carPlate = carPlate
        )
    }
}

/**
 * Stacks an optional VIP tag above the plate text, with both centred horizontally.
 */
@Composable
fun CarPlateUIView2(
    modifier: Modifier,
    useWhiteColor: Boolean,
    vipCar: Boolean,
    carPlate: String
) {
    // useWhiteColor picks LightText; otherwise Surface is used.
    val textColor = if (useWhiteColor) AppColors.LightText else AppColors.Surface

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (vipCar) {
            VIPTag(
                modifier = Modifier,
            )

        }
        // The plate is upper-cased only for display. The explicit 22.sp overrides the h1 size, and
        // turning off font padding keeps the text box tight to the glyphs so it centres cleanly in
        // the circle.
        Text(
            text = carPlate.uppercase(),
            modifier = Modifier,
            color = textColor,
            fontSize = 22.sp,
            style = MaterialTheme.typography.h1.copy(
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            )
        )
    }
}

/**
 * The number of pages comes from pagerState, not from plates or count. plates only supplies the
 * content for each page index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ParkingCarPlateHorizontalPageView2(
    modifier: Modifier,
    count: Int,
    selected: Int,
    plates: List<CarPlateParkingStatus>?,
    pagerState: PagerState,
    noContent: Boolean
) {
    // BoxWithConstraints supplies maxHeight, which the cell size below depends on.
    BoxWithConstraints(modifier = modifier) {
        // The slot background is drawn only when there is content, and it sits behind the pager
        // because it is drawn first.
        if (!noContent) {
            Image(
                painter = painterResource(id = R.drawable.bg_parking_car_slot),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }

        // The cell keeps a fixed 152:251 ratio to the height. For example, a 251dp box gives a
        // 152dp circle and a 200dp box gives about 121dp.
        val cellWidth = (maxHeight * 152f) / 251f

        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A page whose index has no entry, because plates is null or the index is past its
            // end, renders nothing.
            HorizontalPager(
                pageContent = { pageIndex ->
                    plates?.getOrNull(pageIndex)?.let { status ->
                        CarPlateCircleView2(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .graphicsLayer {
                                    // Shrink pages as they move away from the current one
                                    val pageOffset = ((pagerState.currentPage - pageIndex) +
                                            pagerState.currentPageOffsetFraction).absoluteValue
                                    // pageOffset is the page's distance from the current scroll
                                    // position. With current page 2 and fraction 0.25, page 3 is
                                    // |(2-3)+0.25| = 0.75 away, which gives lerp(0.8, 1, 0.25) =
                                    // 0.85. Pages one or more away stay at 0.8.
                                    val scale = lerp(0.8f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                                    scaleX = scale
                                    scaleY = scale
                                },
                            carPlate = status.carPlate,
                            selected = pageIndex == selected,
                            hadGracePeriod = status.hadGracePeriod,
                            cellWidth
                        )
                    }
                },
                state = pagerState,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )

            // The dots need at least two items. Passing currentPage as a lambda defers reading the
            // pager state to CarouselDot.
            if (count > 1) {
                CarouselDot(
                    count = count,
                    currentPage = { pagerState.currentPage },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.paddingTop)
                )
            }
        }
    }
}
