/*
 * Shows a full-screen waiting view while a reward redemption runs, then moves to a success, fail,
 * full-queue or home screen once the redeem view model reports a result. RewardRedeemLoadingScreen
 * submits the reward on entry. It copies the model's progress flow into a local state that drives
 * the error overlays, and collects the result flow to choose the next destination. The heading
 * texts are chosen once from the queue join status. The bottom panel built by LoadingContent takes
 * a third of the measured screen height, which the layout pass writes into a shared Dp state, and
 * LoadingAnimation supplies the looping animation above that panel.
 */
package app.reward.redeem

import L0.h0_2
import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.graphics.RectangleShape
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
import app.json.GsonProvider
import app.model.RedeemErrorType
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation.applyNavigationBarStyle
import app.navigation.applyStatusBarStyle
import app.restaurant.ui.ActionRunnable
import app.result.QueueJoinResult
import app.result.RewardRedeemType
import app.result.TradeResult
import app.reward3.RedeemState
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.page.MainRoute
import app.ui.page.rewardRedeemFailRoute
import app.ui.state.BlockLoadState
import app.util2.decodeNavArg
import app.util2.findActivity
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stacks the looping animation over a flat panel whose height is read from heightState during
 * composition, so the panel recomposes whenever the layout pass writes a new value. Inside the
 * 32dp padding, a rounded card shows the text resource centred.
 */
