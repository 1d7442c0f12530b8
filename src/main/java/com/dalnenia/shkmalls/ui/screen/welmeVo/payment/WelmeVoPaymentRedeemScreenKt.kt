/*
 * Builds the Point Dollar redeem screen from a RedeemWelmeVoViewModel scoped by the entrance
 * string, and sends taps back to that view model as inputs or navigate calls. Balance, input
 * amounts, warning and loading are collected straight into Compose state. Error and navigate
 * events are copied into local state by two collectors started once. The scaffold holds a back
 * bar, a Next button gated by the warning, and a scrollable body inside a full-page loading box.
 * After the scaffold, a held error draws an error box, and a held navigation event is logged or
 * routed and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.compose.type_safe_args.annotation.a as typeSafeArgsGson
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setupLightStatusBarsIcon
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.WelmeVoInAppBrowserNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.points.WelmeVoRedeemWarning
import app.theme.AppColors
import app.theme.Dimens

/**
 * Redeem screen for paying with Point Dollar. Warnings, loading and errors come from
 * RedeemWelmeVoViewModel, and its navigate events are turned into nav actions. The entrance
 * value is reused as the analytics page title and as a browser route argument.
 */
@Composable
fun WelmeVoPaymentRedeemScreen(entrance: String, navController: NavHostController) {
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper = koinInject()
    // The entrance string is passed as a Koin parameter, so the view model is built with the same
    // value that later goes into the analytics events and the browser route.
    val redeemWelmeVoViewModel =
        koinViewModel<RedeemWelmeVoViewModel>(
            parameters = { parametersOf(entrance) },
        )
    val inputEquivalentPoint by redeemWelmeVoViewModel.inputEquivalentPoint.collectAsState()
    val pointBalance by redeemWelmeVoViewModel.pointBalance.collectAsState()
    val equivalentWelmeVo by redeemWelmeVoViewModel.equivalentWelmeVo.collectAsState()
    val inputWelmeVo by redeemWelmeVoViewModel.inputWelmeVo.collectAsState()
    val scope = rememberCoroutineScope()
    // Holds the last value from the view model's error flow. It is set only by the collector in
    // the effect below and is read by the when block that picks an error box.
    var error by remember {
        mutableStateOf<Output.Error?>(null)
    }

    val warning by redeemWelmeVoViewModel.warning.collectAsState()
    val loading by redeemWelmeVoViewModel.loading.collectAsState()

    var navigation by remember {
        mutableStateOf<RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation?>(
            null,
        )
    }

    // Because the comparison sits in derivedStateOf, readers of this value recompose only when the
    // result flips between true and false, not on every change of loading.
    val fullPageLoading =
        remember {
            // Only the block loading state counts as full-page loading.
            derivedStateOf { loading == RedeemWelmeVoViewModel.RedeemLoading.BlockLoadingShow }
        }

    val buttonLoading =
        remember {
            // Only the button loading state counts. It only drives the spinner on
            // the Next button.
            derivedStateOf { loading == RedeemWelmeVoViewModel.RedeemLoading.ButtonLoadingShow }
        }

    val scrollState = rememberScrollState()
    setupLightStatusBarsIcon()

    // Keyed on Unit, so the collectors start once while the screen stays in composition. Each
    // collect runs in its own launched coroutine because collect suspends for as long as its flow
    // runs. If both were in one coroutine, the second would never start.
    LaunchedEffect(Unit) {
        scope.launch {
            redeemWelmeVoViewModel.error.collect {
                error = it
            }
        }
        scope.launch {
            redeemWelmeVoViewModel.navigate.collect {
                navigation = it
            }
        }
    }

    // The back tap goes through the view model's navigate instead of popping directly, so it
    // reaches the logging branch further down. For the info-icon event, a null input counts as 0:
    // with a balance of 50 and nothing typed, 50 >= 0 reports enough. Any warning other than
    // IsLessThan10 is reported as OverBalance.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .clipToBounds()
                .background(AppColors.White),
        topBar = {
            BackActionNavBar(
                title = stringResource(R.string.point_dollar_payment_redeem_screen_top_bar_title),
                onNavigationBackAction = {
                    redeemWelmeVoViewModel.navigate(
                        RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.Back,
                    )
                },
                iconResId = R.drawable.icon_hotkey,
                onClickAction = {
                    firebaseAnalyticsHelper.logEventWithParams(
                        WelmeVoEvent.WelmeVoClickInfoIcon(
                            previousPageName = entrance,
                            isEnoughWelmevo = pointBalance >= (inputWelmeVo ?: 0),
                            invalidMessage = warning?.let { if (it is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsLessThan10) WelmeVoRedeemWarning.LessThanten else WelmeVoRedeemWarning.OverBalance },
                        ),
                    )
                    redeemWelmeVoViewModel.createInput(
                        RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.ClickInfo,
                    )
                },
                elevation = 0.dp,
            )
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                onClick = {
                    redeemWelmeVoViewModel.createInput(
                        RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.GetWelmeVoQRcode,
                    )
                },
                text = stringResource(R.string.point_dollar_payment_redeem_screen_next_button_text),
                enabled = warning == null,
                isLoading = buttonLoading.value,
            )
        },
    ) { padding ->
        fullPageBlockLoadingBox(
            Modifier.fillMaxSize().padding(padding),
            remember { { fullPageLoading.value } },
            remember { {} },
            null,
        ) {
            // The body gets plain snapshot values here. The Next button above is enabled only
            // while warning is null, and it shows its spinner only for ButtonLoadingShow.
            ScrollableContentLambda(scrollState, pointBalance, equivalentWelmeVo, inputEquivalentPoint, inputWelmeVo, warning, redeemWelmeVoViewModel)
        }
    }

    // Copying the delegated error into a local val lets the when smart-cast it. GeneralError maps
    // its trace id to the title and its error code to the items.
    when (val err = error) {
        is Output.Error.GeneralError -> {
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = err.errorCode,
                title = err.traceId,
                message = err.message,
            )
        }

        is Output.Error.NetworkError -> {
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = err.message,
            )
        }

        else -> {}
    }
    // Each navigation event is handled once and then cleared.
    navigation?.let { nav ->
        when (nav) {
            is RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.Back -> {
                // Logs before popping and uses the balance, input and warning from this
                // recomposition. Here the warning mapping lists both kinds and null explicitly, so
                // a missing input is reported as 0 and no warning gives a null message.
                firebaseAnalyticsHelper.logEventWithParams(
                    WelmeVoEvent.WelmeVoClickBackButton(
                        previousPageName = entrance,
                        isEnoughWelmevo = pointBalance >= (inputWelmeVo ?: 0),
                        invalidMessage =
                            when (warning) {
                                is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsLessThan10 -> WelmeVoRedeemWarning.LessThanten

                                is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsInsufficientPoint -> WelmeVoRedeemWarning.OverBalance

                                null -> null
                            },
                    ),
                )
                navController.popBackStack()
            }

            is RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.InAppBrowser -> {
                // The browser route gets an empty encoded title, the event's url and the entrance.
                // It also gets the same enough-point flag and warning mapping that the back event
                // logs.
                navController.navigate(
                    WelmeVoInAppBrowserNavDestination.getDestination(
                        title = EncodedString(""),
                        isDisableNavigate = false,
                        url = EncodedString(nav.url),
                        entrance = EncodedString(entrance),
                        isEnoughPoint = pointBalance >= (inputWelmeVo ?: 0),
                        welmeVoInvalidMsg =
                            when (warning) {
                                is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsLessThan10 -> WelmeVoRedeemWarning.LessThanten

                                is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsInsufficientPoint -> WelmeVoRedeemWarning.OverBalance

                                null -> null
                            },
                    ),
                )
            }

            is RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.WelmeVoPaymentQRcode -> {
                // Route arguments are JSON-encoded and URI-escaped.
                val convertId = Uri.encode(typeSafeArgsGson.toJson(EncodedString(nav.convertId)))
                // Escaping keeps a slash or other reserved character inside the id or content from
                // splitting the route into extra path segments.
                val qrCodeContent = Uri.encode(typeSafeArgsGson.toJson(EncodedString(nav.qrCodeContent)))
                // welmeVo and expireTime go into the path as they are. The four segments must
                // stay in the order the QR code route declares.
                navController.navigate(
                    "WelmeVoPaymentQRCodeScreen/$convertId/${nav.welmeVo}/$qrCodeContent/${nav.expireTime}",
                )
            }
        }
        // Resetting to null lets the next recomposition skip this block. Without it, every later
        // recomposition would pop or navigate again.
        navigation = null
    }
}

/**
 * Wraps each value in rememberUpdatedState, so the content function receives State holders it can
 * read when it needs them. A null input is passed on as 0, the same fallback the analytics flags
 * above use.
 */
@Composable
private fun BoxScope.ScrollableContentLambda(
    scrollState: ScrollState,
    pointBalance: Int,
    equivalentWelmeVo: Int,
    inputEquivalentPoint: Long,
    inputWelmeVo: Int?,
    warning: RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning?,
    redeemWelmeVoViewModel: RedeemWelmeVoViewModel,
) {
    WelmeVoPaymentRedeemScreenContent(
        scrollState,
        rememberUpdatedState(pointBalance),
        rememberUpdatedState(equivalentWelmeVo),
        rememberUpdatedState(inputEquivalentPoint),
        rememberUpdatedState(inputWelmeVo ?: 0),
        rememberUpdatedState(warning),
        redeemWelmeVoViewModel,
    )
}
