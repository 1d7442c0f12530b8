/*
 * Runs the password-confirm state block from impl as a flow and re-emits its values here, with
 * upstream exceptions routed to passwordConfirmException and a completion hook attached.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend inline fun FlowCollector<Any>.passwordConfirmFlatMap(
    impl: ConfirmPaymentViewModelImpl,
    input: ConfirmPaymentViewModel.ConfirmPaymentInput.PasswordConfirm
) {
    // emitAll suspends the caller until this inner flow ends; onCompletion follows catch, so the
    // hook also runs after a caught exception.
    emitAll(
        flow(passwordConfirmState(impl))
            .catch(passwordConfirmException(impl))
            .onCompletion(passwordConfirmCompletion(impl))
    )
}
