/*
 * Holds one payment result and, when invoked, emits it into the view model's shared flow.
 */
package app.privoro

import app.privoro.RedeemResultViewModelImpl.PaymentSuccess

class CreateInputAction(
    private val viewModel: PrivoRoResultSuccessViewModelImpl,
    private val input: PaymentSuccess,
) {
    suspend fun invoke() {
        viewModel.channel.emit(input)
    }
}
