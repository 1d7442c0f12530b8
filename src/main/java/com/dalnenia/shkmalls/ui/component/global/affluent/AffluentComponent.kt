/*
 * Renders three member-tier labels in Compose: two badges that put a looping Lottie animation
 * behind centered white text, and a smaller gradient tag. Each composable keeps its label in local
 * state that starts as null and shows a string resource until the injected AppLifecycleHelper
 * emits a true ready event. At that point the label is replaced with text from LanguageHelper. The
 * badges differ only in animation resource, looked-up tier and the VIP badge's leading icon, while
 * the tag reuses the VIP lookup without animation.
 */
package com.dalnenia.shkmalls.ui.component.global.affluent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import app.theme.AppColors
import org.koin.compose.koinInject

@Composable
fun MemberBadge(modifier: Modifier) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.member_badge))
    // Progress loops without end, so the badge keeps animating while it stays in composition.
    val progress by animateLottieCompositionAsState(
        composition, iterations = LottieConstants.IterateForever,
    )

    // Starts as null so the first frames show the string-resource fallback instead of waiting on
    // the lookup.
    var descMemberTier by remember { mutableStateOf<String?>(null) }
    val appHelper: AppLifecycleHelper = koinInject()
    // The Unit key starts this collector once per entry into composition and cancels it when the
    // badge leaves, so a recomposition does not start a second collector.
    LaunchedEffect(Unit) {
        // Every true emission repeats the lookup, so a later ready event refreshes the label;
        // false emissions leave the current text as it is.
        appHelper.readyEvents.collect { ready ->
            if (ready) {
                descMemberTier = LanguageHelper.getLanguageKeyFor(MemberTier.SelectedMember)
            }
        }
    }

    // The Box takes its size from the caller's modifier, and the card and text are layered inside
    // it in declaration order, animation first.
    Box(modifier = modifier) {

        // matchParentSize lets the card fill the Box without making the Box grow to the
        // animation's own size.
        Card(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(8.dp),
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.wrapContentHeight(),
                contentScale = ContentScale.Crop,
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or blank lookup result, for example an empty string from LanguageHelper,
            // falls back to the global_member resource.
            Body2Text(
                text = descMemberTier.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.global_member),
                color = AppColors.White,
            )
        }
    }
}

/**
 * Same layering and label logic as MemberBadge, but it uses the VIP animation and lookup and adds
 * an icon before the text.
 */
@Composable
fun VIPBadge(modifier: Modifier) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.vip_badge))
    val progress by animateLottieCompositionAsState(
        composition, iterations = LottieConstants.IterateForever,
    )

    var descMemberTier by remember { mutableStateOf<String?>(null) }
    val appHelper: AppLifecycleHelper = koinInject()
    LaunchedEffect(Unit) {
        appHelper.readyEvents.collect { ready ->
            if (ready) {
                descMemberTier = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
            }
        }
    }

    Box(modifier = modifier) {

        Card(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(8.dp),
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.wrapContentHeight(),
                contentScale = ContentScale.Crop,
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon comes first in the Row, so with Arrangement.Start it sits to the left of
            // the label.
            Image(
                painter = painterResource(R.drawable.affluent_member),
                contentDescription = "affluent_member",
            )

            Body2Text(
                text = descMemberTier.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.global_vip),
                color = AppColors.White,
            )
        }
    }
}

/**
 * Same ready-event label logic as the badges, but drawn on a plain gradient background with no
 * animation or card.
 */
@Composable
fun VIPTag(modifier: Modifier.Companion) {
    var descMemberTier by remember { mutableStateOf<String?>(null) }
    val appHelper: AppLifecycleHelper = koinInject()
    LaunchedEffect(Unit) {
        appHelper.readyEvents.collect { ready ->
            if (ready) {
                descMemberTier = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
            }
        }
    }

    Box(
        modifier = modifier.background(brush = AppColors.TabGradient, shape = RoundedCornerShape(4.dp))
    ) {
        // softWrap false keeps a long translated label on one line rather than letting it grow the
        // tag vertically; the fallback is again global_vip.
        CustomizedText(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            text = descMemberTier.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.global_vip),
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            color = AppColors.Track,
            softWrap = false,
        )
    }
}
