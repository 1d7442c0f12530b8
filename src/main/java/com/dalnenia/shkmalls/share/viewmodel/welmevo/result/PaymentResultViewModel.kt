/*
 * Declares a payment result screen whose only extra output is a navigation stream, carrying one of
 * three actions: retry, close or view history.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.result

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class PaymentResultViewModel : BaseKMMViewModel() {

    abstract val navigate: Flow<PaymentResultViewModelNavigation>

    interface PaymentResultViewModelNavigation : Input.Navigation {
        object Retry : PaymentResultViewModelNavigation
        object Close : PaymentResultViewModelNavigation
        object ViewHistory : PaymentResultViewModelNavigation
    }
}
