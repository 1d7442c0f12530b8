/*
 * Runs the biometric-confirm state block from impl as a flow and re-emits its values to this
 * collector, with exceptions sent to a failure handler and a completion hook attached.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend inline fun FlowCollector<Any>.biometricConfirmFlatMap(
    impl: ConfirmPaymentViewModelImpl,
    input: ConfirmPaymentViewModel.ConfirmPaymentInput.BiometricConfirm
) {
    // emitAll suspends until the inner flow ends; catch sits before onCompletion, so the
    // completion hook also runs after a handled failure.
    emitAll(
        flow(biometricConfirmState(impl))
            .catch(biometricConfirmFailure(impl))
            .onCompletion(biometricConfirmCompletion(impl))
    )
}
