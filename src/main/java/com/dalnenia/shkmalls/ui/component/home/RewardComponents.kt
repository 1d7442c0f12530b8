/*
 * Home-screen card for a reward redemption in progress. It runs an endless rotation and passes the
 * angle, the click callback and two fixed texts to RewardQueueingContent inside a flat,
 * transparent Card. The Card has no click handler, so onClickRewardStatus only acts through the
 * content.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppShapes

@Composable
fun RewardQueueing(
    modifier: Modifier,
    onClickRewardStatus: () -> Unit
) {
    // Full-turn rotation driving the loading indicator
    val infiniteTransition = rememberInfiniteTransition(label = "home_reward_redeem")
    // This uses the same spec as the parking loader: one linear turn every 1000 ms, restarting at
    // 0, so at 500 ms the angle is 180.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "redeem_loading"
    )

    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {

        // The text values are fixed here rather than passed in, so every caller shows the same
        // wording.
        RewardQueueingContent(
            onClickRewardStatus,
            angle,
            dbValue = "The Point",
            timerTime = "Processing to chenckout"
        )
    }
}
