/*
 * Builds the nested parking graph: full screens go in through pushComposable or presentComposable,
 * overlays through bottomSheet, and every destination shares the one navController handed in. A
 * destination with arguments declares each one with navArgument and reads it back from the entry's
 * Bundle with the same NavType object, as type[bundle, key], so the route placeholder, the
 * declared name and the read key must be spelled the same. Wrapped values are unwrapped with
 * .value or .child, and most required reads end in !!, so a missing value throws while the screen
 * composes. The two payment confirm sheets send their outcomes to result screens registered here.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.ParkingScreen
import com.dalnenia.shkmalls.ui.screen.parking.ParkingSettingBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.AutoPayFailBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.AutoPaySuccessBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EditCardAutoPayBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardButEnabledBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.AvailableCarParksBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingAddVehicleCompleteScreen
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingAddVehicleFailScreen
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingRegisterFormScreen
import com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint.ParkingConfirmToRedeemBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.ParkingConfirmRedeemBySpendingScreen
import com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending.PrivoRoBySpendingScreen
import com.dalnenia.shkmalls.ui.screen.parking.redeemResult.PrivoRoResultFailScreen
import com.dalnenia.shkmalls.ui.screen.parking.redeemResult.PrivoRoResultSuccessScreen
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.SelreRoScannerScreen
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.SelreRoTutorialScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result.ParkingPaymentResultFailScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result.ParkingPaymentResultSuccessScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt.BadDebtPaymentFailScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt.BadDebtPaymentSuccessScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt.BadDebtPaymentScreen
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt.OutStandingFeeBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.parking.ParkingPaymentScreen
import com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint.PrivoRoByPointScreen
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.MapLegendBottomSheet
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.SettlePaymentInfoBottomSheet
import com.dalnenia.shkmalls.ui.screen.payment.ConfirmPaymentBottomSheet
import parking.ParkingPaymentType

/**
 * The parking graph that HostFragment's NavHost adds. Its routes and arguments are those of
 * NavigationLambda's index 0 branch; the parking landing screen starts it.
 */
