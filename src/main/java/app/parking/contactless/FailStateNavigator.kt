/*
 * Maps each ParkingAction to a navigation call: Refresh pops back to the parking route and keeps
 * it on the stack, and Submit calls s on the controller.
 */
package app.parking.contactless

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import parking.ParkingActionViewModel.ParkingAction
import parking.ParkingActionViewModel.ParkingAction.Refresh
import parking.ParkingActionViewModel.ParkingAction.Submit

class FailStateNavigator(private val navController: NavController) : FlowCollector<ParkingAction> {

    /**
     * Runs once for each action collected from the view model's flow.
     */
    override suspend fun emit(value: ParkingAction) {
        when (value) {
            // Return to the parking screen already on the back stack
            Refresh -> navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false)
            Submit -> navController.s()
        }
    }
}
