/*
 * Maps each RedeemStatus result onto the view model: Ready and Loading switch the selection state,
 * and Failed emits a CannotProceedError effect carrying the result's message.
 */
package app.queue.detail

import app.logic.RedeemStatus

class FetchBookingDetailResultHandler(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(result: RedeemStatus) {
        with(viewModel){
            when (result) {
                is RedeemStatus.Ready -> {
                    selection.value = QueueUiState.ReadyState
                }
                is RedeemStatus.Loading -> {
                    selection.value = QueueUiState.LoadingState
                }
                is RedeemStatus.Failed -> {
                    uiEffect.emit(CannotProceedError(result.message))
                }
                is RedeemStatus.Loaded -> {
                    // Loaded items go into loadingState rather than selection, so selection keeps
                    // whatever state it already had.
                    loadingState.value = result.items
                }
            }
        }
    }
}
