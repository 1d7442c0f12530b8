/*
 * Shows a waiting screen while a payment order is processed, and drives that payment through
 * PaymentActionViewModel. On first composition it turns the given PaymentMethod into payment
 * parameters and sends one polling input to the view model. The view model's navigationFlow then
 * either opens a web payment route, hands a prepared request to the WeChat SDK, or reports a final
 * status. Values left in the current back stack entry's saved state are turned into further status
 * polling or a failure. Every final status, and any item on bridgeFlow, ends in
 * navigateToPaymentResult, which asks the bottom sheet host to show a result route.
 */
package app.payment.ui2

import android.webkit.WebSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.NavViewModel
import app.navigation.applyNavigationBarStyle
import app.navigation.applyStatusBarStyle
import app.navigation.sendBottomSheetAction
import app.navigation2.findHomeActivity
import app.payment.PaymentParams
import app.payment.PaymentRequest
import app.payment.ResultStatus
import app.payment.route.PaymentMethod
import app.payment.route.paymentWebRoute
import app.payment3.PaymentActionViewModel
import app.payment3.PollingPaymentStatus
import app.payment3.PollingTransaction
import app.theme.Dimens
import app.theme.ThemeColors
import app.ui.components.ButtonText
import app.ui.components.DescriptionText
import app.ui.components.TitleText
import app.wechat.WeChatApi
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Loads the raw loading animation once per composition and plays it in an endless loop, cropped to
 * the full available width.
 */
