/*
 * Reports a failed set-default request through the view model's error flow, tagged with the
 * function name and screen.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import errors.toOutputError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyWalletCardListViewModel.MyWalletCardListOutput>.handleSetCardAsDefaultError(impl: MyWalletCardListViewModelImpl, error: Throwable) {
    val errorOutput = error.toOutputError(
        function = "setCardAsDefault",
        screenName = impl.screenName,
        errorMapper = impl.errorMapper
    )
    // Nothing is emitted to this collector.
    impl.errorFlow.emit(errorOutput)
}
