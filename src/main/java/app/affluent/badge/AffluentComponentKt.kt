/*
 * Draws three badge composables whose label text comes from a Boolean flow on the injected
 * AppLifecycleHelper. Each one remembers a nullable String state and starts collecting the flow
 * once, in a LaunchedEffect. It passes that state to a collector that writes a tier name into it
 * each time true is emitted. Until a non-blank name arrives, the label shows a string resource
 * instead. MemberBadge and VIPBadge lay their label over a Lottie animation in a rounded Surface,
 * while VIPTag puts a single-line label on a plain rounded background.
 */
package app.affluent.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.animateLottieLoop
import app.navigation.AppLifecycleHelper
import app.settings.ui.TextComposables
import app.theme.ThemeColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import org.koin.compose.koinInject

@Composable
fun MemberBadge() {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886080))
    val animationState = animateLottieLoop(composition.value, Int.MAX_VALUE)
    val memberBadgeName = remember { mutableStateOf<String?>(null) }
    val lifecycle: AppLifecycleHelper = koinInject()
    // Keyed on Unit, so collection starts once when the badge enters composition and is cancelled
    // when it leaves. An emitted false leaves the last name in place, and while the state is null
    // the fallback resource is shown.
    LaunchedEffect(Unit) {
        lifecycle.isBadgeTierEligible.collect(MemberBadgeFlowCollector(memberBadgeName))
    }
    Box {
        // matchParentSize does not add to the Box's size, so the Row's padded text sets the badge
        // size and the animation fills behind it.
        Surface(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(8.dp)
        ) {
            LottieAnimation(
                composition = composition.value,
                progress = { animationState.progress }
            )
        }
        Row(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 6.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badge name from the flow; a missing or blank name falls back to the string resource
            TextComposables.BodyText(
                text = memberBadgeName.value.takeUnless { it.isNullOrBlank() }
                    ?: stringResource(2131953417),
                color = ThemeColors.BadgeText
            )
        }
    }
}

@Composable
fun VIPBadge() {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886081))
    val animationState = animateLottieLoop(composition.value, Int.MAX_VALUE)
    val vipBadgeName = remember { mutableStateOf<String?>(null) }
    val lifecycle: AppLifecycleHelper = koinInject()
    LaunchedEffect(Unit) {
        // Same flow as MemberBadge, but this collector looks up the VIP tier name rather than the
        // selected member tier.
        lifecycle.isBadgeTierEligible.collect(VipBadgeFlowCollector(vipBadgeName))
    }
    Box {
        Surface(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(8.dp)
        ) {
            LottieAnimation(
                composition = composition.value,
                progress = { animationState.progress }
            )
        }
        Row(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 6.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badge name from the flow; a missing or blank name falls back to the string resource
            val text = vipBadgeName.value.takeUnless { it.isNullOrBlank() }
                ?: stringResource(2131953419)
            // The icon comes before the text in the Row, and VIPBadge is the only one of the three
            // that draws it.
            Image(
                painter = painterResource(2131231024),
                contentDescription = "affluent_member"
            )
            TextComposables.BodyText(
                text = text,
                color = ThemeColors.BadgeText
            )
        }
    }
}

@Composable
fun VIPTag(modifier: Modifier) {
    val vipBadgeName = remember { mutableStateOf<String?>(null) }
    val lifecycle: AppLifecycleHelper = koinInject()
    // VIPTag uses the same collector logic as VIPBadge, but it has no animation and no icon.
    LaunchedEffect(Unit) {
        lifecycle.isBadgeTierEligible.collect(VipTagFlowCollector(vipBadgeName))
    }
    // The caller's modifier is applied before the background, so any size or padding it carries is
    // applied outside the rounded fill.
    Box(
        modifier = modifier.background(ThemeColors.VipTagBackground, RoundedCornerShape(4.dp))
    ) {
        // Tag name from the flow; a missing or blank name falls back to the string resource
        val text = vipBadgeName.value.takeUnless { it.isNullOrBlank() }
            ?: stringResource(2131953419)
        // softWrap = false keeps a long tier name on one line instead of letting it make the tag
        // taller.
        TextComposables.LabelText(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp, vertical = 2.dp),
            text = text,
            fontWeight = s1.z_2.B,
            fontSize = 12.sp,
            color = ThemeColors.VipTagText,
            softWrap = false
        )
    }
}
