package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import app.theme.AppColors
import theme.AppSpacing

@Composable
fun InBoxView2(
    modifier: Modifier.Companion,
    haveUnreadMsg: Boolean,
    isMe: Boolean
) {
    val inboxRes = when {
        isMe && haveUnreadMsg -> R.drawable.ic_inbox_me_has_new_message
        !isMe && haveUnreadMsg -> R.drawable.ic_inbox_default_has_new_message
        isMe && !haveUnreadMsg -> R.drawable.ic_inbox_me_with_no_new_message
        else -> R.drawable.ic_inbox_default_with_no_new_message
    }
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = inboxRes),
            contentDescription = "inbox",
            modifier = Modifier
                .size(24.dp)
        )
    }
}

@Composable
fun MallListButton(
    modifier: Modifier,
    onClickAction: () -> Unit,
) {
    Box(
        modifier = modifier
            .shkpClickable { onClickAction() }
            .size(48.dp, 40.dp), contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_home_bar_list),
            contentDescription = "all_mall",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = AppSpacing)
                .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(AppColors.Icon)
        )
    }
}

@Composable
fun MemberTierProgressBar(
    modifier: Modifier,
    isMe: Boolean,
    progress: Float,
    shouldAnimated: Boolean,
    tierType: MemberTier
) {
    // Saveable so that after a configuration change the bar snaps to progress instead of replaying
    // the animation from zero.
    var animateFinished by rememberSaveable { mutableStateOf(false) }
    // Plain remember, so this restarts at 0 after recreation. The restored flag then snaps it
    // straight to progress.
    val animationProgress = remember {
        Animatable(initialValue = 0f)
    }
    // When shouldAnimated is false the flag becomes true, so the effect below snaps instead of
    // animating.
    LaunchedEffect(shouldAnimated) {
        animateFinished = !shouldAnimated
    }
    // Runs the fill from its current value to progress once, then sets the flag, which restarts
    // this effect to snap. Later progress changes therefore jump without animating.
    LaunchedEffect(animateFinished, progress) {
        if (animateFinished) {
            animationProgress.snapTo(progress)
        } else {
            animationProgress.animateTo(progress)
            animateFinished = true
        }
    }
    // An exhaustive when over the enum, so a new tier needs a branch here. The VIP icon ignores
    // isMe.
    val memberTierProgressLogo = when (tierType) {
        MemberTier.Regular, MemberTier.SelectedMember -> {
            if (isMe) {
                R.drawable.ic_home_member_bar_default_me
            } else {
                R.drawable.ic_home_member_bar_default
            }
        }

        MemberTier.VIP -> {
            R.drawable.ic_home_member_bar_vip
        }
    }
    // Uses else, so any tier other than VIP gets the non-VIP colors.
    val (brushStartColor, brushEndColor) = when (tierType) {
        MemberTier.VIP -> Pair(AppColors.Ok, AppColors.Progress)
        else -> Pair(AppColors.Alert, AppColors.Danger)
    }
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = memberTierProgressLogo),
            contentDescription = "member_progress_middle_icon",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .align(Alignment.Center)
        )
        // Unrotated track ring. Its transparent-to-white fade starts and ends at 3 o'clock.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.Center)
                .drawWithCache {
            onDrawWithContent {
                drawArc(
                    Brush.sweepGradient(
                        listOf(
                            Color.Transparent, Color.White
                        )
                    ),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        2.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(5.dp.toPx())
                    )
                )
            }
        })
        // Rotating 135° clockwise moves the sweep's 0° start from 3 o'clock to the lower left. For
        // example, progress 0.5 fills 180° from there, through the top, to the upper right.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .rotate(135f)
                .align(Alignment.Center)
                .drawWithCache {
            // Reading the animated value inside the draw block redraws each frame without
            // recomposing.
            onDrawWithContent {
                // Hard color stops end the visible arc at the current progress
                drawArc(
                    Brush.sweepGradient(
                        0f to brushStartColor,
                        (animationProgress.value - 0.001f) to brushStartColor,
                        (animationProgress.value) to brushEndColor,
                        (animationProgress.value + 0.001f) to Color.Transparent
                    ),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        2.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(5.dp.toPx())
                    )
                )
            }
        })
    }
}
