/*
 * Callback that stores each reported quota as the view model's currentStep and emits ApiErrorType
 * to tncState when the quota is zero.
 */
package app.passwordforgot

class RemainingQuotaJob(
    val viewModel: PasswordForgotViaSmsViewModelImpl
) : suspend (Int) -> Unit {
    override suspend fun invoke(quota: Int) {
        viewModel.currentStep = quota
        println("test quota:$quota")
        if (quota == 0) {
            viewModel.tncState.emit(ApiErrorType)
        }
    }
}
