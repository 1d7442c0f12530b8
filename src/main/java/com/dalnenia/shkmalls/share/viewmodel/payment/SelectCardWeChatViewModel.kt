/*
 * Defines the contract for a screen that picks either a stored card or WeChat Pay. The UI sends
 * the nested input events, and concrete subclasses supply every flow declared here. Errors,
 * selection state, the card list and navigation each travel on their own flow, so an observer has
 * to collect each one separately.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import card.CardInfo
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SelectCardWeChatViewModel : BaseKMMViewModel() {
    //**********************************************************************************************
    //  INPUT
    //**********************************************************************************************

    interface SelectCardWeChatInput : Input.Event {
        object Fetch : SelectCardWeChatInput
        /**
         * Carries only an Int id, so the implementation must resolve it to a CardInfo itself.
         */
        data class SelectCard(val id: Int) : SelectCardWeChatInput
        object SelectWeChatPay : SelectCardWeChatInput
    }

    //**********************************************************************************************
    //  ERROR
    //**********************************************************************************************

    abstract val error: MutableSharedFlow<Output.Error>

    //**********************************************************************************************
    //  OUTPUT
    //**********************************************************************************************

    abstract val selectedCard: MutableStateFlow<CardInfo?>
    abstract val isSelectWeChat: StateFlow<Boolean>
    abstract val isShowWeChatPayment: StateFlow<Boolean?>
    /**
     * Nullable, so a null value differs from an empty list, and consumers must handle both cases.
     */
    abstract val cardList: StateFlow<List<CardInfo>?>

    //**********************************************************************************************
    //  NAVIGATION
    //**********************************************************************************************

    sealed interface SelectCardWeChatNavigation : Input.Navigation {
        object Exit : SelectCardWeChatNavigation
        object AddCard : SelectCardWeChatNavigation
    }

    /**
     * Declared as a plain Flow rather than a StateFlow, so it exposes no current value to read.
     */
    abstract val navigate: Flow<SelectCardWeChatNavigation>
}
