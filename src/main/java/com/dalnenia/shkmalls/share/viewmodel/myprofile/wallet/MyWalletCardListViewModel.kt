/*
 * Declares the contract for a wallet card list screen model. The UI sends the sealed input events,
 * and a concrete subclass exposes the card list, loading state, errors and navigation as flows for
 * the UI to collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import card.CardInfo
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import kotlinx.coroutines.flow.SharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * This class only declares the flows below, and a subclass must supply every one of them.
 */
abstract class MyWalletCardListViewModel : BaseKMMViewModel() {

    sealed interface MyWalletCardListInput : Event {
        object Fetch : MyWalletCardListInput
        /**
         * Card-specific events carry the card's Int id.
         */
        data class DeleteCard(val id: Int) : MyWalletCardListInput
        data class SetCardAsDefault(val id: Int) : MyWalletCardListInput
        object CardDeleteConfirmScreenOpen : MyWalletCardListInput
        object CardDeleteConfirmClickNo : MyWalletCardListInput
        data class ClickDeleteCard(val id: Int) : MyWalletCardListInput
    }

    /**
     * Button and block loading each come as a separate show and dismiss pair.
     */
    sealed interface MyWalletCardListLoading : Loading {
        object ButtonLoadingShow : MyWalletCardListLoading
        object ButtonLoadingDismiss : MyWalletCardListLoading
        object BlockLoadingShow : MyWalletCardListLoading
        object BlockLoadingDismiss : MyWalletCardListLoading
    }

    sealed interface MyWalletCardListNavigation : Navigation {
        object Back : MyWalletCardListNavigation
        object AddCard : MyWalletCardListNavigation
    }

    /**
     * Typed as SharedFlow, so collectors are not promised a current value the way StateFlow
     * readers are.
     */
    abstract val error: SharedFlow<Output.Error>

    abstract val navigate: Flow<MyWalletCardListNavigation>

    abstract val walletCardList: StateFlow<List<CardInfo>>

    /**
     * Nullable, so the flow can hold no loading state at all.
     */
    abstract val loading: StateFlow<MyWalletCardListLoading?>

}
