package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.z_2
import kotlinx.coroutines.flow.r_2

abstract class PrivoRoBySpendingViewModel : BaseKMMViewModel() {

    /**
     * Also not sealed, so handling these inputs needs an else branch; only SelectedTab and
     * IsExtendedParkingOffer carry a value.
     */
    interface PrivoRoBySpendingInput : Event {
        object Fetch : PrivoRoBySpendingInput
        object RedeemParking : PrivoRoBySpendingInput
        data class SelectedTab(val tab: RecordTab) : PrivoRoBySpendingInput
        data class IsExtendedParkingOffer(val isExtended: Boolean) : PrivoRoBySpendingInput
    }

    sealed interface PrivoRoBySpendingNavigation : Navigation {
        object Close : PrivoRoBySpendingNavigation
        /**
         * Carries no data, so nothing about the current selection travels with this navigation.
         */
        object ConfirmToRedeem : PrivoRoBySpendingNavigation
    }

    abstract val mallName: r_2<String>
    abstract val location: r_2<String>
    abstract val mallLogoUrl: r_2<String>
    abstract val carPlate: StateFlowImpl<String>
    abstract val parkingTimeHour: StateFlowImpl<Int>
    abstract val parkingTimeMin: StateFlowImpl<Int>
    /**
     * Weekday and weekend offers each come as a list plus a separate description string.
     */
    abstract val weekdayParkingOfferList: r_2<List<ShkmOfferItem>>
    abstract val weekdayParkingOfferDesc: StateFlowImpl<String>
    abstract val weekendParkingOfferList: StateFlowImpl<List<ShkmOfferItem>>
    abstract val weekendParkingOfferDesc: r_2<String>
    abstract val isEmptyReceiptList: o<Boolean>
    abstract val noOfPendingReceipt: StateFlowImpl<Int>
    abstract val noOfRedeemedReceipt: StateFlowImpl<Int>
    abstract val noOfApprovedReceipt : StateFlowImpl<Int>
    abstract val receiptList : z_2<List<ReceiptStatus>>
    abstract val isRedeemEnable : StateFlowImpl<Boolean>
    /**
     * Nullable like the confirm screen's error, so null can stand for no current error.
     */
    abstract val error : StateFlowImpl<Throwable?>
    abstract val navigate: d_2<PrivoRoBySpendingNavigation>
}
