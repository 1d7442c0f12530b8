@file:OptIn(ExperimentalCoroutinesApi::class)

package app.parking4

import app.parking4.ParkingStatusViewModel.HomeEventItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

// Turns auto-refresh failures into API errors and emits them.
private class ParkingStatusFetchErrorHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    // Converts the throwable into an API error tagged with the auto-refresh context.
    suspend fun handle(throwable: Throwable) {
        // The error goes out on paymentChannel in place of data, so the failed refresh completes
        // without emitting a value.
        viewModel.paymentChannel.emit(
            viewModel.toApiError("autoRefreshParkingStatusDataFlow", throwable)
        )
    }
}

// Runs the auto-refresh fetch flow and surfaces fetch errors.
private class StartCheckoutJob1Handler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    // Restarts the auto-refresh fetch flow whenever FetchParkingStatus is emitted.
    fun handle(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.FetchParkingStatus>().flatMapLatest {
            // The catch is inside flatMapLatest, so a failed fetch ends only this run and later
            // FetchParkingStatus events still start a new one. Each new event cancels the refresh
            // that is still running.
            viewModel.parkingStatusRepository.autoRefreshParkingStatusDataFlow()
                .catch { ParkingStatusFetchErrorHandler(viewModel).handle(it) }
        }
}

// Starts redeem-by-point navigation for each RedeemByPoint event.
private class RedeemByPointHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    /**
     * flow<Unit> emits nothing and runs navigate() only for its state change. A newer
     * RedeemByPoint cancels one still in progress.
     */
    fun handle(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.RedeemByPoint>().flatMapLatest { event ->
            flow<Unit> { RedeemByPointNavigateContinuation(viewModel).navigate() }
                .catch { RedeemByPointErrorHandler(viewModel).handle(it) }
        }
}

// Starts redeem-by-spending navigation for each RedeemBySpending event.
private class RedeemBySpendingHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    fun handle(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.RedeemBySpending>().flatMapLatest { event ->
            flow<Unit> { RedeemBySpendingNavigateContinuation(viewModel).navigate() }
                .catch { RedeemBySpendingErrorHandler(viewModel).handle(it) }
        }
}

// Loads the QR code payment data for the latest QrCodePayment event.
private class QrCodePaymentHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    /**
     * flatMapLatest cancels and joins the previous inner flow before starting the next one. The
     * old onCompletion therefore sets loading to false before the new onStart sets it to true.
     */
    fun handle(value: Flow<HomeEventItem.QrCodePayment>) =
        value.flatMapLatest { event ->
            viewModel.parkingStatusRepository.qrCodePaymentFlow(event.data)
                .onStart { viewModel.loadingQrCodePayment.update { true } }
                .onEach { content -> viewModel.qrCodePayment.update { content } }
                .onCompletion { viewModel.loadingQrCodePayment.update { false } }
                .catch { PaymentSessionErrorHandler(viewModel).handle(it) }
        }
}

// Syncs the parking status for the latest SyncParkingStatus event.
private class SyncParkingStatusHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {

    fun handle(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.SyncParkingStatus>().flatMapLatest { event ->
            viewModel.parkingStatusRepository.syncParkingStatusFlow(event.data)
                .mapLatest { response -> response.data }
                .onStart { viewModel.loadingParkingStatus.update { true } }
                .onEach { status -> viewModel.parkingStatus.update { status } }
                .onCompletion { viewModel.loadingParkingStatus.update { false } }
                .catch {
                    // The failing call's name becomes the error context, so sync errors can be
                    // told apart from auto-refresh errors.
                    viewModel.paymentChannel.emit(viewModel.toApiError("syncParkingStatusFlow", it))
                }
        }
}

// Picks single event types out of the shared event flow.
private class HomeEventFilters {

    fun resetParkingStatus(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.ResetParkingStatus>()

    fun refreshParkingStatus(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.RefreshParkingStatus>()

    fun clearParkingStatus(value: Flow<HomeEventItem>) =
        value.filterIsInstance<HomeEventItem.ClearParkingStatus>()
}

// Resets goToRedeemByPoint after navigation completes.
private class RedeemByPointNavigateContinuation(
    private val viewModel: ParkingStatusViewModelImpl,
) {
    suspend fun navigate() {
        // Copies the current goToRedeemByPoint so that only isNavigating changes and its other
        // fields are kept.
        viewModel._state.update {
                it.copy(goToRedeemByPoint = it.goToRedeemByPoint.copy(isNavigating = false))
            }
    }
}

// Stops loadingRedeemByPoint when redeem-by-point navigation fails.
private class RedeemByPointErrorHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {
    suspend fun handle(error: Throwable) {
        // Only the loading flag is reset. The navigation state and the error itself are left as
        // they are.
        viewModel.loadingRedeemByPoint.update { false }
    }
}

// Resets goToRedeemBySpending after navigation completes.
private class RedeemBySpendingNavigateContinuation(
    private val viewModel: ParkingStatusViewModelImpl,
) {
    suspend fun navigate() {
        val navState = viewModel._state.value.goToRedeemBySpending
        viewModel._state.update {
                it.copy(goToRedeemBySpending = navState.copy(isNavigating = false))
            }
    }
}

// Stops loadingRedeemBySpending when redeem-by-spending navigation fails.
private class RedeemBySpendingErrorHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {
    suspend fun handle(error: Throwable) {
        viewModel.loadingRedeemBySpending.update { false }
    }
}

// Stops QR code payment navigation when the payment flow fails.
private class PaymentSessionErrorHandler(
    private val viewModel: ParkingStatusViewModelImpl,
) {
    suspend fun handle(error: Throwable) {
        viewModel._state.update {

            // Disables isNavigating when the QR flow fails.
            it.copy(goToQrCodePayment = it.goToQrCodePayment.copy(isNavigating = false))
        }
    }
}
