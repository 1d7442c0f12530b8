/*
 * Turns each parking status navigation event into exactly one navigation action. The action either
 * opens the in-app browser through WebViewHelper or calls navigate on the controller. That call
 * uses a fixed route string or a destination built from the event's fields. Some branches match
 * object cases by equality rather than by type, since those events carry no data. Plate, location
 * and serialized JSON payloads are wrapped in EncodedString before they go into routes.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.SelreRoTutorialScreenNavDestination
import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.ParkingPaymentScreenNavDestination
import com.dalnenia.shkmalls.navigation.ParkingPaymentSuccessScreenNavDestination
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.flow.FlowCollector
import mapper.toBadDebtReceipts
import parking.ParkingPaymentType

class ParkingStatusNavigationCollector(
    private val activity : BaseActivity?,
    private val navController: NavController,
    private val title : String
) : FlowCollector<ParkingStatusViewModel.ParkingStatusNavigation> {
    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusNavigation) {
        when(value) {
            // In App Browser
            is ParkingStatusViewModel.ParkingStatusNavigation.ParkingOffer -> {
                // The offer HTML is passed as the url with an empty title, unlike the InAppBrowser
                // branch, which uses the collector's title.
                WebViewHelper.handleNavToInAppBrowser(
                    title = "",
                    url = value.offerHtml,
                    isLogin = false,
                    navController = navController,
                    context = activity,
                )
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.RedeemByPoint -> {
                // These redeem events carry no arguments, so plain route strings are enough.
                navController.navigate("PrivoRoByPointScreenNav")
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.RedeemBySpending -> {
                navController.navigate("PrivoRoBySpendingScreenNav")
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.RedeemPayment -> {
                // Missing hours or minutes default to 0, and a missing manual payment amount
                // becomes 0.0. For example, a null parkingTimeHour with a parkingTimeMin of 15
                // gives 0 hours and 15 minutes. The whole session response also travels as its
                // serialized JSON string, so the payment screen receives both the picked fields
                // and the full object.
                navController.navigate(
                    ParkingPaymentScreenNavDestination(
                        carPlate = EncodedString(value.createSessionResponse.carPlate),
                        location = EncodedString(value.createSessionResponse.location),
                        parkingTimeHour = value.createSessionResponse.parkingTimeHour ?: 0,
                        parkingTimeMin = value.createSessionResponse.parkingTimeMin ?: 0,
                        outstandingAmount = value.createSessionResponse.manualPaymentAmount?.toDouble() ?: 0.toDouble(),
                        createSessionResponseGsonStr = EncodedString(value.createSessionResponseGsonStr),
                    )
                )
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.OutStandingFee -> {
                // Bad-debt entries are mapped with toBadDebtReceipts, while the gross total and
                // the block flag pass through unchanged.
                navController.navigate(
                    OutStandingFeeBottomSheetNavDestination(
                        badDebtReceipts = value.list.toBadDebtReceipts(),
                        grossTotal = value.grossTotal,
                        isBlock = value.isBlock,
                    )
                )
            }

            // In App Browser
            is ParkingStatusViewModel.ParkingStatusNavigation.InAppBrowser -> {
                // Here the collector's title is shown, together with the url carried by the event.
                WebViewHelper.handleNavToInAppBrowser(
                    title = title,
                    url = value.url,
                    isLogin = false,
                    navController = navController,
                    context = activity,
                )
            }

            ParkingStatusViewModel.ParkingStatusNavigation.ScanSuperCharge -> {
                navController.navigate("SelreRoScannerScreenNav")
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.SuperChargeTutorial -> {
                // Passes null as the first route argument and the tutorial model as an encoded
                // JSON string.
                navController.navigate(
                    SelreRoTutorialScreenNavDestination.buildRoute(
                        null,
                        displayModel = EncodedString(value.tutorialGsonStr),
                    )
                )
            }

            ParkingStatusViewModel.ParkingStatusNavigation.PaymentFail -> {
                navController.navigate("ParkingPaymentFailScreen")
            }

            is ParkingStatusViewModel.ParkingStatusNavigation.PaymentSuccess -> {
                // The payment type is fixed to CheckOut, and only the grace period comes from the
                // event.
                navController.navigate(
                    ParkingPaymentSuccessScreenNavDestination.getDestination(
                        gracePeriodMins = value.gracePeriodTime,
                        parkingPaymentType = ParkingPaymentType.CheckOut,
                    )
                )
            }

            ParkingStatusViewModel.ParkingStatusNavigation.SettlePaymentGuide -> {
                navController.navigate("SettlePaymentInfoBottomSheetNav")
            }
        }
    }
}
