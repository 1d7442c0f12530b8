/*
 * Copies a receipt list response's title, subtitle and count into the view model's primary,
 * secondary and tertiary text holders.
 */
package app.queue.detail

import app.logic.ReceiptListResponse

class FetchShopDetailFieldsJob(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(response: ReceiptListResponse) {
        with(viewModel) {
            primaryText.value = response.title
            secondaryText.value = response.subtitle
            tertiaryText.value = response.count
        }
    }
}
