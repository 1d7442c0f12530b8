/*
 * Forwards each navigation event from the view model to a collector that carries it out with the
 * given nav controller, activity and title.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel

class ParkingStatusNavigationCollectJob(
    private val model: ParkingStatusViewModel,
    private val activity : BaseActivity?,
    private val navController: NavController,
    private val title : String
) {
    /**
     * A new collector is built on each call, and the call suspends until the flow completes or is
     * cancelled.
     */
    suspend fun run() {
        model.navigate.collect(
            ParkingStatusNavigationCollector(
                activity = activity,
                navController = navController,
                title = title,
            )
        )
    }
}
