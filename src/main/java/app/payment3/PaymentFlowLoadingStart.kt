/*
 * Emits Exit on the given view model's resultState, suspending while it emits.
 */
package app.payment3

suspend fun paymentFlowLoadingStart(viewModel: BasePaymentViewModel) {
                viewModel.resultState.emit(Exit)
            }
