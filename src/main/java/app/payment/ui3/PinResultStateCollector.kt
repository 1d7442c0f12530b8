/*
 * Sends each BiometricAction from the view model's navigationFlow to a handler that either pops
 * the back stack or stores the status that makes the result screen show its dialog. collect
 * suspends for as long as the flow runs, so the screen starts it from a LaunchedEffect.
 */
package app.payment.ui3

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.fenlatro.PaymentPreferenceStatus
import app.payment.pinsetup.BiometricVerifyViewModel
import app.payment.pinsetup.BiometricVerifyViewModel.BiometricAction
import kotlinx.coroutines.flow.FlowCollector

internal class PinResultStateCollector(
    private val viewModel: BiometricVerifyViewModel,
    private val navController: NavController,
    private val pinState: MutableState<PaymentPreferenceStatus.Enabled?>,
) {

    suspend fun collect() {
        viewModel.navigationFlow.collect(PinResultStateHandler(navController, pinState))
    }

    class PinResultStateHandler(
        private val navController: NavController,
        private val pinState: MutableState<PaymentPreferenceStatus.Enabled?>,
    ) : FlowCollector<BiometricAction> {

        override suspend fun emit(value: BiometricAction) {
            when (value) {
                // Pops back to this route, removing it as well; if the route is not on the stack,
                // nothing is popped.
                BiometricAction.BiometricSuccess ->
                    navController.popBackStack("PaymentPinTurnstileScreen", true)
                is BiometricAction.BiometricVerify -> pinState.value = value.status
            }
        }

    }

}
