/*
 * Starts the screen's side effects: three collection jobs, each launched in its own coroutine in
 * the given scope, keep error state, info state and navigation in step with the view model. After
 * launching them, it moves the pager to the selected tab.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParkingStatusScreenEffect(
    private val model: ParkingStatusViewModel,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val errorState: MutableState<Output.Error?>,
    private val infoState: MutableState<ParkingStatusViewModel.ParkingStatusInfo?>,
    private val state: ParkingStatusState,
    private val activity : BaseActivity?,
    private val navController: NavController,
    private val title : String
) {
    /**
     * Each launch returns at once, so the pager scroll runs without waiting for any collection,
     * and cancelling the scope stops all three jobs.
     */
    suspend fun run() {
        this.scope.launch {
            ParkingStatusErrorCollectJob(
                this@ParkingStatusScreenEffect.model,
                this@ParkingStatusScreenEffect.errorState
            ).run()
        }

        this.scope.launch {
            ParkingStatusInfoCollectJob(
                this@ParkingStatusScreenEffect.model,
                this@ParkingStatusScreenEffect.infoState
            ).run()
        }

        this.scope.launch {
            ParkingStatusNavigationCollectJob(
                model = this@ParkingStatusScreenEffect.model,
                navController = navController,
                title = title,
                activity = activity
            ).run()
        }

        // Jumps without animation to the page stored in selectedIndex, and the caller stays
        // suspended until this scroll returns.
        this.pagerState.scrollToPage(this.state.selectedIndex.intValue)
    }
}
