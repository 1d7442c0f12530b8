/*
 * Turns any shop detail failure into an API error effect on the view model, using a fixed fallback
 * message.
 */
package app.queue.detail

class FetchShopDetailErrorHandler(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(exception: Throwable) {
        with(viewModel) {
            uiEffect.emit(toApiError("unknown exception when fetch T&C link", exception))
        }
    }
}
