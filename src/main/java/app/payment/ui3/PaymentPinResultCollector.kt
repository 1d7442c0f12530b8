/*
 * Listens for PIN actions from PinViewModel and, when a PIN succeeds, opens the PIN setup result
 * screen through the given navigation controller.
 */
package app.payment.ui3

import androidx.navigation.NavController
import app.payment.pinsetup.PinViewModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentPinResultCollector(private val navController: NavController) : FlowCollector<PinViewModel.PinAction> {
    override suspend fun emit(value: PinViewModel.PinAction) {
        when(value) {
            PinViewModel.PinAction.PinSuccess -> navController.navigate("PaymentPinSetupResultScreen")
        }
    }
}
