/*
 * Shows the waiting screen while a single reward redemption is polled, and leaves it once the
 * queuing view model reports an outcome. RewardRedeemLoadingScreen starts polling through the view
 * model. It copies the view model's error flow into local state to draw a full-page error, and
 * turns each navigation event into a route that replaces this screen on the back stack. The header
 * and hint text come from three resource-id states, chosen from the enqueue status. BottomView
 * stacks the looping StarLoading animation above a card whose height comes from a Dp state shared
 * with the outer layout modifier. An isNavigated flag, set on each route change and on the back
 * press, stops the screen from repainting the system bars once it is leaving.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RewardRedeemFailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardRedeemSuccessScreenNavDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RedemptionResultStatus
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModelImpl
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.SystemBarUtils.setNavigationBarColor
import com.dalnenia.shkmalls.utils.SystemBarUtils.setStatusBarColor
import app.theme.AppColors
import app.theme.Dimens
import reward.RewardQueuingResult
import model.parking.MainDestination
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch

/**
 * Entry composable for the redeem loading route. When type is null, Failure, Success and
 * QueuingFull events are ignored, so only NotFound or the back button can leave the screen. The
 * lint suppression covers the BoxWithConstraints below, whose content never reads its constraints.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RewardRedeemLoadingScreen(
    rewardId: String,
    type: RewardRedeemType?,
    redemptionEnqueueStatus: RedemptionEnqueueStatus,
    navController: NavController
) {
    // Resolved from Koin and scoped to the current ViewModelStoreOwner, so the same instance
    // survives recomposition. It is cast below to reach createInput.
    val model = koinViewModel<RewardQueuingViewModel>()
    // Shared with MeasureHeightLayout and BottomView, which sizes its card from the current value.
    // 271.dp is the height used until something writes a new one.
    val bottomHeight: MutableState<Dp> = remember {
        mutableStateOf(271.dp)
    }
    // Coroutines launched from this scope live until the screen leaves composition, so the
    // collectors below keep running after the effect block returns.
    val cor = rememberCoroutineScope()
    // Holds resource ids rather than strings, so the effect below can swap the text and
    // stringResource resolves the new id on the next recomposition. The defaults are the polling
    // texts.
    val title = remember {
        mutableIntStateOf(R.string.shk_shkp_reward_redeem_poll_main_title)
    }
    val body = remember {
        mutableIntStateOf(R.string.shk_shkp_reward_redeem_poll_main_desc)
    }
    val bottom = remember {
        mutableIntStateOf(R.string.shk_shkp_reward_redeem_poll_main_hint)
    }
    // Latest error from the view model; while it is null, no overlay is drawn.
    val error: MutableState<Output.Error?> = remember { mutableStateOf(null) }
    // Set to true just before each navigation and after the back press, so recompositions that
    // still happen while leaving do not repaint the system bars.
    val isNavigated = remember { mutableStateOf(false) }
    // The result is nullable, and every bar-color call below uses a null-safe call for that case.
    val activity = LocalContext.current.findBaseActivity()
    // Runs after every successful recomposition and reapplies transparent bars with the arguments
    // shown, until isNavigated turns true.
    SideEffect {
        if (!isNavigated.value) {
            activity?.setStatusBarColor(Color.Transparent, false)
            activity?.setNavigationBarColor(Color.Transparent, true)
        }
    }
    // The constant key makes this run once per entry into composition. It starts polling and both
    // collectors, all launched in cor rather than in the effect's own scope.
    LaunchedEffect("") {
        // createInput is reached only through the implementation type, so this cast requires Koin
        // to bind RewardQueuingViewModel to RewardQueuingViewModelImpl; any other binding throws
        // ClassCastException. Polling covers just this one reward id.
        cor.launch {
            (model as RewardQueuingViewModelImpl).createInput(
                input = RewardQueuingViewModel.RewardQueuingInput.Polling(
                    rewardIdList = listOf(rewardId),
                    status = redemptionEnqueueStatus
                )
            )
        }
        cor.launch {
            // Each emission replaces the previous value, and the overlay at the bottom of the
            // screen follows it.
            model.error.collect {
                error.value = it
            }
        }
        cor.launch {
            // Maps each navigation event to a destination. Every navController call below pops the
            // current route inclusively, so pressing back never returns to this loading screen.
            model.navigate.collect { navigation ->
                when (navigation) {
                    is RewardQueuingViewModel.RewardQueuingNavigation.Result.NotFound -> {
                        isNavigated.value = true
                        // NotFound leaves through FragmentNavigator to the Home destination of the
                        // host rather than through navController, and it does not depend on type.
                        FragmentNavigator.navigateToMain(
                            FragmentTag.Host(),
                            MainDestination.Home
                        )
                    }
                    is RewardQueuingViewModel.RewardQueuingNavigation.Result.Failure -> {
                        // Without a type no fail route can be built, so the event is dropped and
                        // the screen keeps waiting.
                        if (type != null) {
                            isNavigated.value = true
                            // Each RedemptionResultStatus.Failure subtype maps one-to-one onto a
                            // RewardQueuingResult constant, with Unknown becoming UnKnown. The
                            // traceId passes through unchanged.
                            val destination = RewardRedeemFailScreenNavDestination.createRoute(
                                rewardRedeemType = type,
                                rewardId = rewardId,
                                rewardQueuingResult = when (navigation.status) {
                                    is RedemptionResultStatus.Failure.IncorrectPassword -> {
                                        RewardQueuingResult.IncorrectPassword
                                    }
                                    is RedemptionResultStatus.Failure.NotEnoughPoint -> {
                                        RewardQueuingResult.NotEnoughPoint
                                    }
                                    is RedemptionResultStatus.Failure.OutStock -> {
                                        RewardQueuingResult.OutStock
                                    }
                                    is RedemptionResultStatus.Failure.SystemError -> {
                                        RewardQueuingResult.SystemError
                                    }
                                    is RedemptionResultStatus.Failure.TimeOut -> {
                                        RewardQueuingResult.TimeOut
                                    }
                                    is RedemptionResultStatus.Failure.UpToLimit -> {
                                        RewardQueuingResult.UpToLimit
                                    }
                                    is RedemptionResultStatus.Failure.Unknown -> {
                                        RewardQueuingResult.UnKnown
                                    }
                                },
                                traceId = navigation.status.traceId,
                                errorCodeListString = EncodedString(
                                    (navigation.status.errorCode ?: "").let {
                                        // Wraps a non-empty code in brackets: errorCode "E42"
                                        // gives "[E42]". A null or empty code gives an empty
                                        // string.
                                        if (it.isNotEmpty()) "[$it]" else ""
                                    }
                                ),
                                isPointOnly = true
                            )
                            // currentDestination is this loading screen, so popping its route
                            // inclusively swaps it for the fail screen. If there is no current
                            // route, nothing is popped.
                            navController.navigate(destination) {
                                navController.currentDestination?.route?.let { route ->
                                    popUpTo(route) { inclusive = true }
                                }
                            }
                        }
                    }

                    is RewardQueuingViewModel.RewardQueuingNavigation.Result.Success -> {
                        if (type != null) {
                            isNavigated.value = true
                            // Success needs no status details; the route depends only on the
                            // redeem type.
                            val destination = RewardRedeemSuccessScreenNavDestination.getDestination(type)
                            navController.navigate(destination) {
                                navController.currentDestination?.route?.let { route ->
                                    popUpTo(route) { inclusive = true }
                                }
                            }
                        }
                    }

                    is RewardQueuingViewModel.RewardQueuingNavigation.Result.QueuingFull -> {
                        // Same rule as Failure and Success: without a type the event is ignored.
                        if (type != null) {
                            isNavigated.value = true
                            // Route of the full-queue screen: reward id and the JSON-encoded redeem type
                            val destination =
                                "RewardRedeemFullQueueScreenNav/$rewardId/${Uri.encode(a.toJson(type))}"
                            // Uri.encode percent-escapes the JSON, so its slashes and braces stay
                            // inside one path segment of the route.
                            navController.navigate(destination) {
                                navController.currentDestination?.route?.let { route ->
                                    popUpTo(route) { inclusive = true }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // A second effect with its own constant key, run once per entry. It sets the bar colors with
    // default arguments and picks the three text resources from the enqueue status.
    LaunchedEffect("View") {
        activity?.setStatusBarColor(Color.Transparent)
        activity?.setNavigationBarColor(Color.Transparent)
        cor.launch {
            // QueueFull shows the queue-full texts from the start. Any other status writes the
            // same polling ids the states started with.
            if (redemptionEnqueueStatus is RedemptionEnqueueStatus.QueueFull) {
                title.intValue = R.string.shk_shkp_reward_redeem_failed_queue_full_main_title
                body.intValue = R.string.shk_shkp_reward_redeem_failed_queue_full_main_desc
                bottom.intValue = R.string.shk_shkp_reward_redeem_failed_queue_full_main_hint
            } else {
                title.intValue = R.string.shk_shkp_reward_redeem_poll_main_title
                body.intValue = R.string.shk_shkp_reward_redeem_poll_main_desc
                bottom.intValue = R.string.shk_shkp_reward_redeem_poll_main_hint
            }
        }
    }
    // Fills the screen with the background image, stretched to the bounds without keeping its
    // aspect ratio. The error boxes are later children of this box, so they draw over the loading
    // content.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.shkp_reward_redeem_lucky_loading_bg),
                contentScale = ContentScale.FillBounds
            )
    ) {
        // Keeps content below the status bar. The custom layout modifier receives the shared
        // bottomHeight state and a 0 argument.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .layout(MeasureHeightLayout(bottomHeight, 0)),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.misc_pattern),
                contentDescription = "pattern",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
            )
            // Back pops this screen and then sets isNavigated, which stops the SideEffect on any
            // later recomposition.
            Image(
                painter = painterResource(R.drawable.shkp_reward_redeem_lucky_loading_back),
                contentDescription = "pop back stack",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Dimens.spacing)
                    .clickable(
                        onClick = {
                            navController.popBackStack()
                            isNavigated.value = true
                        }
                    )
            )

            // Header column pinned to the top, with 44.dp top and 32.dp side insets and no bottom
            // padding.
            Column (
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(
                        top = 44.dp,
                        start = 32.dp,
                        end = 32.dp,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(Dimens.spacing))
                Image(
                    painter = painterResource(id = R.drawable.shkp_reward_redeem_lucky_loading_top_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.size(Dimens.spacing))
                // The title is uppercased after lookup, so the case used in the resource text does
                // not matter.
                Text(
                    text = stringResource(id = title.intValue).uppercase(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontSize = 26.sp,
                    color = AppColors.White,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.size(Dimens.spacing))
                Text(
                    text = stringResource(id = body.intValue),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontSize = 16.sp,
                    color = AppColors.White,
                    textAlign = TextAlign.Center,
                )
            }


            // Pinned to the bottom; it receives the same height state as the layout modifier
            // above.
            BottomView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                textRes = bottom.intValue,
                heightState = bottomHeight
            )
        }
        // Only GeneralError and NetworkError get an overlay; any other error subtype, or null,
        // draws nothing extra.
        when (val e = error.value) {
            is Output.Error.GeneralError -> {
                // Fills the width on top of the loading content. The error code, trace id and
                // message are passed to the box in the parameters shown.
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = e.errorCode,
                    title = e.traceId,
                    message = e.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = e.message
                )
            }

            else -> {
                // do nothing
            }
        }
    }
}

/**
 * Draws the animation strip with a card under it whose height follows heightState. The value is
 * read during composition, so a new Dp written into the state resizes the card on the next
 * recomposition.
 */
@Composable
fun BottomView(modifier: Modifier, textRes: Int, heightState: MutableState<Dp>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StarLoading()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightState.value)
                .background(AppColors.Card)
                .padding(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Inner rounded panel sized by its text. The outer card's 32.dp padding keeps it off
            // the card edges.
            Box(
                modifier = Modifier
                    .background(
                        color = AppColors.Panel,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Center alignment here still centers this single child, even though the box's
                // default alignment is TopStart.
                Text(
                    text = stringResource(id = textRes),
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    color = AppColors.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun StarLoading() {
    // Loads the Lottie file from raw resources; the composition is null until loading finishes.
    val starLoadingComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shkp_reward_redeem_star_loading))
    // Loops forever once the composition is available.
    val starLoadingState = animateLottieCompositionAsState(
        composition = starLoadingComposition,
        iterations = LottieConstants.IterateForever
    )
    // Progress is passed as a lambda, so it is read inside LottieAnimation rather than in this
    // composable's body. The animation is scaled to fill the full width.
    LottieAnimation(
        composition = starLoadingComposition,
        progress = { starLoadingState.progress },
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
