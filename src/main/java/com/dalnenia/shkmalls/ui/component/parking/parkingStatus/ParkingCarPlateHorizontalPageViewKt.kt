/*
 * Renders parking car-plate statuses as a horizontally swipeable set of pages over a background
 * image, with carousel dots when there is more than one page. Each page looks up its status by
 * page index and draws a white circle holding a spinner canvas, with the upper-cased plate text
 * centred on top. The circle's size is worked out once from the outer box's height and passed down
 * to every page. The same pager state drives the pager, each page's scale effect and the dots.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.component.global.affluent.VIPTag

import java.util.Locale

@Composable
fun parkingCarPlateHorizontalPage(modifier: Modifier, pageCount: Int, statuses: List<CarPlateParkingStatus>?, pagerState: PagerState, isHighlighted: Boolean) {
    BoxWithConstraints(modifier) {
        // Keeps the circle in proportion to the available height. For example, a maxHeight of
        // 251dp gives 152dp, and 502dp gives 304dp.
        val cardHeight = (maxHeight * 152) / 251
        Image(
            painter = painterResource(id = R.drawable.bg_parking_car_plate),
            modifier = Modifier.align(Alignment.TopCenter),
            contentDescription = ""
        )

        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            // The number of pages comes from pagerState, not from the size of statuses, so the two
            // can differ.
            HorizontalPager(state = pagerState, modifier = Modifier.align(Alignment.CenterHorizontally)) { page ->
                val status = statuses?.getOrNull(page)

                // When statuses is null or shorter than the page count, getOrNull returns null and
                // that page draws nothing instead of throwing.
                if (status != null) {
                    // The graphics-layer block is remembered per pagerState and page, so it is
                    // rebuilt only when one of them changes.
                    carPlateCircleView(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .graphicsLayer(remember(pagerState, page) { PagerPageScaleEffect(pagerState, page) }),
                        status.carPlate, isHighlighted, status.hadGracePeriod, cardHeight
                    )
                }
            }

            // pageCount is used only here: no dots are shown for zero or one page. The dots get a
            // remembered lambda rather than a value, so currentPage is read whenever CarouselDot
            // calls it.
            if(pageCount > 1) {
                CarouselDot(
                    pageCount,
                    remember(pagerState) { { pagerState.currentPage } },
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.carouselDotTopPadding)
                )
            }
        }
    }
}

@Composable
fun carPlateCircleView(modifier: Modifier, carPlate: String, isHighlighted: Boolean, hadGracePeriod: Boolean, cardHeight: Dp) {
    val infiniteTransition = rememberInfiniteTransition(label = "CarPlateCircleView")
    // The value runs linearly from 0 to 360 over 2000 ms and then restarts, and is used below as a
    // rotation in degrees. That is one full turn every two seconds, for example 90 after 500 ms.
    val animatedColor = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "CarPlateCircleViewAnimation"
    )

    Box(modifier = modifier) {
        // size already makes this box a cardHeight square, and the circle-shaped white background
        // sits behind the canvas.
        Box(
            Modifier
                .align(Alignment.Center)
                .size(cardHeight)
                .aspectRatio(1f)
                .background(AppColors.White, CircleShape)
        ) {
            // With a grace period the canvas is drawn without rotation. Each draw lambda is
            // remembered without keys, so it is built once for its branch.
            if (hadGracePeriod) {
                Canvas(
                    modifier = Modifier
                        .fillMaxSize(),
                    onDraw = remember { ParkingStatusSpinnerCanvas(0) }
                )
            } else {
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(animatedColor.value),
                    onDraw = remember { ParkingStatusSpinnerCanvas(2) }
                )
            }
        }

        // Placed after the circle box so the label is drawn on top of it, both centred in the
        // outer box.
        carPlateLabel(Modifier.align(Alignment.Center), hadGracePeriod, isHighlighted, carPlate)
    }
}

@Composable
fun carPlateLabel(modifier: Modifier, hadGracePeriod: Boolean, isHighlighted: Boolean, carPlate: String) {
    // A grace period switches the plate text to the error colour.
    val color = if (hadGracePeriod) AppColors.Error else AppColors.Surface
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // When highlighted, the VIP tag sits above the plate text in the same centred column.
        if (isHighlighted) {
            VIPTag(Modifier)
        }
        // Locale.ROOT makes the upper-casing independent of the device locale. includeFontPadding
        // is turned off to drop the extra font padding, and 22sp overrides the h1 size.
        Text(
            text = carPlate.uppercase(Locale.ROOT),
            modifier = Modifier,
            color = color,
            style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Bold, fontFamily = AppFonts.fontFamily, platformStyle = PlatformTextStyle(includeFontPadding = false)),
            fontSize = 22.sp
        )
    }
}
