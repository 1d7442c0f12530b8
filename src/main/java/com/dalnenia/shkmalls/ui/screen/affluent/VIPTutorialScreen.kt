/*
 * Shows a full-screen VIP tutorial overlay: a card of six tutorial items, a one-shot confetti
 * animation over it, a looping mascot above it, and a tappable strip below it with a label. Two
 * boolean states drive two 500 ms scale animations, and their product scales the whole layout:
 * `visible` turns on at first composition to grow the screen in, and `closing` turns on when the
 * close button is tapped to shrink it out. The close button appears only after the card calls
 * `onAllShown`. `onFinished` runs 500 ms after closing starts, and tapping the bottom strip calls
 * `onClick`.
 */
package com.dalnenia.shkmalls.ui.screen.affluent

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.affluent.TutorialGridItem
import com.dalnenia.shkmalls.ui.component.affluent.VIPTutorialCard
import app.theme.AppColors
import app.theme.AppFonts
import kotlinx.coroutines.delay

@Composable
fun VIPTutorialScreen(
    showTutorial: Boolean,
    onFinished: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Starts false so the entry scale animates from 0 up to 1 once the first-composition effect
    // sets it true.
    var visible by remember { mutableStateOf(false) }
    // Only ever set to true here, so closing is one-way for as long as this screen stays composed.
    var closing by remember { mutableStateOf(false) }

    // Combined with `closeScale` by multiplication. During entry `closeScale` stays 1 while this
    // runs 0 to 1. During closing this stays 1, so halfway through, the layout scale is 1 × 0.5 =
    // 0.5.
    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(500),
        label = "screenScale",
    )
    val closeScale by animateFloatAsState(
        targetValue = if (closing) 0f else 1f,
        animationSpec = tween(500),
        label = "closeScale",
    )

    // `imageAssetsFolder` tells Lottie where to load the bitmap images that the raw composition
    // refers to.
    val confetti by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.vip_tutorial_confetti), imageAssetsFolder = "vip_tutorial_confetti/images")
    // With one iteration the confetti plays once as soon as its composition loads, whether or not
    // the entry scale has finished.
    val confettiProgress by animateLottieCompositionAsState(
        composition = confetti,
        iterations = 1
    )
    val mascot by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.vip_tutorial_mascot), imageAssetsFolder = "vip_tutorial_mascot/images")
    // Loops without end for as long as the screen is composed.
    val mascotProgress by animateLottieCompositionAsState(
        composition = mascot,
        iterations = LottieConstants.IterateForever
    )
    // Rebuilt on every recomposition, because `stringResource` must be read inside composition.
    val items = listOf(
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_event,
            text = stringResource(R.string.vip_tutorial_event_title)
        ),
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_dine,
            text = stringResource(R.string.vip_tutorial_dine_title)
        ),
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_toys,
            text = stringResource(R.string.vip_tutorial_toy_title)
        ),
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_brand,
            text = stringResource(R.string.vip_tutorial_brand_title)
        ),
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_demkit,
            text = stringResource(R.string.vip_tutorial_demkit_title)
        ),
        TutorialGridItem(
            iconRes = R.drawable.vip_tutorial_culinary,
            text = stringResource(R.string.vip_tutorial_culinary_title)
        )
    )
    val configuration = LocalConfiguration.current
    // Side length of the mascot, scaled to screen width. For example, at 375 dp it is 375 × 200 /
    // 327 ≈ 229.4 dp.
    val grabOffset = (configuration.screenWidthDp * 200f / 327f).dp
    // Negative one third of the mascot size; at 375 dp this is ≈ -76.5 dp. It is passed as the
    // margin on the mascot's bottom-to-card-top link.
    val grabHeight = -grabOffset * 1f / 3
    var showCloseBtn by remember { mutableStateOf(false) }

    // Keyed on `closing`, so it restarts whenever that changes; when `closing` is false it does
    // nothing. The 500 ms delay matches the `tween(500)` of `closeScale`.
    LaunchedEffect(closing) {
        if (closing) {
            // Let the close animation finish before notifying
            delay(500)
            onFinished.invoke()
        }
    }

    // The `Unit` key makes this run only once, when the screen enters composition.
    LaunchedEffect(Unit) {
        visible = true
    }

    // The scale applies to every child, so at scale 0 the buttons are shrunk away along with
    // everything else.
    ConstraintLayout(modifier = Modifier.fillMaxSize().scale(scale * closeScale)) {
        val (card, confettiRef, mascotRef, bottomGrab, title, closeBtn) = createRefs()
        // The card is 327/375 of the screen width (327 dp on a 375 dp screen) and is centred on
        // all four sides.
        VIPTutorialCard(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 327f / 375f).dp)
                .constrainAs(card) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(16.dp)),
            isVip = showTutorial,
            onAllShown = {
                showCloseBtn = true
            },
            items = items
        )
        // Declared after the card, so the confetti draws over it, centred on the whole layout.
        LottieAnimation(
            composition = confetti,
            progress = { confettiProgress },
            modifier = Modifier.constrainAs(confettiRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            contentScale = ContentScale.Crop,
        )
        // Centred horizontally, with its bottom tied to the card top through `grabHeight`.
        LottieAnimation(
            composition = mascot,
            progress = { mascotProgress },
            modifier = Modifier.size(grabOffset).constrainAs(mascotRef) {
                end.linkTo(parent.end)
                bottom.linkTo(card.top, grabHeight)
                start.linkTo(parent.start)
            },
            contentScale = ContentScale.Crop,
        )
        // The image is 300/375 of the screen width and sits directly below the card. The whole
        // image is the tap target for `onClick`.
        Image(
            painter = painterResource(id = R.drawable.vip_tutorial_bg),
            contentDescription = "bg",
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 300f / 375f).dp)
                .clickable {
                    onClick.invoke()
                }
                .constrainAs(bottomGrab) {
                    top.linkTo(card.bottom)
                centerHorizontallyTo(parent) },
            contentScale = ContentScale.FillWidth
        )
        // The label is centred inside the image bounds. The 12 dp bottom margin lifts it off the
        // image's bottom edge.
        Text(text = stringResource(R.string.vip_tutorial_started_btn),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(bottomGrab.start)
                top.linkTo(bottomGrab.top)
                end.linkTo(bottomGrab.end)
                bottom.linkTo(bottomGrab.bottom, 12.dp)
            },
            fontSize = 18.sp,
            color = AppColors.White,
            fontFamily = AppFonts.fontFamily,
            fontWeight = FontWeight.SemiBold)
        // Becomes true only through the card's `onAllShown` callback, so the user cannot close the
        // screen before then.
        if(showCloseBtn) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // Starts both the shrink animation and the delayed `onFinished` effect.
                        closing = true
                    }
                    .constrainAs(closeBtn) {
                        end.linkTo(card.end)
                        // Aligned to the card's right edge and fixed 65 dp below the top of the
                        // layout.
                        top.linkTo(parent.top, 65.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_close_white), contentDescription = "",
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