@Composable
fun PaymentLoadingAnimation() {
    val loadingContents = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_anim)
    )
    val progress = animateLottieCompositionAsState(
        composition = loadingContents.value,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = loadingContents.value,
        progress = { progress.value },
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun TenantPaymentQueueingScreen(
    navController: NavController,
    method: PaymentMethod,
) {
    // Sent to the bottom sheet host when the back icon is tapped; its only entry is "action" set
    // to "close".
    val bundle = bundleOf("action" to "close")
    val viewModel: PaymentActionViewModel = koinViewModel()
    val navViewModel: NavViewModel = koinInject()
    navViewModel.requestedOrientation.collectAsState()
    // Each value from pendingLock is used as the back icon's top margin in dp, so a new value
    // moves the whole header.
    val topInset = navViewModel.pendingLock.collectAsState()

    val context = LocalContext.current
    // The card parameters carry the same user agent string that a default WebView on this device
    // sends.
    val defaultWebViewUserAgent = WebSettings.getDefaultUserAgent(context)
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp
    val currentEntry by navController.currentBackStackEntryAsState()
    // Both values are read again on each recomposition from the current entry's saved state. The
    // Pair's first item tells success or failure, and the close value only matters by being
    // non-null.
    var paymentSuccess =
        currentEntry?.savedStateHandle?.get<Pair<Boolean, *>>("IS_PAYMENT_SUCCESSFUL")
    var paymentClose = currentEntry?.savedStateHandle?.get<Boolean>("IS_PAYMENT_CLOSE")
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the flag through configuration changes and saved-state restores, so
    // the first request is sent once per screen instance rather than again after a rotation.
    var paymentRequestAccepted by rememberSaveable { mutableStateOf(false) }
    // The flag is also a key, so setting it below restarts this effect; the early return then
    // stops a second request from being built.
    LaunchedEffect(Unit, paymentRequestAccepted) {
        if (paymentRequestAccepted) return@LaunchedEffect
        paymentRequestAccepted = true
        // Amex and Visa/Mastercard get screen size and user agent, UnionPay passes cardId as
        // markUp, and WeChat needs only the order id. A point-only order yields null and falls
        // through to plain status polling.
        val params = when (method) {
            // Amex
            is PaymentMethod.CardPayment.AmexPayment -> {
                PaymentParams.CardParams.AmexParams(
                    screenWidthDp = screenWidthDp,
                    screenHeightDp = screenHeightDp,
                    orderId = method.orderId,
                    cardId = method.cardId,
                    userAgent = defaultWebViewUserAgent!!,
                )
            }

            is PaymentMethod.CardPayment.VisaMasterPayment -> {
                PaymentParams.CardParams.VmParams(
                    screenWidthDp = screenWidthDp,
                    screenHeightDp = screenHeightDp,
                    orderId = method.orderId,
                    cardId = method.cardId,
                    userAgent = defaultWebViewUserAgent!!,
                )
            }

            is PaymentMethod.UnionPayPayment -> {
                PaymentParams.UnionPayParams(
                    orderId = method.orderId,
                    markUp = method.cardId,
                )
            }

            is PaymentMethod.PointOnlyPayment ->
               null

            is PaymentMethod.WeChatPayment -> {
                PaymentParams.WeChatParams(
                    orderId = method.orderId
                )
            }
        }
        // A method with parameters starts a transaction that the view model polls; a point-only
        // order has no transaction, so only its status is polled.
        if (params != null) {
            viewModel.sendInput(
                PollingTransaction(paymentParams = params)
            )
        } else {
            // Point payment
            viewModel.sendInput(PollingPaymentStatus(method.orderId))
        }
    }


    // Waits for the first request before acting on a saved result. With first == true, status
    // polling resumes; with false, the view model is asked to navigate with a Failure result.
    LaunchedEffect(paymentSuccess, paymentRequestAccepted) {
        if (paymentRequestAccepted) {
            paymentSuccess?.let { success ->
                if (success.first) {
                    viewModel.sendInput(PollingPaymentStatus(method.orderId))
                    // Clearing the saved value stops the same success from starting polling again
                    // when the screen recomposes.
                    currentEntry?.savedStateHandle?.set("IS_PAYMENT_SUCCESSFUL", null)
                } else {
                    viewModel.navigate(PaymentActionViewModel.PaymentAction.PaymentResult(ResultStatus.Failure))
                }
                paymentSuccess = null
            }
        }
    }

    // Any non-null close value, true or false, ends the payment as a failure once the first
    // request has been sent.
    LaunchedEffect(paymentClose, paymentRequestAccepted) {
        if (paymentRequestAccepted) {
            paymentClose?.let {
                viewModel.navigate(PaymentActionViewModel.PaymentAction.PaymentResult(ResultStatus.Failure))
                paymentClose = null
            }
        }
    }

    // Each item on bridgeFlow, whatever it holds, leads to the failure result. The constant key
    // starts this collector once and keeps it for as long as the screen stays composed.
    LaunchedEffect("error") {
        viewModel.bridgeFlow.collect {
            coroutineScope.navigateToPaymentResult(navController, isSuccess = false)
        }
    }


    // Handles the view model's navigation actions for as long as the screen stays composed, since
    // the key never changes.
    LaunchedEffect("navigation") {
        viewModel.navigationFlow.collect { action ->
            when (action) {
                is PaymentActionViewModel.PaymentAction.InitiatePayment -> when (val request = action.type) {
                    is PaymentRequest.MpgsRequest -> {
                        // The URL or HTML is wrapped in EncodedString before it becomes part of
                        // the destination route.
                        navController.navigate(paymentWebRoute(EncodedString(request.urlOrHtml)))
                    }

                    is PaymentRequest.WeChatRequest -> {
                        // Fills the SDK request from the server-side fields, with a fixed appId
                        // literal. The timestamp is turned into a string because that is the type
                        // PayReq holds.
                        val req = PayReq().also { req ->
                            req.appId = "WECHAT_APP_ID"
                            req.partnerId = request.partnerId
                            req.prepayId = request.prepayId
                            req.packageValue = request.pkg
                            req.nonceStr = request.nonceStr
                            req.timeStamp = request.timestamp.toString()
                            req.sign = request.sign
                        }
                        // Status polling starts from the callback given to sendReq, not right
                        // after the call returns.
                        WeChatApi.api.sendReq(req) {
                            viewModel.sendInput(PollingPaymentStatus(method.orderId))
                        }
                    }

                    is PaymentRequest.UnionPayRequest -> Unit
                }

                is PaymentActionViewModel.PaymentAction.PaymentResult -> {
                    // Only Success maps to true; Failure and every OtherStatus show the failure
                    // result.
                    coroutineScope.navigateToPaymentResult(
                        navController,
                        isSuccess = when (action.status) {
                            ResultStatus.Success -> true
                            ResultStatus.Failure,
                            is ResultStatus.OtherStatus,
                                -> false
                        }
                    )
                }
            }
        }
    }

    // Becomes true only when the back icon is tapped, and is not saved across configuration
    // changes.
    var originalNavBarColor by remember { mutableStateOf(false) }
    val activity = context.findHomeActivity()

    // SideEffect runs after every successful recomposition, so once the flag is set the
    // surface-blended navigation bar style is applied again each time.
    SideEffect {
        if (originalNavBarColor && activity != null) {
            applyNavigationBarStyle(activity, blendWithSurface = true)
        }
    }

    // Consume system back presses while the payment is queued
    BackHandler { }

    // Runs once when the screen enters composition: the status bar turns transparent and the
    // navigation bar is styled without surface blending.
    LaunchedEffect(
        key1 = "View",
    ) {
        if (activity != null) {
            applyStatusBarStyle(activity, Color.Transparent)
            applyNavigationBarStyle(
                activity, blendWithSurface = false
            )
        }
    }

    // Children are drawn in declaration order, so the pattern image is painted over the bottom
    // panel and the later header items over earlier ones.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.background),
                contentScale = ContentScale.FillBounds,
            )
    ) {
        val (bottomPanel, topSpacer, pattern, patternSpacer, centerSpacer, animation,
            headerSpacer, backButton, logo, title, description, closeBox) = createRefs()
        Box(
            modifier = Modifier
                .background(ThemeColors.PanelBackground)
                .constrainAs(bottomPanel) {
                    width = Dimension.fillToConstraints
                    // One third of the parent's height, full width, pinned to the bottom edge.
                    height = Dimension.percent(0.33333334f)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )
        Image(
            painter = painterResource(R.drawable.background_pattern),
            contentDescription = "pattern",
            modifier = Modifier
                .size(221.dp, 417.dp)
                .scale(0.4f)
                .constrainAs(pattern) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            contentScale = ContentScale.FillBounds,
        )
        Box(
            modifier = Modifier.constrainAs(animation) {
                width = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Spans the full width and sits directly on top of the bottom panel, so the
                // panel's height sets where the animation appears.
                bottom.linkTo(bottomPanel.top)
            }
        ) {
            PaymentLoadingAnimation()
        }
        Image(
            painter = painterResource(R.drawable.payment_global_back_icon),
            contentDescription = "pop back stack",
            modifier = Modifier
                .constrainAs(backButton) {
                    top.linkTo(parent.top, margin = topInset.value.dp)
                    start.linkTo(parent.start)
                }
                .padding(Dimens.ScreenPadding)
                .clickable {
                    // The flag is set first so that SideEffect restyles the navigation bar on the
                    // next recomposition. The close bundle is then sent from a coroutine in the
                    // screen's scope.
                    originalNavBarColor = true
                    coroutineScope.launch {
                        navController.sendBottomSheetAction(bundle)
                    }
                },
        )
        Image(
            painter = painterResource(R.drawable.payment_global_logo),
            contentDescription = "",
            modifier = Modifier.constrainAs(logo) {
                top.linkTo(backButton.bottom, margin = 20.dp)
                centerHorizontallyTo(parent)
            },
        )
        TitleText(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(logo.bottom, margin = 16.dp)
                centerHorizontallyTo(parent)
            },
            text = stringResource(id = R.string.payment_recommend_wifi),
            color = ThemeColors.PrimaryText,
        )
        DescriptionText(
            modifier = Modifier.constrainAs(description) {
                top.linkTo(title.bottom, margin = 16.dp)
                centerHorizontallyTo(parent)
            },
            text = stringResource(id = R.string.payment_recommend_wifi_detail),
            textAlign = TextAlign.Center,
            color = ThemeColors.PrimaryText,
        )
        // Padding comes before background, so the tinted rounded shape is drawn inside the
        // padding. The box itself is placed 32 dp below the animation and 32 dp in from each side.
        Box(
            modifier = Modifier
                .padding(Dimens.ScreenPadding)
                .background(Color(0x33867552), RoundedCornerShape(Dimens.ScreenPadding))
                .constrainAs(closeBox) {
                    width = Dimension.fillToConstraints
                    top.linkTo(animation.bottom, margin = 32.dp)
                    start.linkTo(parent.start, margin = 32.dp)
                    end.linkTo(parent.end, margin = 32.dp)
                }
        ) {
            ButtonText(
                text = stringResource(id = R.string.payment_leave),
                textAlign = TextAlign.Center,
                color = ThemeColors.PrimaryText,
            )
        }
    }
}

/**
 * Builds a route such as "TenantPaymentResultBottomSheet/false" for isSuccess = false and sends it
 * with action "result" to the bottom sheet host. It launches in the receiver scope and returns
 * without waiting for the send.
 */
fun CoroutineScope.navigateToPaymentResult(navController: NavController, isSuccess: Boolean) {
    val route = "TenantPaymentResultBottomSheet/$isSuccess"
    val bundle = bundleOf(
        "action" to "result",
        "route" to route
    )
    launch {
        navController.sendBottomSheetAction(bundle)
    }
}
