/*
 * Declares the contract for a parking-by-spending screen model. The UI sends fetch, redeem,
 * tab-selection and extended-offer events. It reads mall details, car plate, parking time, weekday
 * and weekend offers and receipt counts from state flows. It is sent to Close or ConfirmToRedeem
 * through navigate, and subclasses supply every value.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import app.parking.ParkingOffer
import kotlinx.coroutines.flow.MutableSharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PrivoRoBySpendingViewModel : BaseKMMViewModel() {

    /**
     * Not sealed, so a when over these inputs needs an else branch.
     */
    interface PrivoRoBySpendingInput : Event {
        object Fetch : PrivoRoBySpendingInput
        object RedeemParking : PrivoRoBySpendingInput
        data class SelectedTab(val tab: RecordTab) : PrivoRoBySpendingInput
        data class IsExtendedParkingOffer(val isExtended: Boolean) : PrivoRoBySpendingInput
    }

    sealed interface PrivoRoBySpendingNavigation : Navigation {
        object Close : PrivoRoBySpendingNavigation
        object ConfirmToRedeem : PrivoRoBySpendingNavigation
    }

    abstract val mallName: StateFlow<String>
    abstract val location: StateFlow<String>
    abstract val mallLogoUrl: StateFlow<String>
    abstract val carPlate: StateFlow<String>
    /**
     * The hour is Int? while the minute below is a plain Int, so only the hour can be null.
     */
    abstract val parkingTimeHour: StateFlow<Int?>
    abstract val parkingTimeMin: StateFlow<Int>
    abstract val weekdayParkingOfferList: StateFlow<List<ParkingOffer>>
    abstract val weekdayParkingOfferDesc: StateFlow<String>
    abstract val weekendParkingOfferList: StateFlow<List<ParkingOffer>>
    abstract val weekendParkingOfferDesc: StateFlow<String>
    /**
     * A plain Flow rather than a StateFlow, so it has no current value to read synchronously.
     */
    abstract val isEmptyReceiptList: Flow<Boolean>
    abstract val noOfPendingReceipt: StateFlow<Int>
    abstract val noOfRedeemedReceipt: StateFlow<Int>
    abstract val noOfApprovedReceipt : StateFlow<Int>
    abstract val receiptList : StateFlow<List<ReceiptStatus>>
    abstract val isRedeemEnable : StateFlow<Boolean>
    /**
     * Exposed as MutableSharedFlow, so any holder of the model can emit errors into it, not only
     * the subclass.
     */
    abstract val error : MutableSharedFlow<Output.Error>
    abstract val navigate: Flow<PrivoRoBySpendingNavigation>
}
