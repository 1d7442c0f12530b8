/*
 * Home-screen parking card pieces. ActiveParking runs an endless rotation and hands the current
 * angle to its content. DefaultParking is a clickable card that passes three optional counts to
 * its content. DefaultParkingLotItemView shows one icon beside a count label. Callers supply the
 * modifier and the click callback. ActiveParking adds no click handling itself, so its callback is
 * only passed down.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppShapes
import app.theme.AppColors
import app.theme.Dimens.AppSpacing
import com.dalnenia.shkmalls.ui.base.text.Body1Text

@Composable
fun ActiveParking(
    modifier: Modifier,
    onClickActiveCarPark: () -> Unit,
    parkingName: String
) {
    // Full-turn rotation driving the loading indicator
    val infiniteTransition = rememberInfiniteTransition(label = "home_parking")
    // The angle moves from 0 to 360 in 1000 ms at a constant rate and then jumps back to 0, so at
    // 250 ms it reads 90. Reading the delegated value inside the Card lambda makes that content
    // recompose every frame.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "parking_loading"
    )

    // The transparent background and zero elevation leave the visuals to the content. No clickable
    // is added here, unlike in DefaultParking.
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {

        ActiveParkingContent(
            onClickActiveCarPark,
            angle,
            parkingName = parkingName,
            timerTime = "",
        )
    }
}

@Composable
fun DefaultParking(
    modifier: Modifier,
    onClickDefaultCarPark: () -> Unit,
    carParkName: String,
    countOne: Int?,
    countTwo: Int?,
    countThree: Int?
) {
    // The clickable modifier is chained onto the caller's modifier, so taps anywhere on the card
    // surface run onClickDefaultCarPark.
    Card(
        shape = AppShapes.medium,
        elevation = 0.dp,
        modifier = modifier
            .clickable {
                onClickDefaultCarPark()
            }
    ) {
        DefaultParkingContent(carParkName, countOne, countTwo, countThree)
    }
}

@Composable
fun DefaultParkingLotItemView(
    modifier: Modifier,
    iconRes: Int,
    count: Int?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = ""
        )
        // Counts above 99 are capped as "99+"
        val text = if (count != null) {
            // Worked cases: 100 shows "99+", 99 shows "99", and null shows "-". Values at or below
            // 99, including negatives, are shown as-is.
            if (count > 99) {
                "99+"
            } else {
                "$count"
            }
        } else {
            "-"
        }
        Body1Text(
            text = text,
            color = AppColors.Surface
        )
    }
}
