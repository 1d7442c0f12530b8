/*
 * Tells the view model's loading flow to dismiss block loading; nothing is emitted to this
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyWalletCardListViewModel.MyWalletCardListOutput>.dismissFetchWalletCardsLoading(impl: MyWalletCardListViewModelImpl) {
    impl._uiLoading.emit(MyWalletCardListViewModel.MyWalletCardListLoading.BlockLoadingDismiss)
}
