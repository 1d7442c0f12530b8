package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.r_2
import kotlinx.coroutines.flow.z_2

/**
 * Contract only: the screen sends ConfirmRedeemParkingByPointInput events and reacts to
 * ConfirmRedeemParkingByPointNavigation values emitted on navigate.
 */
abstract class ConfirmRedeemParkingByPointViewModel : BaseKMMViewModel() {
    abstract val error: o

    abstract val hoursToRedeem: z_2<Int>

    abstract val picsUrl: r_2

    abstract val navigate: d_2<ConfirmRedeemParkingByPointNavigation>

    /**
     * Non-null here, unlike the nullable pointToUse on the hour selection screen.
     */
    abstract val pointToUse: StateFlowImpl<Int>

    abstract val tncUrl: z_2<String>

    sealed interface ConfirmRedeemParkingByPointInput : Event {

        object Confirm : ConfirmRedeemParkingByPointInput

        object Fetch : ConfirmRedeemParkingByPointInput
    }

    sealed interface ConfirmRedeemParkingByPointNavigation : Navigation {

        object Back : ConfirmRedeemParkingByPointNavigation

        data class InAppBrowser(val url: String) : ConfirmRedeemParkingByPointNavigation

        data class RedeemFail(val error: PrivoRoError) : ConfirmRedeemParkingByPointNavigation

        /**
         * Redeemed hours and end time travel inside the navigation value, not through the flows
         * above.
         */
        data class RedeemSuccess(val hoursToRedeem: Int, val freeParkingEndTime: String) : ConfirmRedeemParkingByPointNavigation
    }

}
