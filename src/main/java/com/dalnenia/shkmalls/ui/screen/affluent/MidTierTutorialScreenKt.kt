/*
 * Shows a two-stage animated tutorial overlay. A communication Lottie animation plays once, then a
 * looping malls animation replaces it and a close button appears at the top end. A bottom button
 * scales in from zero and passes taps to onClick. Tapping the close button fades the whole overlay
 * to transparent over 500 ms, and onCloseFinished runs once that fade ends.
 */
package com.dalnenia.shkmalls.ui.screen.affluent

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import app.theme.AppFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.helper.LanguageHelper

import java.util.Locale

@Composable
fun MidTierTutorialScreen(onCloseFinished: () -> Unit, onClick: () -> Unit) {
    // The language enum's name is lowercased with Locale.ROOT so the folder name does not depend
    // on the device locale. It is computed once per composition lifetime, so a language change
    // while the screen is shown does not swap the image folders.
    val languageStr = remember { LanguageHelper.getLanguage().name.lowercase(Locale.ROOT) }
    // Both compositions read their images from the same language-specific folder, so each language
    // needs every image used by both animations.
    val lottieTutorialCommunication by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.tutorial_mid_tier_communication),
        imageAssetsFolder = "mid_tutorial/$languageStr/images"
    )
    val lottieTutorialMall by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.tutorial_mid_tier_malls),
        imageAssetsFolder = "mid_tutorial/$languageStr/images"
    )
    // 1 = communication tutorial, 2 = malls tutorial
    var currentStep by remember { mutableStateOf(1) }
    // Never reassigned, so both isPlaying conditions below depend only on currentStep.
    val openState by remember { mutableStateOf(true) }
    var showCloseButton by remember { mutableStateOf(false) }
    // Becomes true only when the close button is tapped, which starts the fade-out below.
    var isCloseButton by remember { mutableStateOf(false) }

    // Starts at its target of 1, so nothing animates and the listener does not fire until
    // isCloseButton flips and the alpha finishes reaching 0.
    val closeAnimation by animateFloatAsState(
        targetValue = if (isCloseButton) 0f else 1f,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "closeAnimation",
        finishedListener = { onCloseFinished() }
    )

    var isScaleIn by remember { mutableStateOf(false) }
    // Drives the bottom button's scale from 0 to 1 over 500 ms after isScaleIn is set.
    val scaleAnimation by animateFloatAsState(
        targetValue = if (isScaleIn) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "buttonScaleAnimation"
    )

    // Scales the button image to 300/375 of the screen width, for example 300 dp on a 375 dp
    // screen and about 328.6 dp on a 411 dp screen.
    val floatWidth = (LocalConfiguration.current.screenWidthDp * 300f / 375f).dp

    // Plays once and holds at progress 1, which the effect below watches to advance the step.
    val commsAnimation = animateLottieCompositionAsState(
        composition = lottieTutorialCommunication,
        isPlaying = openState && currentStep == 1,
        restartOnPlay = false,
        speed = 1f,
        iterations = 1
    )
    // Starts only when currentStep becomes 2 and then loops without end until the screen leaves
    // composition.
    val mallsAnimation = animateLottieCompositionAsState(
        composition = lottieTutorialMall,
        isPlaying = openState && currentStep == 2,
        restartOnPlay = false,
        speed = 1f,
        iterations = LottieConstants.IterateForever
    )

    // Once the communication tutorial has finished, move on to the malls tutorial
    LaunchedEffect(commsAnimation.progress == 1f) {
        // The key flips to true when playback completes. Checking currentStep as well makes a
        // repeated completion leave the state unchanged.
        if (commsAnimation.progress == 1f && currentStep == 1) {
            currentStep = 2
            showCloseButton = true
        }
    }

    // Set during composition, so on the first pass the target changes from 0 to 1 and the scale-in
    // starts. Later recompositions write the same value and have no effect.
    isScaleIn = true

    // The alpha layer covers every child, so the close fade hides the animation and both buttons
    // together.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = closeAnimation }
    ) {
        Box(modifier = Modifier.align(Alignment.Center)) {
            // Only one animation is drawn at a time; moving to step 2 replaces the communication
            // animation with the malls one.
            when (currentStep) {
                1 -> LottieAnimation(
                    composition = lottieTutorialCommunication,
                    progress = { commsAnimation.progress },
                    modifier = Modifier,
                    renderMode = RenderMode.HARDWARE
                )
                2 -> LottieAnimation(
                    composition = lottieTutorialMall,
                    progress = { mallsAnimation.progress },
                    modifier = Modifier,
                    renderMode = RenderMode.HARDWARE
                )
            }
        }

        // The graphics layer scales the clickable box, so the button becomes visible as it grows
        // from zero.
        Box(
            modifier = Modifier
                .clickable { onClick() }
                .graphicsLayer {
                    scaleX = scaleAnimation
                    scaleY = scaleAnimation
                }
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp)
        ) {
            Image(
                painter = painterResource(2131231574),
                contentDescription = "bg",
                modifier = Modifier.width(floatWidth),
                contentScale = ContentScale.FillWidth
            )
            // The bottom padding lifts the label 12 dp above the image's vertical centre.
            Text(
                text = stringResource(2131953669),
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .align(Alignment.Center),
                color = Color(0xFF907546),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily
            )
        }

        // Appears only after the communication animation has finished.
        if (showCloseButton) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 65.dp, end = 24.dp)
                    .size(24.dp)
                    .clickable { isCloseButton = true }
            ) {
                Image(
                    painter = painterResource(2131231538),
                    contentDescription = "",
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
