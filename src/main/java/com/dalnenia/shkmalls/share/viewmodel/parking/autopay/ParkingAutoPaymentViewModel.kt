/*
 * Inputs are Input.Event values and navigation targets are Input.Navigation values, following the
 * base view model's split. Whether the button is enabled, and which agreement is still missing,
 * travel together in one ButtonState value.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.autopay

import card.CardInfo
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The auto-pay sheets: the inputs they send, where they navigate, and the state they show.
 */
abstract class ParkingAutoPaymentViewModel : BaseKMMViewModel() {

    sealed interface ParkingAutoPaymentInput : Input.Event {
        data class Fetch(val autoPayState: CheckAutoPayState) : ParkingAutoPaymentInput
        data class ClickTNC(val url: String) : ParkingAutoPaymentInput
        data object ClickButton : ParkingAutoPaymentInput
        /**
         * The toggles carry the new on or off value itself.
         */
        data class ToggleAutoPayService(val isEnable: Boolean) : ParkingAutoPaymentInput
        data class ToggleTNC(val isAgree: Boolean) : ParkingAutoPaymentInput
    }

    sealed interface ParkingAutoPaymentNavigation : Input.Navigation {
        data class InAppBrowser(val url: String) : ParkingAutoPaymentNavigation
        data class AddCard(val addCardFromAutoPay: Boolean) : ParkingAutoPaymentNavigation
        data class EnableAutoPay(val isSuccess: Boolean) : ParkingAutoPaymentNavigation
    }

    /**
     * Only Disable carries a WarningState; Enable has none.
     */
    sealed interface ButtonState {
        data object Enable : ButtonState
        data class Disable(val warningState: WarningState) : ButtonState
    }

    /** Which agreement is still missing when the button is disabled. */
    enum class WarningState { Both, AutoPayService, TNC }

    /**
     * The three state flows are nullable, so collectors must handle null as well as a card, URL or
     * button state.
     */
    abstract val paymentCard: StateFlow<CardInfo?>
    abstract val tncUrl: StateFlow<String?>
    abstract val buttonState: StateFlow<ButtonState?>
    abstract val errorFlow: MutableSharedFlow<Output.Error>
    abstract val navigationFlow: Flow<ParkingAutoPaymentNavigation>
}
