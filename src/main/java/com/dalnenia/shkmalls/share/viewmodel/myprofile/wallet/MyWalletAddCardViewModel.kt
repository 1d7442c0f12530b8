/*
 * Defines the contract for the add-card screen. It lists the input events (`Fetch`, and a click
 * carrying an `AddCardType`), the navigation requests (back, two links and a card-binding URL) and
 * the state flows that implementations publish.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.mywallet.AddCardType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class MyWalletAddCardViewModel : BaseKMMBridgeViewModel<MyWalletAddCardViewModel.MyWalletAddCardInput, MyWalletAddCardViewModel.MyWalletAddCardNavigation>() {
    interface MyWalletAddCardInput : Input.Event {
        object Fetch : MyWalletAddCardInput
        /**
         * Carries the chosen `AddCardType`, the same element type as the entries in
         * `cardTypeList`.
         */
        data class OnAddCardClicked(val type: AddCardType) : MyWalletAddCardInput
    }

    interface MyWalletAddCardNavigation : Input.Navigation {
        object Back : MyWalletAddCardNavigation
        data class TncLink(val link: String) : MyWalletAddCardNavigation
        data class PicLink(val link: String) : MyWalletAddCardNavigation
        /**
         * Carries the URL to open for binding a card.
         */
        data class AddCard(val bindCardUrl: String): MyWalletAddCardNavigation
    }

    // Output
    abstract val picURL: StateFlow<String>
    /**
     * Lists the card types the screen offers, as `StateFlow`s that always hold a current value.
     */
    abstract val cardTypeList: StateFlow<List<AddCardType>>
    abstract val tncURL: StateFlow<String>
}
