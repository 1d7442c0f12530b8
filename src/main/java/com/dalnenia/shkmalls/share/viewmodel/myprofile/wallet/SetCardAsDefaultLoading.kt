/*
 * Tells the view model's loading flow to dismiss the button loading state; nothing is emitted to
 * this collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyWalletCardListViewModel.MyWalletCardListOutput>.dismissSetCardAsDefaultLoading(impl: MyWalletCardListViewModelImpl) {
    impl._uiLoading.emit(MyWalletCardListViewModel.MyWalletCardListLoading.ButtonLoadingDismiss)
}
