/*
 * Copies the event's shopId onto the repository's shared state object.
 */
package app.queue.detail

class InitPaxSetter(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun set(value: FetchEvent) {
        viewModel.repository.getState().shopId = value.shopId
    }
}
