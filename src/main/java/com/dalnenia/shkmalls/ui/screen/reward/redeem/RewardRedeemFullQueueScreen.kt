/*
 * Shows a full-screen notice whose title and message come from the full-queue string resources,
 * with one OK button as the only way off the screen. RewardRedeemFullQueueScreen makes the system
 * bars transparent, swallows back presses, and draws a pattern, an icon, a title and a message
 * card over a gradient. BottomView then adds a card-colored footer with a notched tab, decorated
 * by OddStar, and forwards its button to the caller's onBottomClick. One remembered Dp state,
 * bottomHeight, is read in two places: the screen's layout modifier and BottomView's footer card.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.utils.SystemBarUtils.setNavigationBarColor
import com.dalnenia.shkmalls.utils.SystemBarUtils.setStatusBarColor
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.Dimens

/**
 * Screen entry point; onBottomClick is the only exit, since BackHandler below does nothing.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RewardRedeemFullQueueScreen(
    onBottomClick: () -> Unit
) {
    // Shared height: it fixes the content Box's measured height and the height of BottomView's
    // card.
    val bottomHeight = remember { mutableStateOf(271.dp) }
    val scope = rememberCoroutineScope()

    // Passed as the second argument to both bar-color calls in SideEffect; no shown code changes
    // it.
    val statusBarState = remember { mutableStateOf(false) }
    // May be null when no home activity is found, so every bar-color call below is guarded with
    // ?.let and is skipped in that case.
    val activity = LocalContext.current.findHomeActivity()

    // Runs after every successful recomposition, so the transparent bars are applied again on each
    // frame that recomposes.
    SideEffect {
        activity?.let { it1 ->
            it1.setStatusBarColor(
                Color.Transparent,
                statusBarState.value
            )
        }
        activity?.let { it1 ->
            it1.setNavigationBarColor(
                Color.Transparent,
                statusBarState.value
            )
        }
    }

    // An empty handler still intercepts the system back gesture, which keeps the user on this
    // screen until the button is pressed.
    BackHandler {
        // Back presses are consumed without any action
    }

    // The constant key means this runs once when the screen enters composition; it uses the
    // one-argument overloads, unlike SideEffect.
    LaunchedEffect(key1 = "View") {
        scope.launch {
            activity?.let {
                it.setStatusBarColor(
                    Color.Transparent
                )
            }

            activity?.let {
                it.setNavigationBarColor(
                    Color.Transparent
                )
            }
        }
    }

    // The gradient drawable is stretched with FillBounds to cover the whole screen, whatever its
    // aspect ratio.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(R.drawable.bg_linear_grad_bkg), contentScale = ContentScale.FillBounds)
    ) {

        // Children are drawn in declaration order, so the pattern is behind the text column and
        // BottomView is on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .layout { measurable, constraints ->
                    val h = bottomHeight.value.toPx().roundToInt()
                    // fillMaxSize has already fixed the width, so only the height is replaced. For
                    // example, 271.dp at density 2.75 gives 745.25 px, which roundToInt turns into
                    // 745.
                    val bc = constraints.copy(
                        minHeight = h,
                        maxHeight = h
                    )
                    // The Box is laid out at the size it was just measured at and placed at the
                    // top-left of the screen.
                    measurable.measure(bc).run {
                        layout(this.width, this.height) {
                            place(0, 0)
                        }
                    }
                }
        ) {
            Image(
                modifier = Modifier.align(Alignment.BottomEnd),
                painter = painterResource(id = R.drawable.rewards_welcome_pattern),
                contentDescription = "pattern"
            )
            // The 32dp side padding sets the width of the message card below; the 44dp top padding
            // plus a spacer pushes the icon down.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 44.dp, end = 32.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val spacing = Dimens.sectionSpacing
                Spacer(modifier = Modifier.size(spacing))
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(id = R.drawable.rewards_fesitive),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.size(spacing))
                // Kotlin's uppercase() uses root-locale rules, so the result does not depend on
                // the device language.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.display_rewards_full_queue_title).uppercase(),
                    color = AppColors.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(spacing))
                // The rounded white card spans the padded column width, and the message text is
                // centered inside it.
                Box(
                    modifier = Modifier
                        .background(
                            AppColors.White,
                            RoundedCornerShape(16.dp)
                        )
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.Center),
                        text = stringResource(id = R.string.display_rewards_full_queue_content),
                        color = AppColors.Warning,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Aligned to the bottom of the content Box; both lambdas just pass the click through.
            BottomView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                bottomHeight = bottomHeight,
            ) {
                onBottomClick.invoke()
            }
        }
    }
}

/**
 * Builds the footer from top to bottom: faded stars, a notch row, then the button card. Its total
 * height is 32 + 48 + bottomHeight, so 351dp with the default value.
 */
@Composable
private fun BottomView(
    modifier: Modifier,
    bottomHeight: MutableState<Dp>,
    onBottomClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.End)
                .size(148.dp, 32.dp),
            painter = painterResource(id = R.drawable.rewards_welcome_multi_stars),
            alpha = 0.3f,
            contentDescription = "multi_star",
        )

        // Right-aligned row, 32 + 171 = 203dp wide. The card-colored tab sits directly on the card
        // below it, so together they form a raised notch.
        Row(
            modifier = Modifier
                .align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OddStar(
                modifier = Modifier
                    .align(Alignment.Bottom)
            )
            // Only the top-left corner is rounded, so the notch stays square where it meets the
            // card and the screen edge.
            Box(
                modifier = Modifier
                    .background(
                        AppColors.Card,
                        RoundedCornerShape(16.dp, 0.dp, 0.dp, 0.dp)
                    )
                    .size(171.dp, 48.dp),
            )
        }
        // This card's height is the shared state, so changing bottomHeight resizes both this card
        // and the content Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomHeight.value)
                .background(AppColors.Card)
                .padding(32.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button is bottom-aligned inside the 32dp padding, which leaves the upper part of
            // the card empty.
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                onClick = {
                    onBottomClick.invoke()
                },
                text = stringResource(id = R.string.generic_okay),
            )
        }
    }
}

/**
 * Fixed 32dp star; the caller's modifier aligns it to the bottom of the row, so it lines up with
 * the bottom of the 48dp tab.
 */
@Composable
private fun OddStar(
    modifier: Modifier
) {
    Image(
        modifier = modifier
            .size(32.dp),
        painter = painterResource(id = R.drawable.rewards_welcome_star),
        contentDescription = "star",
    )
}
