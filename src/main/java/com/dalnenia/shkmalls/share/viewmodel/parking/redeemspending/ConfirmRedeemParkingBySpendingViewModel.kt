package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.z_2
import kotlinx.coroutines.flow.r_2

abstract class ConfirmRedeemParkingBySpendingViewModel : BaseKMMViewModel() {

    /**
     * Not sealed, unlike the navigation type below, so a when over these inputs cannot be
     * exhaustive and needs an else branch.
     */
    interface ConfirmRedeemParkingBySpendingInput : Event {
        object Fetch : ConfirmRedeemParkingBySpendingInput
        object Confirm : ConfirmRedeemParkingBySpendingInput
    }

    sealed interface ConfirmRedeemParkingBySpendingNavigation : Navigation {
        object Back : ConfirmRedeemParkingBySpendingNavigation
        data class InAppBrowser(val url: String) : ConfirmRedeemParkingBySpendingNavigation
        /**
         * Carries the end time as a plain String; this class neither parses nor validates it.
         */
        data class RedeemSuccess(val hoursToRedeem: Int, val freeParkingEndTime: String) : ConfirmRedeemParkingBySpendingNavigation
        data class RedeemFail(val error: PrivoRoError) : ConfirmRedeemParkingBySpendingNavigation
    }

    abstract val hoursToRedeem: o<Int>
    abstract val picsUrl: z_2<String>
    abstract val navigate: d_2<ConfirmRedeemParkingBySpendingNavigation>
    /**
     * Nullable, so null can stand for no current error.
     */
    abstract val error: StateFlowImpl<Throwable?>
    abstract val tncUrl: r_2<String>
}
