/*
 * Maps each navigation event from PaymentPinViewModel to an action: going back, opening PIN setup
 * in a host fragment, or applying a verify result to the pinStatus and remainingAttempts states. A
 * Success result also navigates to successRoute. A Failure result clears the entered digits
 * through the view model.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.navigation.PaymentPinBottomSheetDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.tag
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PaymentPinNavigationCollector(
    private val backRoute: String,
    private val model: PaymentPinViewModel,
    private val successRoute: String,
    private val type: VerifyPinType,
    private val controller: NavController,
    private val scope: CoroutineScope,
    private val pinStatus: MutableState<PaymentVerifyPinStatus?>,
    private val remainingAttempts: MutableState<Int?>
) : FlowCollector<PaymentPinViewModel.PaymentPinNavigation> {
    override suspend fun emit(value: PaymentPinViewModel.PaymentPinNavigation) {
        println("------> navigation $value")
        when (value) {
            PaymentPinViewModel.PaymentPinNavigation.Back -> navigateBack(
                route = backRoute,
                type = type,
                controller = controller,
                scope = scope
            )

            // Unlike the other branches, this one uses FragmentNavigator rather than the
            // NavController. The host is the PIN bottom sheet's route and the fragment route is
            // the turnstile screen's tag.
            PaymentPinViewModel.PaymentPinNavigation.SetupPaymentPin -> FragmentNavigator.navigateToHostRoute(
                hostRoute = FragmentTag.Host(PaymentPinBottomSheetDestination.route),
                fragmentRoute = Screen.PaymentPinTurnstileScreen.tag,
            )

            is PaymentPinViewModel.PaymentPinNavigation.VerifyResult -> when (val status =
                value.status) {
                is PaymentVerifyPinStatus.Failure -> {
                    // Steps run in this order: the failure is stored, then the input is cleared,
                    // then the count is set. For example, a Failure with remaining 2 leaves
                    // pinStatus as that failure and remainingAttempts at 2.
                    pinStatus.value = status
                    model.createInput(
                        PaymentPinViewModel.PaymentPinInput.ClearAll,
                    )
                    remainingAttempts.value = status.remaining
                }

                // Success is stored before navigating, so any reader of pinStatus, such as the
                // launch collector's check, stops focusing or prompting.
                PaymentVerifyPinStatus.Success -> {
                    pinStatus.value = PaymentVerifyPinStatus.Success
                    navigateBack(
                        route = successRoute,
                        type = type,
                        controller = controller,
                        scope = scope,
                    )
                }

                // A null status resets both states, which clears a previous failure together with
                // its attempt count.
                null -> {
                    pinStatus.value = null
                    remainingAttempts.value = null
                }
                // Only pinStatus changes here; remainingAttempts keeps its last value.
                PaymentVerifyPinStatus.Locked -> pinStatus.value =
                    PaymentVerifyPinStatus.Locked
            }
        }
    }
}
