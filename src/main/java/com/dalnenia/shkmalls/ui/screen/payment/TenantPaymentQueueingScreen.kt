/*
 * Shows a waiting screen while a tenant payment is queued, and feeds the view model with the
 * payment's start parameters and with the results that later screens report. On first composition
 * it sends the parsed settlement fields, the WebView user agent and the screen size to the view
 * model once. After that, it watches this back stack entry's saved state for success or close
 * flags, forwards each one as an event and removes its key. Two view model flows decide when to
 * leave: one passes a "close" bundle to backNavigate, the other passes a "result" bundle that
 * carries a route.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.os.Bundle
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingUiEvent
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H1Text
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import com.dalnenia.shkmalls.utils.setNavigationBarColor
import com.dalnenia.shkmalls.utils.setStatusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun TenantPaymentQueueingScreen(
    navController: NavController, 
    tenantSettlementMethodParserResult: TenantSettlementMethodParserResult?
) {
    // Bundle used by the close icon when the screen is hosted in the home activity.
    val receiveResult = bundleOf("action" to "close")

    val tenantPaymentQueuingViewModel = koinViewModel<TenantPaymentQueuingViewModel>()
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    memberIdViewModel.progress.collectAsState()
    // Used as the close icon's top margin, so each new emission moves the icon and the content
    // chained below it.
    val offset by memberIdViewModel.offset.collectAsState()
    // The system WebView's default user agent, passed to the view model with the init event.
    val defaultWebViewUA = WebSettings.getDefaultUserAgent(LocalContext.current)
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val screenWidth = LocalConfiguration.current.screenWidthDp

    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // Read again on every recomposition from values another destination put in saved state;
    // removing the key after handling is what stops it from being seen again.
    var isPaymentSuccessful =
        currentBackStackEntry.value?.savedStateHandle?.get<Pair<*, *>>("IS_PAYMENT_SUCCESSFUL")
    var isPaymentClose =
        currentBackStackEntry.value?.savedStateHandle?.get<Boolean>("IS_PAYMENT_CLOSE")
    val coroutineScope = rememberCoroutineScope()
    // Saveable, so the flag survives recreation of the screen and the init event is not sent
    // twice.
    val hasInitialized = rememberSaveable { mutableStateOf(false) }

    // Launches on the given scope, so non-suspending callers such as the click handler can use it.
    fun back(
        scope: CoroutineScope,
        controller: NavController,
        bundle: Bundle
    ) {
        scope.launch {
            backNavigate(
                navController = controller,
                receiveResult = bundle
            )
        }
    }

    // For example, isStorePayment = true gives the route "TenantPaymentResultBottomSheet/true",
    // which is sent with action "result".
    fun navigateToResult(
        scope: CoroutineScope,
        controller: NavController,
        isStorePayment: Boolean
    ) {
        val destination = "TenantPaymentResultBottomSheet/$isStorePayment"
        val resultBundle = bundleOf(
            "action" to "result",
            "route" to destination
        )
        back(scope, controller, resultBundle)
    }

    // Initialize payment parameters
    LaunchedEffect(Unit, hasInitialized.value) {
        // With a null parser result, init never runs, and the success and close handlers below
        // stay blocked because they need hasInitialized. Any null field throws a
        // NullPointerException through !!.
        if (!hasInitialized.value && tenantSettlementMethodParserResult != null) {
            tenantPaymentQueuingViewModel.tenantPaymentQueueingEvent(
                TenantPaymentQueuingUiEvent.InitPaymentParameter(
                    memberName = tenantSettlementMethodParserResult.memberName!!,
                    memberId = tenantSettlementMethodParserResult.memberId!!,
                    merchantId = tenantSettlementMethodParserResult.merchantId!!,
                    storeName = tenantSettlementMethodParserResult.storeName!!,
                    paymentAmount = tenantSettlementMethodParserResult.paymentAmount!!,
                    currencyCode = tenantSettlementMethodParserResult.currencyCode!!,
                    signature = tenantSettlementMethodParserResult.signature!!,
                    storeBranch = tenantSettlementMethodParserResult.storeBranch!!,
                    timestamp = tenantSettlementMethodParserResult.timestamp!!,
                    webViewUA = defaultWebViewUA,
                    screenWidth = screenWidth,
                    screenHeight = screenHeight
                )
            )
            // Changing this key restarts the effect, which then skips. It also lets the success
            // and close effects run.
            hasInitialized.value = true
        }
    }

    // Handle payment success
    LaunchedEffect(isPaymentSuccessful, hasInitialized.value) {
        // Only checks for presence; the pair's contents are not read and isSuccess is always true.
        // A flag that arrives before init is handled once the flag flips, because hasInitialized
        // is a key. A null merchantId throws IllegalArgumentException.
        if (isPaymentSuccessful != null && hasInitialized.value) {
            tenantPaymentQueuingViewModel.tenantPaymentQueueingEvent(
                TenantPaymentQueuingUiEvent.DonePayment(
                    isSuccess = true,
                    merchantId = tenantSettlementMethodParserResult?.merchantId
                        ?: throw IllegalArgumentException("Merchant ID must not be null or empty")
                )
            )
            currentBackStackEntry.value?.savedStateHandle?.remove<Pair<*, *>>("IS_PAYMENT_SUCCESSFUL")
            isPaymentSuccessful = null
        }
    }

    // Handle payment close
    LaunchedEffect(isPaymentClose, hasInitialized.value) {
        // Only true triggers the close event; false and null are ignored.
        if (isPaymentClose == true && hasInitialized.value) {
            tenantPaymentQueuingViewModel.tenantPaymentQueueingEvent(
                TenantPaymentQueuingUiEvent.ClosePayment
            )
            currentBackStackEntry.value?.savedStateHandle?.remove<Boolean>("IS_PAYMENT_CLOSE")
            isPaymentClose = null
        }
    }

    // A constant key starts collection once, and it lasts while the screen is composed. If the
    // flow is null, nothing is collected, and false emissions do nothing.
    LaunchedEffect("error") {
        tenantPaymentQueuingViewModel.backTenantPaymentQueueingScreen?.collect { shouldBack ->
            if (shouldBack) {
                // Navigation runs on the remembered scope, not inside the collecting coroutine.
                back(coroutineScope, navController, bundleOf("action" to "close"))
            }
        }
    }

    LaunchedEffect("navigation") {
        // Same lifetime as the error collector; a null isStorePayment counts as false.
        tenantPaymentQueuingViewModel.navigateToTenantPaymentResult?.collect { shouldNavigate ->
            if (shouldNavigate) {
                navigateToResult(
                    coroutineScope,
                    navController,
                    tenantSettlementMethodParserResult?.isStorePayment == true
                )
            }
        }
    }

    // Updated in SideEffect after each successful composition, so the click handler reads the
    // value from the latest host lookup.
    val isHomeActivity: MutableState<Boolean> = remember { mutableStateOf(false) }
    val currentActivity = findHomeActivity(LocalContext.current)
    SideEffect {
        isHomeActivity.value = currentActivity != null
    }
    // Consumes system back with no action, so the screen can only be left through the close icon
    // or the view model flows.
    BackHandler { }
    // Runs once per entry into composition and makes both system bars transparent, but only inside
    // the home activity.
    LaunchedEffect("View") {
        if (currentActivity != null) {
            currentActivity.setStatusBarColor(Color.Transparent)
        }
        if (currentActivity != null) {
            currentActivity.setNavigationBarColor(Color.Transparent)
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.bg_image),
                contentScale = ContentScale.FillBounds
            )
    ) {
        // Fixed in dp and independent of screenHeight, which is only sent to the view model.
        val cardHeight = 813f
        val (
            cardView,
            logo,
            stampPattern,
            topTitle,
            topSubtitle,
            headerView,
            content,
            popImage,
            queueImage,
            queueTitle,
            queueSubtitle,
            footer
        ) = createRefs()

        Box(
            modifier = Modifier
                .background(color = AppColors.Card)
                .constrainAs(cardView) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // The card keeps its height and is pinned to the bottom of the screen, so it
                    // grows upward from there.
                    height = Dimension.value(cardHeight.dp)
                }
        )
        // Pinned to the top-right corner at 40% opacity; it is drawn after the card, so it paints
        // over the card where they overlap.
        Image(
            painter = painterResource(R.drawable.payment_card_stamp),
            contentDescription = "pattern",
            modifier = Modifier
                .size(width = 221.dp, height = 417.dp)
                .alpha(0.4f)
                .constrainAs(stampPattern) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            contentScale = ContentScale.FillBounds
        )
        Box(
            modifier = Modifier
                .constrainAs(headerView) {
                    // The header's bottom meets the card's top, so the animation sits directly
                    // above the card.
                    bottom.linkTo(cardView.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            StarLoading()
        }
        Image(
            painter = painterResource(R.drawable.ic_pop),
            contentDescription = "pop back stack",
            modifier = Modifier
                .constrainAs(popImage) {
                    // Moved down by the offset from MemberIdViewModel.
                    top.linkTo(parent.top, margin = offset.dp)
                    end.linkTo(parent.end)
                }
                .padding(Dimens.Medium)
                .clickable {
                    // In the home activity it leaves through backNavigate with the close bundle;
                    // otherwise it simply pops the back stack.
                    if (isHomeActivity.value) {
                        back(coroutineScope, navController, receiveResult)
                    } else {
                        navController.popBackStack()
                    }
                }
        )
        Image(
            painter = painterResource(R.drawable.payment_card_top_title),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(queueImage) {
                    // Starts the vertical chain: image below the close icon, then the title 12 dp
                    // lower, then the subtitle 12 dp lower still.
                    top.linkTo(popImage.bottom)
                    centerHorizontallyTo(parent)
                }
        )

        H1Text(
            modifier = Modifier
                .constrainAs(queueTitle) {
                    top.linkTo(queueImage.bottom, margin = 12.dp)
                    centerHorizontallyTo(parent)
                },
            text = stringResource(R.string.payment_card_title),
            color = AppColors.White
        )

        Body1Text(
            modifier = Modifier
                .constrainAs(queueSubtitle) {
                    top.linkTo(queueTitle.bottom, margin = 12.dp)
                    centerHorizontallyTo(parent)
                },
            text = stringResource(R.string.payment_card_sub_title),
            textAlign = TextAlign.Center,
            color = AppColors.White
        )

        // Padding comes before background, so it acts as an outer margin around the rounded
        // translucent background. The footer hangs from the header's bottom, placing it at the top
        // of the card.
        Box(
            modifier = Modifier
                .padding(Dimens.Medium)
                .background(color = Color(0x33867552), shape = RoundedCornerShape(Dimens.Medium))
                .constrainAs(footer) {
                    top.linkTo(headerView.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            Body2Text(
                text = stringResource(R.string.payment_card_footer),
                textAlign = TextAlign.Center,
                color = AppColors.White
            )
        }
    }

}

/**
 * Plays the loading_star Lottie animation in an endless loop across the full available width.
 */
@Composable
fun StarLoading() {
    val compositionStar by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_star))
    // Returns progress 0 until the composition has loaded; until then LottieAnimation gets a null
    // composition.
    val progressStar by animateLottieCompositionAsState(
        compositionStar,
        iterations = LottieConstants.IterateForever
    )
    // Progress is passed as a lambda, so each frame's value is read by the animation instead of
    // recomposing StarLoading.
    LottieAnimation(
        composition = compositionStar,
        progress = { progressStar },
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
