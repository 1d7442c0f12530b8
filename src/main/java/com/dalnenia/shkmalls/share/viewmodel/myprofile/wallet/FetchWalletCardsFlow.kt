/*
 * Loads the wallet card list through the logic layer and emits the result as this flow's output.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyWalletCardListViewModel.MyWalletCardListOutput>.fetchWalletCards(impl: MyWalletCardListViewModelImpl) {
    emit(impl.logic.fetchWalletCardList(editable = true))
}
