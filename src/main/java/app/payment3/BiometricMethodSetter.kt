/*
 * Final step of the biometric confirm flow that resets its state.
 */
package app.payment3

import app.account.ConfirmMethod

class BiometricMethodSetter(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    /**
     * The cause is ignored, so success, handled failure and cancellation all set BIOMETRIC and
     * return to Idle.
     */
    suspend operator fun invoke(cause: Throwable?) {
        viewModel.service.confirmState.method = ConfirmMethod.BIOMETRIC
        viewModel.pendingState.value = CardStep.Idle
    }
}
