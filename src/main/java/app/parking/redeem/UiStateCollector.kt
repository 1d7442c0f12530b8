/*
 * Suspends while collecting dialogState, mirroring each value into the screen's uiState through
 * UiStateHandler.
 */
package app.parking.redeem

import androidx.compose.runtime.MutableState

internal suspend fun UiStateCollector(
    redeemViewModel: RedeemHoursState,
    uiState: MutableState<CheckoutState?>
) {
    redeemViewModel.dialogState.collect(UiStateHandler(uiState))
}
