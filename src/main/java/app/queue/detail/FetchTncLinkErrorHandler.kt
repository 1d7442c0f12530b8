/*
 * Reports a failed T&C link fetch by emitting a GenericError on batchDispatcher, using fixed text
 * when the error has no message.
 */
package app.queue.detail

class FetchTncLinkErrorHandler(
    private val viewModel: QueueDetailViewModelImpl
) {

    suspend fun handle(error: Throwable) {
        viewModel.batchDispatcher.emit(
            QueueError.GenericError(error.message ?: "unknown exception when fetch T&C link")
        )
    }
}