fun NavGraphBuilder.parkingNavGraph(navController: NavHostController) {
    // The start destination is the landing's own route string, so opening
    // NavGraph.ParkingNavGraph.route shows the landing; the two strings must change together.
    navigation("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", NavGraph.ParkingNavGraph.route) {
        // The landing with its tabs; both query arguments may be null (no mall, the first tab).
        pushComposable(
            "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
            listOf(
                navArgument("mallId") { type = mallIdArgument; nullable = true },
                navArgument("selectedTab") { type = selectedTabArgument; nullable = true }
            )
        ) { entry ->
            val args = entry.arguments
            // Both reads give null when the entry has no Bundle; the mall id wrapper is unwrapped
            // with .value into destinateLotIndex, while the tab goes through unchanged as
            // alertTab.
            ParkingScreen(
                destinateLotIndex = args?.let { mallIdArgument[it, "mallId"] }?.value,
                alertTab = args?.let { selectedTabArgument[it, "selectedTab"] },
                navController = navController
            )
        }
        // Opened by the status tab's enquiry icon and the lots tab's legend button.
        bottomSheet("SettlePaymentInfoBottomSheetNav") {
            // This sheet and the ones below it, up to the redeem confirm, take no route arguments:
            // whatever they show comes from outside the route, and each gets only the
            // navController to move on or close.
            SettlePaymentInfoBottomSheet(navController)
        }
        bottomSheet("MapLegendBottomSheetNav") {
            MapLegendBottomSheet(navController)
        }
        bottomSheet("ParkingSettingBottomSheetNav") {
            ParkingSettingBottomSheet(navController)
        }
        // The landing's auto-pay check: not yet authorised, with or without a default card.
        bottomSheet("EnableAutoPayBottomSheetNav") {
            EnableAutoPayBottomSheet(navController)
        }
        bottomSheet("EnableAutoPayWithNoCardBottomSheetNav") {
            EnableAutoPayWithNoCardBottomSheet(navController)
        }
        bottomSheet("EnableAutoPayWithNoCardButEnabledBottomSheetNav") {
            EnableAutoPayWithNoCardButEnabledBottomSheet(navController)
        }
        bottomSheet("EditCardAutoPayBottomSheetNav") {
            EditCardAutoPayBottomSheet(navController)
        }
        // Unlike the sheets above, these two result sheets get no navController; closing pops the
        // top entry, the sheet itself, leaving the entry below it on top.
        bottomSheet("AutoPaySuccessBottomSheetNav") {
            AutoPaySuccessBottomSheet(onClose = { navController.popBackStack() })
        }
        bottomSheet("AutoPayFailBottomSheetNav") {
            AutoPayFailBottomSheet(onClose = { navController.popBackStack() })
        }
        bottomSheet("ParkingConfirmToRedeemBottomSheetNav") {
            ParkingConfirmToRedeemBottomSheet(navController)
        }
        // errorCodeList and traceId may be null; isByPoint and type are required.
        presentComposable(
            "ParkingConfirmRedeemFailScreenNav/{isByPoint}/{errorCodeList}/{traceId}/{type}",
            listOf(
                navArgument("isByPoint") { type = NavType.BoolType; nullable = false },
                navArgument("errorCodeList") { type = errorCodeListNavType; nullable = true },
                navArgument("traceId") { type = NavType.StringType; nullable = true },
                navArgument("type") { type = typeNavType; nullable = false }
            )
        ) { entry ->
            val args = entry.arguments
            // A missing isByPoint falls back to false and drives isSecondaryTitle; a missing type
            // throws NullPointerException with "type not found" instead of showing the screen; the
            // error codes are unwrapped through .child and, like traceId, stay null when absent.
            PrivoRoResultFailScreen(
                isSecondaryTitle = args?.getBoolean("isByPoint") ?: false,
                privoRoFailType = args?.let { typeNavType[it, "type"] } ?: throw NullPointerException("type not found"),
                errorMsgArray = args?.let { errorCodeListNavType[it, "errorCodeList"] }?.child,
                errorTraceId = args?.getString("traceId"),
                navController = navController
            )
        }
        // Registered with presentComposable, while the by-point flow's PrivoRoByPointScreenNav
        // uses pushComposable.
        presentComposable("PrivoRoBySpendingScreenNav") {
            PrivoRoBySpendingScreen(navController)
        }
        // A bottom sheet entry whose content is ParkingConfirmRedeemBySpendingScreen; callers
        // navigate with the sheet's route name, not the composable's.
        bottomSheet("ParkingConfirmToRedeemBySpendingBottomSheetNav") {
            ParkingConfirmRedeemBySpendingScreen(navController)
        }
        // The success counterpart of the fail route above: all three segments are required, and
        // isByPoint has the same name in both routes.
        presentComposable(
            "ParkingConfirmRedeemSuccessScreenNav/{isByPoint}/{hourToRedeem}/{freeParkingEndTime}",
            listOf(
                navArgument("isByPoint") { type = NavType.BoolType; nullable = false },
                navArgument("hourToRedeem") { type = NavType.IntType; nullable = false },
                navArgument("freeParkingEndTime") { type = freeParkingEndTimeNavType; nullable = false }
            )
        ) { entry ->
            val args = entry.arguments!!
            // arguments!! throws if the entry has no Bundle. hourToRedeem becomes
            // freeParkingHours; the end time wrapper is unwrapped with .value, and a null wrapper
            // or value becomes an empty string instead of failing.
            PrivoRoResultSuccessScreen(
                isByPoint = args.getBoolean("isByPoint"),
                freeParkingHours = args.getInt("hourToRedeem"),
                freeParkingEndTime = freeParkingEndTimeNavType[args, "freeParkingEndTime"]?.value.orEmpty(),
                navController = navController
            )
        }
        // The parking confirm sheet below builds this route through
        // ParkingPaymentSuccessScreenNavDestination.getDestination, passing an Int and
        // ParkingPaymentType.Payment.
        presentComposable(
            "ParkingPaymentSuccessScreenNav/{gracePeriodMins}/{parkingPaymentType}",
            listOf(
                navArgument("gracePeriodMins") { type = NavType.IntType; nullable = false },
                navArgument("parkingPaymentType") { type = parkingPaymentTypeNavType; nullable = false }
            )
        ) { entry ->
            val args = entry.arguments!!
            // A missing gracePeriodMins reads as 0 through Bundle.getInt; a missing
            // parkingPaymentType throws at the !!.
            ParkingPaymentResultSuccessScreen(
                gracePeriodTime = args.getInt("gracePeriodMins"),
                navController = navController,
                parkingPaymentType = parkingPaymentTypeNavType[args, "parkingPaymentType"]!!
            )
        }
        // The parking confirm sheet reaches this through Screen.ParkingPaymentFailScreen.route, so
        // that constant and this string must stay equal; this route has no Nav suffix.
        presentComposable("ParkingPaymentFailScreen") {
            ParkingPaymentResultFailScreen(navController)
        }
        // Reached through the literal "BadDebtPaymentSuccessScreen" in the bad-debt confirm sheet
        // below; renaming only one side leaves that navigate call with no matching destination.
        presentComposable("BadDebtPaymentSuccessScreen") {
            BadDebtPaymentSuccessScreen(navController)
        }
        // The bad-debt confirm sheet builds this route with
        // BadDebtPaymentFailScreenDestination.buildRoute from the receipts and total it was opened
        // with.
        presentComposable(
            "BadDebtPaymentFailScreen/{badDebtReceipts}/{grossTotal}",
            listOf(
                navArgument("badDebtReceipts") { type = BadDebtPaymentFailScreen_BadDebtReceiptsNavType; nullable = false },
                navArgument("grossTotal") { type = BadDebtPaymentFailScreen_GrossTotalNavType; nullable = false }
            )
        ) { entry ->
            val args = entry.arguments!!
            // Both reads use this route's own NavType objects; the receipts wrapper is unwrapped
            // to its child list, and the total is passed as read.
            BadDebtPaymentFailScreen(
                receiptList = BadDebtPaymentFailScreen_BadDebtReceiptsNavType[args, "badDebtReceipts"]!!.child,
                amount = BadDebtPaymentFailScreen_GrossTotalNavType[args, "grossTotal"]!!,
                navController = navController
            )
        }
        // mallId is declared nullable even though it is a path segment; displayModel is required.
        pushComposable(
            "SelreRoTutorialScreenNav/{mallId}/{displayModel}",
            listOf(
                navArgument("mallId") { type = mallIdNavType; nullable = true },
                navArgument("displayModel") { type = displayModelNavType; nullable = false }
            )
        ) { entry ->
            val args = entry.arguments!!
            // The display model's value goes in as tutorialJsonString, so the screen receives a
            // string, not a parsed model; a null mallId wrapper passes null.
            SelreRoTutorialScreen(
                mallId = mallIdNavType[args, "mallId"]?.value,
                tutorialJsonString = displayModelNavType[args, "displayModel"]!!.value,
                navController = navController
            )
        }
        // The scanner and the by-point screen below take no arguments and are pushed.
        pushComposable("SelreRoScannerScreenNav") {
            SelreRoScannerScreen(navController)
        }
        pushComposable("PrivoRoByPointScreenNav") {
            PrivoRoByPointScreen(navController)
        }
        // The status tab's payment: ParkingPaymentScreenNavDestination's segments, in its order.
        pushComposable(
            "ParkingPaymentScreenNav/{carPlate}/{location}/{parkingTimeHour}/{parkingTimeMin}/{outstandingAmount}/{createSessionResponseGsonStr}",
            listOf(
                navArgument("carPlate") { type = carPlateNavType },
                navArgument("location") { type = locationNavType },
                navArgument("parkingTimeHour") { type = NavType.IntType },
                navArgument("parkingTimeMin") { type = NavType.IntType },
                navArgument("outstandingAmount") { type = outstandingAmountNavType },
                navArgument("createSessionResponseGsonStr") { type = createSessionResponseGsonStrNavType }
            )
        ) { entry ->
            val args = entry.arguments!!
            // Arguments are passed by position in the route's order. carPlate, location and the
            // session response are unwrapped with .value, the amount goes in as read, and a
            // missing hour or minute reads as 0 through getInt; for 2 h 15 min the screen gets 2
            // and 15.
            ParkingPaymentScreen(
                carPlateNavType[args, "carPlate"]!!.value,
                locationNavType[args, "location"]!!.value,
                args.getInt("parkingTimeHour"),
                args.getInt("parkingTimeMin"),
                outstandingAmountNavType[args, "outstandingAmount"]!!,
                createSessionResponseGsonStrNavType[args, "createSessionResponseGsonStr"]!!.value,
                navController
            )
        }
        // The payment's confirm sheet (the shared payment confirmation): its results are the payment's.
        bottomSheet("ParkingConfirmPaymentBottomSheetNav") {
            // On success the result is cast to Int as the grace period, so a result of 15 opens
            // the success screen with 15 minutes, and a non-Int result gives 0; the payment type
            // is always ParkingPaymentType.Payment here. onNavigate forwards any route to the same
            // controller, which is also passed as previousNavController.
            ConfirmPaymentBottomSheet(
                onRedeemFailed = { navController.navigate(Screen.ParkingPaymentFailScreen.route) },
                onRedeemSuccess = {
                    navController.navigate(ParkingPaymentSuccessScreenNavDestination.getDestination(it as? Int ?: 0, ParkingPaymentType.Payment))
                },
                rewardRedeemType = null,
                onNavigate = { route: String -> navController.navigate(route) },
                previousNavController = navController,
            )
        }
        // The bad-debt payment's confirm sheet: its results are the bad-debt payment's.
        bottomSheet(
            "BadDebtConfirmPaymentBottomSheetNav/{badDebtReceipts}/{grossTotal}",
            listOf(
                navArgument("badDebtReceipts") { type = BadDebtConfirmPaymentBottomSheetNav_BadDebtReceiptsNavType },
                navArgument("grossTotal") { type = BadDebtConfirmPaymentBottomSheetNav_GrossTotalNavType }
            )
        ) { entry ->
            val args = entry.arguments!!
            // Read once when the sheet composes, then captured by onRedeemFailed so the fail
            // screen gets the same receipts and total; the !! makes both arguments mandatory.
            val receipts = BadDebtConfirmPaymentBottomSheetNav_BadDebtReceiptsNavType[args, "badDebtReceipts"]!!
            val grossTotal = BadDebtConfirmPaymentBottomSheetNav_GrossTotalNavType[args, "grossTotal"]!!
            // Unlike the parking sheet, onRedeemSuccess ignores the result and opens the bad-debt
            // success screen by its literal route.
            ConfirmPaymentBottomSheet(
                onRedeemFailed = { navController.navigate(BadDebtPaymentFailScreenDestination.buildRoute(receipts, grossTotal)) },
                onRedeemSuccess = { navController.navigate("BadDebtPaymentSuccessScreen") },
                rewardRedeemType = null,
                onNavigate = { route: String -> navController.navigate(route) },
                previousNavController = navController,
            )
        }
        // The status tab's and the bad-debt fail screen's outstanding fee; isBlock hides the close button.
        bottomSheet(
            "OutStandingFeeBottomSheetNav/{badDebtReceipts}/{grossTotal}/{isBlock}",
            listOf(
                navArgument("badDebtReceipts") { type = badDebtReceiptsNavType },
                navArgument("grossTotal") { type = grossTotalNavType },
                navArgument("isBlock") { type = NavType.BoolType }
            )
        ) { entry ->
            val args = entry.arguments!!
            // isBlock is false when absent, since getBoolean defaults to false, so the close
            // button stays unless the route says true.
            OutStandingFeeBottomSheet(
                badDebtReceiptsNavType[args, "badDebtReceipts"]!!.child,
                grossTotalNavType[args, "grossTotal"]!!,
                args.getBoolean("isBlock"),
                navController
            )
        }
        // Declares its four arguments with NavType objects of its own, prefixed with the route's
        // name; the other bad-debt routes use other objects for receipts and total, so each read
        // must pair with its own route's type.
        pushComposable(
            "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}",
            listOf(
                navArgument("badDebtReceipts") { type = BadDebtPaymentScreenNav_BadDebtReceiptsNavType },
                navArgument("grossTotal") { type = BadDebtPaymentScreenNav_GrossTotalNavType },
                navArgument("outstandingAmount") { type = BadDebtPaymentScreenNav_OutstandingAmountNavType },
                navArgument("createSessionResponseGsonStr") { type = BadDebtPaymentScreenNav_CreateSessionResponseGsonStrNavType }
            )
        ) { entry ->
            val args = entry.arguments!!
            // The receipts go in as their child list, the total and the outstanding amount as
            // read, and the session response as its string value; every read ends in !!.
            BadDebtPaymentScreen(
                BadDebtPaymentScreenNav_BadDebtReceiptsNavType[args, "badDebtReceipts"]!!.child,
                BadDebtPaymentScreenNav_GrossTotalNavType[args, "grossTotal"]!!,
                BadDebtPaymentScreenNav_OutstandingAmountNavType[args, "outstandingAmount"]!!,
                BadDebtPaymentScreenNav_CreateSessionResponseGsonStrNavType[args, "createSessionResponseGsonStr"]!!.value,
                navController
            )
        }
        // The contactless tab's car-park link.
        bottomSheet("AvailableCarParksBottomSheetNav") {
            // Closing pops only this sheet; it gets no navController.
            AvailableCarParksBottomSheet(onClose = { navController.popBackStack() })
        }
        // The registration form is pushed, while its complete and fail outcomes below are
        // presented, like the other result screens in this graph.
        pushComposable("ContactlessParkingRegisterFormScreenNav") {
            ContactlessParkingRegisterFormScreen(navController)
        }
        presentComposable("ContactlessParkingAddVehicleCompleteScreenNav") {
            ContactlessParkingAddVehicleCompleteScreen(navController)
        }
        presentComposable("ContactlessParkingAddVehicleFailScreenNav") {
            ContactlessParkingAddVehicleFailScreen(navController)
        }
    }
}
