/*
 * Declares, with no logic, the contract for a screen that confirms a parking redemption by points:
 * subclasses expose nullable values as StateFlows, report errors through a shared flow and emit
 * navigation targets. The screen sends Fetch and Confirm events back, and how they are handled is
 * left to subclasses.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConfirmRedeemParkingByPointViewModel : BaseKMMViewModel() {
    /**
     * Being mutable, this flow lets any holder of the view model emit errors, not only the
     * subclass.
     */
    abstract val error: MutableSharedFlow<Output.Error>

    /**
     * Held as a nullable String here, while RedeemSuccess carries the hours as an Int.
     */
    abstract val hoursToRedeem: StateFlow<String?>
    abstract val picsUrl: StateFlow<String?>

    abstract val navigate: Flow<ConfirmRedeemParkingByPointNavigation>


    abstract val pointToUse: StateFlow<Int?>

    abstract val tncUrl: StateFlow<String?>

    sealed interface ConfirmRedeemParkingByPointInput : Event {

        object Confirm : ConfirmRedeemParkingByPointInput

        object Fetch : ConfirmRedeemParkingByPointInput
    }

    sealed interface ConfirmRedeemParkingByPointNavigation : Navigation {

        object Back : ConfirmRedeemParkingByPointNavigation

        data class InAppBrowser(val url: String) : ConfirmRedeemParkingByPointNavigation

        /**
         * Carries the failure as a PrivoRoError so the next screen can show it.
         */
        data class RedeemFail(val error: PrivoRoError) : ConfirmRedeemParkingByPointNavigation

        /**
         * Only the hours are typed as a number; no format for the end time string is fixed here.
         */
        data class RedeemSuccess(val hoursToRedeem: Int, val freeParkingEndTime: String) : ConfirmRedeemParkingByPointNavigation
    }

}
