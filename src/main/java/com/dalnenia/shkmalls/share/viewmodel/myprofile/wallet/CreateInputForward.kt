/*
 * Hands a screen input to the view model by emitting it on its input flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.forwardInput(impl: MyWalletCardListViewModelImpl, input: MyWalletCardListViewModel.MyWalletCardListInput){
    impl.inputFlow.emit(input)
}
