/*
 * Declares the contract for a confirm-redeem-parking screen model. The UI sends Fetch or Confirm
 * events, reads hours, picture URL and terms URL from state flows, and receives one-off navigation
 * and error outputs on plain Flows. Subclasses supply every value.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConfirmRedeemParkingBySpendingViewModel : BaseKMMViewModel() {

    interface ConfirmRedeemParkingBySpendingInput : Event {
        object Fetch : ConfirmRedeemParkingBySpendingInput
        object Confirm : ConfirmRedeemParkingBySpendingInput
    }

    /**
     * Sealed, unlike the input interface above, so a when over these destinations can be
     * exhaustive without an else branch.
     */
    sealed interface ConfirmRedeemParkingBySpendingNavigation : Navigation {
        object Back : ConfirmRedeemParkingBySpendingNavigation
        data class InAppBrowser(val url: String) : ConfirmRedeemParkingBySpendingNavigation
        data class RedeemSuccess(val hoursToRedeem: Int, val freeParkingEndTime: String) : ConfirmRedeemParkingBySpendingNavigation
        data class RedeemFail(val error: PrivoRoError) : ConfirmRedeemParkingBySpendingNavigation
    }

    /**
     * Typed Int?, so observers must handle null as well as an hour count.
     */
    abstract val hoursToRedeem: StateFlow<Int?>
    abstract val picsUrl: StateFlow<String>
    abstract val navigate: Flow<ConfirmRedeemParkingBySpendingNavigation>
    abstract val error: Flow<Output.Error>
    abstract val tncUrl: StateFlow<String>
}
