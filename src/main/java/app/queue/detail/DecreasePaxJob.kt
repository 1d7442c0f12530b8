/*
 * Handles a refresh event by telling the view model's repository to count down once.
 */
package app.queue.detail

class DecreasePaxJob(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(event: QueueStore.QueueEvent.RefreshEvent) {
        with(viewModel) {
            getRepository().countDown()
        }
    }
}
