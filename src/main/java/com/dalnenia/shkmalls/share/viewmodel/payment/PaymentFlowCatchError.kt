/*
 * Reports an exception escaping the payment flow as an output error through the view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Output
import errors.toOutputError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Output.Error>.catchPaymentFlowError(
    cause: Throwable,
    viewModel: BasePaymentViewModelImpl,
) {
    // Its fixed extra text labels a generic payment failure, unlike the setDefaultCard label.
    val error = cause.toOutputError(
        extra = "unknown exception throw in payment",
        screenName = viewModel.screenName,
        errorMapper = viewModel.getErrorMapper(),
    )
    viewModel.errorFlow.emit(error)
}
