/*
 * Sends a profile tracking event for a back or add-card tap, then passes the same navigation on to
 * the view model's navigation flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.navigateTo(navigation: MyWalletCardListViewModel.MyWalletCardListNavigation, impl: MyWalletCardListViewModelImpl){
    // True when the current card list holds at least one card; sent with either event.
    val hasCard = impl._walletCardList.value.let{
        !it.isEmpty()
    }
    when(navigation){
        MyWalletCardListViewModel.MyWalletCardListNavigation.Back -> {
            impl.sendEvent(MyProfileEvent.MyWalletClickBackButton(hasCard))
        }
        MyWalletCardListViewModel.MyWalletCardListNavigation.AddCard -> {
            impl.sendEvent(MyProfileEvent.MyWalletClickAddCard(hasCard))
        }
    }
    impl.navigationFlow.emit(navigation)
}
