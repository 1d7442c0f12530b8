/*
 * Keeps parking status refreshing until the coroutine is cancelled. Each cycle runs the status
 * fetch and the event forwarding at once in the producer scope, waits for both, then sleeps for
 * the owner's refresh interval. IdleState is sent only before the first cycle, and LoadingState
 * only after it. A failure in either job is sent as ErrorState and does not end the loop.
 */
package app.parking2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AutoRefreshParkingFlow(
    private val owner: ParkingStatusLogic,
) {
    suspend operator fun invoke(
        scope: ProducerScope<ParkingStatusLogic.UiState>,
    ) {
        var isFirstLoading = true
        while (currentCoroutineContext().isActive) {
            if (isFirstLoading) {
                scope.send(ParkingStatusLogic.UiState.IdleState)
            }
            // Both jobs are children of the producer scope, so they run at the same time and are
            // cancelled along with it.
            val job1 = scope.launch {
                try {
                    owner.fetchParkingStatus()
                } catch (e: Exception) {
                    scope.send(ParkingStatusLogic.UiState.ErrorState(e))
                }
            }
            val job2 = scope.launch {
                try {
                    owner.forwardStatusEvent()
                } catch (e: Exception) {
                    scope.send(ParkingStatusLogic.UiState.ErrorState(e))
                }
            }
            // Joining both jobs keeps the next cycle from starting while either one is still
            // running.
            job1.join()
            job2.join()
            if (isFirstLoading) {
                isFirstLoading = false
                scope.send(ParkingStatusLogic.UiState.LoadingState)
            }
            delay(owner.refreshIntervalMillis)
        }
    }
}
