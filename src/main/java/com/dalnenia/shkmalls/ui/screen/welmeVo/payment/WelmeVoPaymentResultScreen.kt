/*
 * Shows the outcome of a QR points payment: success or failure picks the image, texts, the points
 * row and what the bottom button does. Opening the screen and each close or button click log an
 * analytics event built from entrance, pointAmount and, on failure, failReason. Navigation
 * requests go to viewModel.navigate(...), and actions emitted on the view model's navigate stream
 * are copied into local state. Later in the same composable, that state drives NavController
 * calls, so a request only takes effect through this collect, store and recompose loop.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel.PaymentResultViewModelNavigation
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.points.FailReason
import app.theme.AppColors
import app.theme.Dimens

/**
 * success is the only switch for every branch below. entrance and pointAmount go into each
 * analytics event. failReason is read only for failure events, where a null value is logged as
 * FailReason.Other.
 */
@Composable
fun WelmeVoPaymentResultScreen(
    navController: NavController,
    success: Boolean,
    pointAmount: Int,
    entrance: String,
    failReason: FailReason?,
) {
    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()
    val viewModel = koinViewModel<PaymentResultViewModel>()
    val coroutineScope = rememberCoroutineScope()
    // Holds at most one pending navigation action, with null meaning none. remember keeps it
    // across recompositions, so a value set by the collector survives until the block at the end
    // of this function consumes it.
    val navigationAction = remember { mutableStateOf<PaymentResultViewModelNavigation?>(null) }
    // The Unit key makes this effect start once when the screen enters composition. Both the
    // collection and the open event therefore happen once per visit, not on every recomposition.
    LaunchedEffect(Unit) {
        // collect suspends the coroutine that calls it for as long as it keeps collecting. Running
        // it in its own launched coroutine lets the effect go on to log the open event right away
        // instead of blocking behind the collection.
        coroutineScope.launch {
            viewModel.navigate.collect {
                navigationAction.value = it
            }
        }
        // failReason ?: FailReason.Other keeps the failure event filled even when no reason was
        // passed in. The same fallback is used for every failure event on this screen.
        when (success) {
            true -> firebaseAnalyticsHelper.logEventWithParams(
                WelmeVoEvent.WelmeVoQrSuccessScreenOpen(entrance, pointAmount)
            )

            false -> firebaseAnalyticsHelper.logEventWithParams(
                WelmeVoEvent.WelmeVoQrFailScreenOpen(entrance, pointAmount, failReason ?: FailReason.Other)
            )
        }
    }
    // System back sends the same Close request as the top bar's close button but logs no click
    // event, so back presses never show up as close clicks in analytics.
    BackHandler {
        viewModel.navigate(PaymentResultViewModelNavigation.Close)
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                stringResource(R.string.point_dollar_qr_scan_payment_result_page_title),
                {
                    // The click event is logged before navigation is requested, so it is recorded
                    // even though the screen may leave as a result of the request.
                    when (success) {
                        true -> firebaseAnalyticsHelper.logEventWithParams(
                            WelmeVoEvent.WelmeVoQrSuccessClickCloseButton(entrance, pointAmount)
                        )

                        false -> firebaseAnalyticsHelper.logEventWithParams(
                            WelmeVoEvent.WelmeVoQrFailClickClose(entrance, pointAmount, failReason ?: FailReason.Other)
                        )
                    }
                    viewModel.navigate(PaymentResultViewModelNavigation.Close)
                },
                Dp(0f),
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Dimens.horizontal,
                    top = paddings.calculateTopPadding(),
                    end = Dimens.horizontal,
                    bottom = Dimens.AppSpacing
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The outer Column uses SpaceBetween with two children. This inner group sits at the
            // top, and the BaseButton is pushed to the bottom edge above the AppSpacing padding.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.size(Dimens.iconSize))
                Image(
                    painter = when (success) {
                        true -> painterResource(R.drawable.point_dollar_qr_scan_payment_result_success)
                        false -> painterResource(R.drawable.discover_page_sorry_remark)
                    },
                    contentDescription = "result image",
                )
                Spacer(modifier = Modifier.size(Dimens.gapLarge))
                H2Text(text = when (success) {
                    true -> stringResource(R.string.point_dollar_qr_scan_payment_result_success_title)
                    false -> stringResource(R.string.point_dollar_qr_scan_payment_result_fail_title)
                })
                Spacer(modifier = Modifier.size(Dimens.horizontal))
                Body2Text(
                    text = when (success) {
                        true -> stringResource(R.string.point_dollar_qr_scan_payment_result_success_description)
                        false -> stringResource(R.string.point_dollar_qr_scan_payment_result_fail_description)
                    }
                )
                // The points row appears only on success, with pointAmount formatted by
                // formatNumber and shown at a fixed 36 sp size. A failure screen shows no amount,
                // although the amount is still logged.
                if (success) {
                    Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.horizontal)) {
                        Image(
                            painter = painterResource(R.drawable.point_dollar_redeem_icon),
                            contentDescription = "point_dollar_icon",
                        )
                        Text(
                            text = formatNumber(pointAmount),
                            color = AppColors.Black,
                            style = MaterialTheme.typography.h1.copy(fontSize = 36.sp)
                        )
                    }
                }
            }
            // One button serves both outcomes. On success it logs the view-history click and
            // requests ViewHistory, and on failure it logs the retry click with the failure reason
            // and requests Retry.
            BaseButton(
                Modifier.fillMaxWidth(),
                {
                    when (success) {
                        true -> {
                            firebaseAnalyticsHelper.logEventWithParams(
                                WelmeVoEvent.WelmeVoQrSuccessClickViewHistory(entrance, pointAmount)
                            )
                            viewModel.navigate(PaymentResultViewModelNavigation.ViewHistory)
                        }

                        false -> {
                            firebaseAnalyticsHelper.logEventWithParams(
                                WelmeVoEvent.WelmeVoQrFailClickRetry(entrance, pointAmount, failReason ?: FailReason.Other)
                            )
                            viewModel.navigate(PaymentResultViewModelNavigation.Retry)
                        }
                    }
                },
                when (success) {
                    true -> stringResource(R.string.point_dollar_qr_scan_payment_result_view_history_button)
                    false -> stringResource(R.string.point_dollar_qr_scan_payment_result_try_again_button)
                }
            )
        }
    }
    // This block runs during composition whenever a pending action exists. Reading
    // navigationAction.value subscribes this scope, so the collector's write triggers a
    // recomposition that lands here. Close and Retry both pop back to the redeem route and differ
    // only in inclusive, which decides whether the redeem screen is removed too.
    navigationAction.value?.let { action ->
        when (action) {
            is PaymentResultViewModelNavigation.ViewHistory -> {
                // navigate pushes the history screen on top of the stack, so this result screen
                // stays underneath it.
                navController.navigate("PointHistoryScreen")
            }
            is PaymentResultViewModelNavigation.Close -> {
                // pop the redeem screen as well
                navController.popBackStack("WelmeVoRedeemScreen/{entrance}", inclusive = true)
            }
            is PaymentResultViewModelNavigation.Retry -> {
                // back to the redeem screen
                navController.popBackStack("WelmeVoRedeemScreen/{entrance}", inclusive = false)
            }
        }
        // Clearing the action after handling it stops the same navigation from running again on
        // the next recomposition. The write itself causes one more pass, which skips this block
        // because the value is null.
        navigationAction.value = null
    }
}