@Composable
fun LoadingContent(modifier: Modifier, textRes: Int, heightState: MutableState<Dp>) {
    Column(modifier = modifier) {
        LoadingAnimation()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightState.value)
                .background(ThemeColors.loadingPanelBackground, RectangleShape)
                .padding(32.dp)
        ) {
            Box(
                modifier = Modifier
                    .background(ThemeColors.loadingCardBackground, RoundedCornerShape(16.dp))
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    color = ThemeColors.textPrimary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * rewardId arrives still in nav-argument form: it is decoded only for the submit call and is
 * passed on unchanged in the onward routes. When redeemType is null, Failed, QueueFull and Success
 * results leave the screen where it is, because each of those routes needs redeemType.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RewardRedeemLoadingScreen(
    rewardId: String,
    redeemType: RewardRedeemType?,
    redemptionEnqueueStatus: QueueJoinResult,
    navController: NavController
) {
    // The view model is resolved through Koin and scoped to the current ViewModelStoreOwner.
    val redeemState: RedeemState = koinViewModel()
    // 271.dp is used only until the first layout pass replaces it with a third of the measured
    // height.
    val loadingHeight = remember { mutableStateOf(271.dp) }

    val scope = rememberCoroutineScope()
    // These three states hold string resource ids, not text. Their defaults match the else branch
    // of the "View" effect, so the non-queue wording shows from the first frame.
    val errorTitle = remember { mutableIntStateOf(R.string.st_try_again_later) }
    val errorMessage = remember { mutableIntStateOf(R.string.st_something_wrong_message) }
    val buttonText = remember { mutableIntStateOf(R.string.st_reserve_queue) }
    // Stays null until the state flow emits; only ErrorList and Error values draw anything.
    val progressState = remember { mutableStateOf<BlockLoadState?>(null) }
    // set once the screen starts leaving for another destination
    val emptyShow = remember { mutableStateOf(false) }
    val activity = LocalContext.current.findActivity()
    // Rebuilt only when the activity changes. SideEffect invokes it after every successful
    // recomposition, and it is given emptyShow together with the activity.
    val sideEffect = remember(activity) { ActionRunnable(activity, 2, emptyShow) }
    SideEffect(sideEffect)

    // The constant key runs this block once per entry into composition. The three jobs are
    // launched on the remembered scope, not inside the effect itself, so they run side by side
    // until the composable leaves: one submits, one copies progress and one reacts to results.
    LaunchedEffect("") {
        scope.launch {
            // decodeNavArg undoes the nav-argument form of rewardId before the id reaches the view
            // model.
            redeemState.onAction(RedeemState.Action.Submit(decodeNavArg(rewardId), redemptionEnqueueStatus))
        }
        scope.launch {
            redeemState.stateFlow().collect {
                progressState.value = it
            }
        }
        scope.launch {
            redeemState.resultFlow().collect { result ->
                when (result) {
                    is RedeemState.Result.Navigation.Failed -> {
                        if (redeemType != null) {
                            emptyShow.value = true
                            // Because this when is used as an expression, it must cover every
                            // failure subtype, and it maps each one to the RedeemErrorType of the
                            // same meaning for the fail route.
                            val errorType = when (result.error) {
                                is TradeResult.Failure.Unknown -> RedeemErrorType.UnKnown
                                is TradeResult.Failure.OutOfStock -> RedeemErrorType.OutStock
                                is TradeResult.Failure.IncorrectPassword -> RedeemErrorType.IncorrectPassword
                                is TradeResult.Failure.NotEnoughPoint -> RedeemErrorType.NotEnoughPoint
                                is TradeResult.Failure.UpToLimit -> RedeemErrorType.UpToLimit
                                is TradeResult.Failure.SystemError -> RedeemErrorType.SystemError
                                is TradeResult.Failure.TimeOut -> RedeemErrorType.TimeOut
                            }
                            val code = result.error.code
                            // The code is bracketed only when present: "E12" becomes "[E12]",
                            // while a null or empty code gives an empty string.
                            val codeText = if (!code.isNullOrEmpty()) "[${result.error.code}]" else ""
                            navController.navigate(
                                rewardRedeemFailRoute(
                                    redeemType,
                                    rewardId,
                                    errorType,
                                    result.error.message,
                                    EncodedString(codeText),
                                    true
                                )
                            ) {
                                // Pops this loading entry itself (inclusive) during the
                                // navigation, so Back from the fail screen does not land here
                                // again.
                                navController.currentDestination?.route?.let { popUpTo(it) { inclusive = true } }
                            }
                        }
                    }

                    is RedeemState.Result.Navigation.QueueFull -> {
                        if (redeemType != null) {
                            // redeemType travels as Gson JSON, URI-encoded so its braces, quotes
                            // and any slashes stay inside one route segment; rewardId is inserted
                            // as received.
                            navController.navigate(
                                "RewardRedeemFullQueueScreenNav/$rewardId/${Uri.encode(GsonProvider.gson.toJson(redeemType))}"
                            ) {
                                // Same inclusive pop of the loading entry as in the fail branch.
                                navController.currentDestination?.route?.let { popUpTo(it) { inclusive = true } }
                            }
                        }
                    }

                    is RedeemState.Result.Navigation.Success -> {
                        if (redeemType != null) {
                            emptyShow.value = true
                            // Only the encoded redeemType goes into this route; rewardId is not
                            // passed on.
                            navController.navigate(
                                "RewardRedeemSuccessScreenNav/${Uri.encode(GsonProvider.gson.toJson(redeemType))}"
                            ) {
                                // Same inclusive pop of the loading entry as in the fail branch.
                                navController.currentDestination?.route?.let { popUpTo(it) { inclusive = true } }
                            }
                        }
                    }

                    is RedeemState.Result.Navigation.BackToHome -> {
                        emptyShow.value = true
                        // Goes home through NavDispatcher instead of navController and needs no
                        // redeemType, so it runs even when redeemType is null.
                        NavDispatcher.navigate(NavRoute.Main(null), MainRoute.Home)
                    }
                }
            }
        }
    }

    // Its key differs from the first effect's, so it also runs once per entry. It styles the
    // system bars, then chooses the heading strings.
    LaunchedEffect("View") {
        activity?.applyStatusBarStyle(h0_2.f)
        activity?.applyNavigationBarStyle(false)

        scope.launch {
            // For example, a QueueFull join status switches all three texts to the queue variants;
            // any other status restores the generic defaults.
            if (redemptionEnqueueStatus is QueueJoinResult.QueueFull) {
                errorTitle.intValue = R.string.st_redeem_queue_title
                errorMessage.intValue = R.string.st_redeem_queue_message
                buttonText.intValue = R.string.st_redeem_queue_hint
            } else {
                errorTitle.intValue = R.string.st_try_again_later
                errorMessage.intValue = R.string.st_something_wrong_message
                buttonText.intValue = R.string.st_reserve_queue
            }
        }
    }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(R.drawable.bg_reward_redeem_loading), contentScale = ContentScale.None)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // the bottom loading panel follows the measured screen height
                    loadingHeight.value = (placeable.height / 3).toDp()
                    // The child is placed at its own measured size, so this block changes nothing
                    // visually and serves only to read the height.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
        ) {
            // Drawn first, so the back button, the texts and the loading panel all appear over the
            // pattern.
            Image(
                painter = painterResource(R.drawable.bg_reward_redeem_pattern),
                contentDescription = "pattern",
                modifier = Modifier.align(Alignment.BottomEnd)
            )
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "pop back stack",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(AppDimens.defaultSpacing)
                    .clickable {
                        // The flag is raised before popping, as in the fail, success and home
                        // branches.
                        emptyShow.value = true
                        navController.popBackStack()
                    }
            )
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 44.dp, end = 32.dp, bottom = 0.dp)
            ) {
                Spacer(Modifier.size(AppDimens.defaultSpacing))
                Image(
                    painter = painterResource(R.drawable.ic_reward_redeem),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.size(AppDimens.defaultSpacing))
                // Kotlin's uppercase() uses a locale-independent mapping, so the title casing does
                // not follow the device language.
                Text(
                    text = stringResource(errorTitle.intValue).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = ThemeColors.textPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(AppDimens.defaultSpacing))
                Text(
                    text = stringResource(errorMessage.intValue),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = ThemeColors.textPrimary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Aligned to the bottom; its panel height comes from loadingHeight, which the layout
            // block above updates.
            LoadingContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                textRes = buttonText.intValue,
                heightState = loadingHeight
            )
        }
        // Placed after the main Box inside BoxWithConstraints, so an error box draws over the
        // loading view; loading or null states add nothing.
        when (val state = progressState.value) {
            is BlockLoadState.ErrorList -> {
                ErrorListBox(Modifier.fillMaxWidth(), state.messages, state.action, state.title)
            }

            is BlockLoadState.Error -> {
                ErrorBox(Modifier.fillMaxWidth(), null, null, state.message)
            }

            else -> {}
        }
    }
}

@Composable
fun LoadingAnimation() {
    // The composition is null until the raw resource has loaded, and the animation shows nothing
    // meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.reward_redeem_loading))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Passing progress as a lambda defers the read, so each animation frame only redraws the
    // animation and does not recompose it.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillHeight
    )
}
