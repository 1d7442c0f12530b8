/*
 * Renders a clickable home-screen row for a queued reward event. On the left is an icon with a 48
 * dp layer that keeps rotating; on the right are two texts. The caller supplies the modifier, the
 * click callback and the RewardQueueing event. The event's rewardName fills the first text, and
 * the second text comes from a string resource. The centered flag switches the row between
 * vertically centred with no top offset and top-aligned with the texts pushed down 21.5 dp.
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import app.theme.AppColors
import app.theme.Dimens

/**
 * The rotation value is read during composition, so this composable recomposes on every animation
 * frame while it stays on screen.
 */
@Composable
internal fun RewardQueueingView(
    modifier: Modifier,
    onClickAction: () -> Unit,
    centered: Boolean,
    queueing: RealTimeEvent.RewardQueueing,
) {
    // Being remembered at this call site, the transition keeps running across recompositions and
    // ends when the composable leaves the composition.
    val infiniteTransition = rememberInfiniteTransition(label = "home_reward_queueing")
    // The angle falls linearly from 360 to 0 over 1000 ms, then restarts at 360, giving one
    // counterclockwise turn per second. At 250 ms it is 270 and at 500 ms it is 180. Because 360
    // and 0 are the same orientation, the restart shows no visible jump.
    val working = infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "reward_queueing_loading"
    )
    // This value becomes the top padding of the text column, so the texts move down 21.5 dp only
    // when not centered.
    val bottomPadding = if (centered) {
        0.dp
    } else {
        21.5.dp
    }
    // This alignment affects the text column; the icon box sets its own CenterVertically alignment
    // instead.
    val verticalAlignment = if (centered) {
        Alignment.CenterVertically
    } else {
        Alignment.Top
    }
    // The clickable modifier covers the whole area, including the texts, so a tap anywhere calls
    // onClickAction.
    Box(modifier = modifier.clickable(onClick = onClickAction), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = verticalAlignment,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacingSmall)
        ) {
            // The vertical AppSpacing padding adds space above and below whichever is taller, the
            // image or the 48 dp layer.
            Box(modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = Dimens.AppSpacing)) {
                Image(
                    painter = painterResource(id = R.drawable.icon_reward_queueing),
                    contentDescription = "",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center)
                )
                // Spinning loading indicator layered over the icon
                Spacer(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(working.value)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                            }
                        }
                )
            }

            // weight(1f) gives the texts all the width left after the icon and the spacedBy gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = bottomPadding, end = Dimens.AppSpacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shows the event's reward name, coloured with AppColors.Icon.
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = queueing.rewardName,
                    max = 1,
                    color = AppColors.Icon,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
                // A fixed localized caption in the primary colour that does not change with the
                // event data.
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = stringResource(R.string.share_home_look_you_number),
                    max = 1,
                    color = AppColors.Primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }


        }
    }
}
