/*
 * Emits Home on the given view model's resultState, suspending while it emits.
 */
package app.payment3

suspend fun paymentFlowLoadingEnd(viewModel: BasePaymentViewModel) {
                viewModel.resultState.emit(Home)
            }
