/*
 * Bridges ConfirmPaymentViewModelImpl.emitNavigation into an existing flow collector by wrapping
 * the call in a new cold flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ConfirmPaymentNavigationFlow(
    private val impl: ConfirmPaymentViewModelImpl
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        navigation: ConfirmPaymentViewModel.ConfirmPaymentNavigation
    ) {
        // emitAll suspends until emitNavigation returns and forwards each emitted value in order.
        flowCollector.emitAll(flow<Any?> {
            impl.emitNavigation(this, navigation)
        })
    }
}
