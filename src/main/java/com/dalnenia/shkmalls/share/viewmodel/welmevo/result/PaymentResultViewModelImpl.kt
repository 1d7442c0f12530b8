/*
 * Turns navigation requests into a stream: navigate casts the input and emits it on a shared flow
 * from a coroutine on mainDispatcher, and the navigate property exposes that flow through
 * throttleFirst.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.result

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel.PaymentResultViewModelNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentResultViewModelImpl : PaymentResultViewModel() {
    private val navigateFlow = MutableSharedFlow<PaymentResultViewModelNavigation>()

    override fun navigate(navigation: Input.Navigation) {
        // A navigation that is not a PaymentResultViewModelNavigation makes this cast throw.
        val output = navigation as PaymentResultViewModelNavigation

        scopeHolder.launch(mainDispatcher) {
            navigateFlow.emit(output)
        }
    }

    /**
     * A new flow is built on each read, and navigateFlow keeps no replay, so actions emitted with
     * no collector are not kept.
     */
    override val navigate: Flow<PaymentResultViewModelNavigation>
        get() = navigateFlow.throttleFirst(1000L)
}
