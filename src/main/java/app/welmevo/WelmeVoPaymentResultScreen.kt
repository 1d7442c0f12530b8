/*
 * Shows the outcome of a QR payment as a success or failure screen, chosen by isSuccess, and logs
 * analytics when the screen opens and when its buttons are pressed. User actions are not turned
 * into navigation directly. The back handler, the app-bar back arrow and the main button each send
 * an EventSource.Event to the view model. Events collected from eventSource.events are stored in
 * resultEvent. The block at the end of the composable reads that value, navigates, and then clears
 * it.
 */
package app.welmevo

import app.analytics4.AnalyticsTracker
import app.analytics4.WelmeVoEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.R
import components.Button
import components.topAppBarWithClickAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.points.PaymentMethodType
import text.showTextFull
import text.showTextStyleUpper
import app.theme.AppDimens
import app.theme.ThemeColors
import util.toDollar
import app.payment.result.EventSource

@Composable
fun WelmeVoPaymentResultScreen(
    navController: NavController,
    isSuccess: Boolean,
    amount: Int,
    entrance: String,
    paymentMethodType: PaymentMethodType?,
) {
    val analyticsTracker = koinInject<AnalyticsTracker>()
    val eventSource = koinViewModel<EventSource>()
    val coroutineScope = rememberCoroutineScope()
    // Holds at most one pending event; null means nothing is waiting to be handled.
    val resultEvent = remember { mutableStateOf<EventSource.Event?>(null) }
    // Keyed on Unit, so it runs once when the screen enters composition and does not restart when
    // any parameter changes.
    LaunchedEffect(Unit) {
        // Forward view model events into composition state; they are handled below.
        coroutineScope.launch {
            // Collection runs in its own coroutine, so the open-screen analytics below are logged
            // without waiting on the collector.
            eventSource.events.collect {
                resultEvent.value = it
            }
        }
        // Only the failure event carries a payment method; a null paymentMethodType is reported as
        // PaymentMethodType.Other.
        val eventLog = if (isSuccess) {
            WelmeVoEvent.WelmeVoQrSuccessScreenOpen(entrance, amount)
        } else {
            WelmeVoEvent.WelmeVoQrFailScreenOpen(
                entrance,
                amount,
                paymentMethodType ?: PaymentMethodType.Other
            )
        }
        analyticsTracker.logEvent(eventLog)
    }

    // System back sends CANCEL, like the app-bar arrow, but logs no analytics event.
    BackHandler { eventSource.send(EventSource.Event.CANCEL) }

    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = {
            topAppBarWithClickAction(
                stringResource(id = R.string.merchant_qr_payment_title),
                onClickBack = {
                    when (isSuccess) {
                        // The arrow logs the same click events as the main button. In both
                        // outcomes it then sends CANCEL, so on a success screen the arrow leads to
                        // the history route rather than to STOP_ACTIVITY.
                        true -> {
                            analyticsTracker.logEvent(
                                WelmeVoEvent.WelmeVoQrSuccessScreenButtonClick(
                                    entrance,
                                    amount
                                )
                            )
                        }
                        else -> {
                            analyticsTracker.logEvent(
                                WelmeVoEvent.WelmeVoQrFailScreenButtonClick(
                                    entrance,
                                    amount,
                                    paymentMethodType ?: PaymentMethodType.Other
                                )
                            )
                        }
                    }
                    eventSource.send(EventSource.Event.CANCEL)
                },
                elevation = 0.dp,
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppDimens.contentPadding,
                    top = paddings.calculateTopPadding(),
                    end = AppDimens.contentPadding,
                    bottom = AppDimens.bottomPadding,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image, title, description and button label are each chosen from a success or
            // failure resource pair by isSuccess.
            val symbol = when (isSuccess) {
                true -> painterResource(id = R.drawable.ic_success_150)
                else -> painterResource(id = R.drawable.ic_fail_150)
            }
            val title = when (isSuccess) {
                true -> stringResource(id = R.string.point_dollar_payment_success_title)
                else -> stringResource(id = R.string.point_dollar_payment_fail_title)
            }
            val desc = when (isSuccess) {
                true -> stringResource(id = R.string.point_dollar_payment_success_desc)
                else -> stringResource(id = R.string.point_dollar_payment_fail_desc)
            }
            val button = when (isSuccess) {
                true -> stringResource(id = R.string.point_dollar_payment_success_button)
                else -> stringResource(id = R.string.point_dollar_payment_fail_button)
            }
            // The main button's action differs by outcome. Success logs the click and sends
            // STOP_ACTIVITY, while failure logs the click with the payment method (defaulting to
            // Other) and sends CANCEL.
            val clickAction: () -> Unit = {
                when (isSuccess) {
                    true -> {
                        analyticsTracker.logEvent(
                            WelmeVoEvent.WelmeVoQrSuccessScreenButtonClick(
                                entrance,
                                amount
                            )
                        )
                        eventSource.send(EventSource.Event.STOP_ACTIVITY)
                    }

                    else -> {
                        analyticsTracker.logEvent(
                            WelmeVoEvent.WelmeVoQrFailScreenButtonClick(
                                entrance,
                                amount,
                                paymentMethodType ?: PaymentMethodType.Other
                            )
                        )
                        eventSource.send(EventSource.Event.CANCEL)
                    }
                }
            }
            // Groups the result image and text at the top, while the outer SpaceBetween
            // arrangement pushes the action button to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(AppDimens.imageTopSpacing))
                Image(
                    painter = symbol,
                    contentDescription = "result image",
                )
                Spacer(modifier = Modifier.height(AppDimens.imageBottomSpacing))
                showTextStyleUpper(
                    value = title
                )
                Spacer(modifier = Modifier.height(AppDimens.contentPadding))
                showTextFull(
                    value = desc
                )
                // The amount row appears only for a successful payment; failures show just the
                // title and description.
                if (isSuccess) {
                    Spacer(modifier = Modifier.height(AppDimens.bottomPadding))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_point_dollar),
                            contentDescription = "point_dollar_icon",
                        )
                        Text(
                            text = amount.toDollar(),
                            color = ThemeColors.amountText,
                            style = MaterialTheme.typography.h1.copy(fontSize = 36.sp)
                        )
                    }
                }
            }
            // The label and handler both come from the isSuccess choices above, so one Button
            // serves both outcomes.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = clickAction,
                text = button,
            )
        }
    }

    // Runs during composition whenever resultEvent holds an event, and turns it into exactly one
    // navigation call.
    if (resultEvent.value != null) {
        when (resultEvent.value) {
            is EventSource.Event.CANCEL -> {
                // CANCEL moves forward to the point history route rather than popping the back
                // stack.
                navController.navigate("PointHistoryScreen")
            }

            is EventSource.Event.START_ACTIVITY -> {
                // START_ACTIVITY pops back to the redeem route with inclusive set to true, so that
                // destination is removed as well.
                navController.popBackStack("WelmeVoRedeemScreen/{entrance}", true)
            }

            is EventSource.Event.STOP_ACTIVITY -> {
                // STOP_ACTIVITY pops back to the same redeem route but keeps it, leaving the
                // redeem screen on top.
                navController.popBackStack("WelmeVoRedeemScreen/{entrance}", false)
            }

            else -> {}
        }
        // Clearing the event means the recomposition caused by this write finds null and does not
        // navigate again for the same event.
        resultEvent.value = null
    }
}
