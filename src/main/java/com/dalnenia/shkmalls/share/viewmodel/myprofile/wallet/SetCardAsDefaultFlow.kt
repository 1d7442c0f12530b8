/*
 * Asks the logic layer to mark one card as default and emits the returned output to this
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyWalletCardListViewModel.MyWalletCardListOutput>.setCardAsDefaultFlow(impl: MyWalletCardListViewModelImpl, input: MyWalletCardListViewModel.MyWalletCardListInput.SetCardAsDefault) {
    emit(
        impl.logic.setCardAsDefault(
            list = impl._walletCardList.value,
            id = input.cardId
        )
    )
}
