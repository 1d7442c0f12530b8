/*
 * Renders the tenant payment bottom sheet: a countdown and close icon, the amount split into whole
 * and cent parts, selectable credit cards, other methods when WeChat is installed, and a Pay
 * button. Data comes from a Koin-provided TenantSelectPaymentViewModel whose flows are collected
 * as Compose state, and taps send inputs back to it. On entry the sheet sends one Fetch input with
 * the expiry time, then watches the countdown. Once the countdown reads "00:00", a force-off flag
 * disables closing, selection and paying for the rest of the sheet's life. Any navigateTo event
 * closes the sheet, while Pay navigates straight to the queueing screen.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.Body1RobotoText
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.TenantPaymentQueueingScreenDestination
import com.dalnenia.shkmalls.utils.route.PaymentRouteParser
import route.RouteParams
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors as ThemeColors
import app.util.WeChatPay

/**
 * Route pattern with orderID, expireTime and amount placeholders; the payment helpers also use it
 * as the host tag when opening the add-card sheet.
 */
internal const val TENANT_PAYMENT_BOTTOM_SHEET_ROUTE = "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}"

/**
 * amount is display text for the total and may be null or blank; expireTime goes unchanged into
 * the view model's Fetch input.
 */
@Composable
fun TenantPaymentBottomSheet(
    navController: NavController,
    orderID: String,
    amount: String?,
    expireTime: Long
){
    // Section heading: a full-width divider above a padded title, on the header background colour.
    @Composable
    fun PaymentMethodHeader(title: String) {
        Column(modifier = Modifier.background(ThemeColors.headerBackground)) {
            GenericDivider(Modifier.fillMaxWidth())
            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Body2Text(
                    text = title,
                )
            }
        }
    }

    @Composable
    fun SelectView(isSelected: Boolean) {
        // Drawable resource ids for the selected / unselected indicator
        val icon = if (isSelected) 2131231476 else 2131231477
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "payment_select_button",
                modifier = Modifier.size(20.dp)
            )
        }
    }

    // Spins the loading icon from 0 to 360 degrees at a constant rate, restarting every
    // durationMillis, so with the default of 1000 ms it makes one full turn per second.
    @Composable
    fun RotatingLoadingImage(modifier: Modifier = Modifier, durationMillis: Int = 1000) {
        val infiniteTransition = rememberInfiniteTransition(label = "loadingRotation")
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "rotationAnimation"
        )
        Icon(
            painter = painterResource(2131231523),
            contentDescription = "Loading indicator",
            modifier = modifier
                .rotate(rotation)
                .size(48.dp)
        )
    }

    // The view model's flows collected below are the only source for cards, other methods,
    // countdown text, selection, page loading and button enablement.
    val viewModel = koinViewModel<TenantSelectPaymentViewModel>()
    val scope = rememberCoroutineScope()
    val payInfoList by viewModel.creditCardList.collectAsState()
    val otherPaymentMethod by viewModel.otherPaymentList.collectAsState()
    val countdown by viewModel.countdown.collectAsState()
    val checkedPaymentMethod by viewModel.selectedPaymentMethod.collectAsState()
    val pageLoading by viewModel.pageLoading.collectAsState()
    // Nothing in this composable sets the flag back to false, so a sheet whose countdown has
    // expired stays locked.
    var isShowForceOff by remember{
        mutableStateOf(false)
    }

    // A separate scope is used to flip isShowForceOff from inside the countdown collector.
    val forceOffScope = rememberCoroutineScope()

    // Read once and remembered, so the WeChat install check is not repeated on recomposition; it
    // decides whether the Others section is shown.
    val isEnabled by remember {
        mutableStateOf(WeChatPay.api.isWXAppInstalled)
    }

    val buttonEnable by viewModel.isButtonEnable.collectAsState()

    // Closing runs in a coroutine bound to this composition, so it is cancelled if the sheet
    // leaves composition first.
    fun close() {
        scope.launch {
            closeTenantPaymentBottomSheet()
        }
    }

    // Splits the amount text at "." into whole and cent strings. "12.5" gives ("12", "50"), ".5"
    // gives ("0", "50"), "12" gives ("12", "00") and "12.345" keeps ("12", "345"). Null or blank
    // gives ("0", "00"), and anything after a second dot is dropped.
    val amount: Pair<String, String> =
        amount?.takeIf { it.isNotBlank() }?.let { value ->
            val parts = value.split(".")
            // An empty whole part, as in ".5", is shown as 0.
            val whole = parts[0].ifEmpty { "0" }
            val cents = when {
                parts.size == 1 || parts[1].isEmpty() -> "00" // 没有小数位
                parts[1].length == 1 -> "${parts[1]}0" // 只有1位小数补0
                else -> parts[1] // 已经是2位或更多位小数
            }
            whole to cents
        } ?: ("0" to "00")

    // Keyed on Unit, this effect runs once per entry into composition: one Fetch request, then a
    // countdown collector that lives as long as the sheet.
    LaunchedEffect(Unit) {
        viewModel.createInput(TenantSelectPaymentViewModel.TenantSelectPaymentInput.Fetch(expireTime))
        // The countdown reaching zero sets isShowForceOff through a coroutine in this
        // composition's scope. That flag then blocks closing, changing the selection and paying.
        snapshotFlow { countdown }.collect {
            // Only the exact text "00:00" locks the sheet; a countdown formatted any other way
            // never triggers it.
            if (it == "00:00") forceOffScope.launch { isShowForceOff = true }
        }
    }

    // The constant key keeps one collector for the sheet's lifetime.
    LaunchedEffect(key1 = "navigation") {
        // The emitted navigation value is not inspected; every event closes the sheet.
        viewModel.navigateTo.collect {
            close()
        }
    }

    BoxWithConstraints{
        // The sheet's height is capped at 70% of the height BoxWithConstraints reports; for
        // example, 560 dp when 800 dp is available.
        Scaffold(
            modifier = Modifier
                .navigationBarsPadding()
                .clipToBounds()
                .heightIn(max = maxHeight * 0.7f),
            topBar = {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Body1Text(
                            text = countdown,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The close icon stops responding once the countdown has expired.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close",
                            modifier = Modifier.clickable(enabled = !isShowForceOff) { close() }
                        )
                    }
                    // Bottom alignment lines up the smaller cents text with the bottom of the
                    // larger whole amount.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Body1RobotoText(
                            text = amount.first,
                        )
                        Body2Text(
                            text = ".${amount.second}",
                        )
                    }
                }
            },
            bottomBar = {
                Button(
                    onClick = {
                        if (checkedPaymentMethod != null) {
                            // Pay does nothing without a selection. With one, it builds the
                            // queueing route from the selected method and the order id under the
                            // key "orderId", then navigates with the NavController given to the
                            // sheet.
                            navController.navigate(
                                TenantPaymentQueueingScreenDestination.createRoute(
                                    EncodedString(PaymentRouteParser.build(RouteParams(checkedPaymentMethod, mapOf("orderId" to orderID))))
                                )
                            )
                        }
                    },
                    enabled = buttonEnable && !isShowForceOff,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Body1Text(
                        text = "Pay",
                    )
                }
            },
            content = { paddingValues ->
                Box(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
                    // While the page is loading, the list is replaced by the centred spinner.
                    if (pageLoading) {
                        RotatingLoadingImage(modifier = Modifier.align(Alignment.Center))
                    } else {
                        LazyColumn {
                            // The Credit Card header is shown even when the card list is null or
                            // empty.
                            item { PaymentMethodHeader(title = "Credit Card") }
                            items(payInfoList.orEmpty()) { creditCard ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable(enabled = !isShowForceOff) {
                                            // A tap only sends an input; the highlight moves once
                                            // selectedPaymentMethod emits the new value.
                                            viewModel.createInput(TenantSelectPaymentViewModel.TenantSelectPaymentInput.SelectPaymentMethod(creditCard))
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A row counts as selected when its item equals the view
                                    // model's selected method, so equality of the payment objects
                                    // decides the highlight.
                                    SelectView(isSelected = checkedPaymentMethod == creditCard)
                                    // The row label is the item's toString() text.
                                    Body1Text(
                                        text = creditCard.toString(),
                                    )
                                }
                            }
                            // The Others header and its methods appear only when WeChat was
                            // installed at first composition.
                            if (isEnabled) {
                                item { PaymentMethodHeader(title = "Others") }
                                items(otherPaymentMethod.orEmpty()) { other ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable(enabled = !isShowForceOff) {
                                                viewModel.createInput(TenantSelectPaymentViewModel.TenantSelectPaymentInput.SelectPaymentMethod(other))
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Cards and other methods share one selected value, so
                                        // choosing an item here clears a card's highlight, and the
                                        // reverse.
                                        SelectView(isSelected = checkedPaymentMethod == other)
                                        Body1Text(
                                            text = other.toString(),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
