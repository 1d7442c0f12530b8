/*
 * Turns a failure from setting the default card into an output error and publishes it on the view
 * model's error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import errors.toOutputError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.handleDefaultCardError(
    cause: Throwable,
    impl: BasePaymentViewModelImpl,
) {
    val error = cause.toOutputError(
        extra = "setDefaultCard",
        screenName = impl.screenName,
        errorMapper = impl.getErrorMapper(),
    )
    impl.errorFlow.emit(error)
}
