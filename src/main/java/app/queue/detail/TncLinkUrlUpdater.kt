/*
 * Stores the given link string in the view model's collapseTracking state.
 */
package app.queue.detail

class TncLinkUrlUpdater(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun update(link: String) { viewModel.collapseTracking.value = link }
}
