/*
 * Turns a checkout code into a car plate through the owner's status query with the CheckOut
 * action. It then asks whether payment is needed for that plate and emits that single ResultState.
 */
package app.parking2

import app.parking3.ActionType
import app.payment.model.ResultState
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingCheckoutProcessor(
    private val owner: ParkingStatusLogic,
    private val checkoutCode: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultState>) {
        val command = owner.queryCarPlateStatus(
            carplateStatusUrlParam = checkoutCode,
            actionType = ActionType.CheckOut
        )
        val resultState = owner.queryNoRequiredPay(carPlate = command.carPlate)
        collector.emit(resultState)
    }
}
