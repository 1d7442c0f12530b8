/*
 * Pushes the given destination event into the view model's event flow.
 */
package app.payment.result

private suspend fun PaymentResultNavigateCoroutine(
    viewModel: PaymentResultViewModelImpl,
    destination: EventSource.Event2,
) {
    viewModel.eventFlow.emit(destination)
}
