/*
 * Declares the contract for a parking status screen model: the input events a UI can send, and the
 * navigation, loading and info outputs it can receive. Concrete subclasses must supply every flow,
 * because this abstract class implements none of them. Actions for one car carry the car plate
 * string, so the handler knows which car the action is for. The status list, the loading state and
 * the network-error flag are StateFlow, which keeps a current value for collectors that start
 * late, while errors and info are SharedFlow streams.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import app.parking.ParkingReceipt
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Output.Info
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import analytics.EntranceSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ParkingStatusViewModel : BaseKMMViewModel(), EntranceSource {
    /**
     * The objects carry no data, while the data classes carry a plate or a list index. The
     * interface is not sealed, so a when over these inputs needs an else branch.
     */
    interface ParkingStatusInput : Event {
        object Fetch : ParkingStatusInput

        data class ParkingListSelectedIndex(val index: Int) : ParkingStatusInput

        data class Payment(val carPlate: String) : ParkingStatusInput

        data class CheckOut(val carPlate: String) : ParkingStatusInput

        data class RedeemByPoint(val carPlate: String) : ParkingStatusInput

        data class RedeemBySpending(val carPlate: String) : ParkingStatusInput

        object BadDebtAlertClick : ParkingStatusInput

        data class SuperCharge(val carPlate: String) : ParkingStatusInput
    }

    interface ParkingStatusNavigation : Navigation {
        object RedeemBySpending : ParkingStatusNavigation

        object RedeemByPoint : ParkingStatusNavigation

        data class PaymentSuccess(val gracePeriodTime: Int) : ParkingStatusNavigation

        object PaymentFail : ParkingStatusNavigation

        data class ParkingOffer(val offerHtml: String) : ParkingStatusNavigation

        data class OutStandingFee(val isBlock: Boolean, val list: List<ParkingReceipt>, val grossTotal: Double) : ParkingStatusNavigation

        object SettlePaymentGuide : ParkingStatusNavigation

        data class RedeemPayment(val createSessionResponse: CreateParkingPaymentSessionResponse, val createSessionResponseGsonStr: String) : ParkingStatusNavigation

        data class InAppBrowser(val url: String) : ParkingStatusNavigation

        object ScanSuperCharge : ParkingStatusNavigation

        data class SuperChargeTutorial(val tutorialGsonStr: String) : ParkingStatusNavigation
    }

    interface ParkingStatusLoading : Loading {
        object LoadingShow : ParkingStatusLoading

        object LoadingDismiss : ParkingStatusLoading
    }

    interface ParkingStatusInfo : Info {
        object CheckOutSuccess : ParkingStatusInfo

        object HasBadDebtWithExtraOutStandingAmount : ParkingStatusInfo

        object SettleExtraOutStandingAmountByAutoPay : ParkingStatusInfo
    }

    abstract val error: SharedFlow<Output.Error>

    /**
     * navigate is typed as a plain Flow, so a subclass may back it with any kind of flow, hot or
     * cold.
     */
    abstract val navigate: Flow<ParkingStatusViewModel.ParkingStatusNavigation>

    abstract val fromNetworkError: StateFlow<Boolean>

    abstract val parkingStatusList: StateFlow<List<CarPlateParkingStatus>>

    /**
     * Both info and loading accept null as a value, so collectors must handle a null emission as
     * well as the declared objects.
     */
    abstract val info: SharedFlow<ParkingStatusViewModel.ParkingStatusInfo?>

    abstract val loading: StateFlow<ParkingStatusViewModel.ParkingStatusLoading?>
}
