/*
 * Implements one (Any?) -> Unit callback whose behaviour is chosen by index, with every branch
 * sharing the same NavHostController. Index 0 treats input as a NavGraphBuilder and registers the
 * parking feature's destinations. Each of those destinations gets a content lambda built over that
 * same controller. The other indices navigate or pop, and input must match the index: an Int? for
 * 3, and a String for 4, 6 and any index above 7. A mismatched input throws on the cast. Indices
 * 4, 6 and the else branch run identical code.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import parking.ParkingPaymentType

/**
 * Navigation callback that picks its behaviour by [index]: index 0 builds the parking
 * navigation graph, the others navigate from [navController].
 */
class NavigationLambda(val navController: NavHostController, val index: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (index) {
            0 -> {
                val graphBuilder = input as NavGraphBuilder
                // Both placeholders of this route are declared nullable, unlike most path
                // arguments registered further down.
                graphBuilder.pushComposable(
                    "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                    listOf(
                        navArgument("mallId") {
                            type = mallIdArgument
                            nullable = true
                        },
                        navArgument("selectedTab") {
                            type = selectedTabArgument
                            nullable = true
                        }
                    ),
                    content = ParkingNavGraphLambda1(navController)
                )
                // Sheets are registered through accompanist's bottomSheet builder, while full
                // screens go through pushComposable or presentComposable. Each destination
                // receives its own numbered content lambda holding navController, so all of them
                // navigate on the same back stack.
                graphBuilder.bottomSheet("ParkingSettingBottomSheetNav", content = ParkingNavGraphLambda2(navController))
                graphBuilder.bottomSheet("EnableAutoPayWithNoCardBottomSheetNav", content = ParkingNavGraphLambda3(navController))
                graphBuilder.bottomSheet("EnableAutoPayWithNoCardButEnabledBottomSheetNav", content = ParkingNavGraphLambda4(navController))
                graphBuilder.bottomSheet("EnableAutoPayBottomSheetNav", content = ParkingNavGraphLambda5(navController))
                graphBuilder.bottomSheet("EditCardAutoPayBottomSheetNav", content = ParkingNavGraphLambda6(navController))
                graphBuilder.bottomSheet("AutoPaySuccessBottomSheetNav", content = ParkingNavGraphLambda7(navController))
                graphBuilder.bottomSheet("AutoPayFailBottomSheetNav", content = ParkingNavGraphLambda8(navController))
                graphBuilder.presentComposable("PrivoRoByPointScreenNav", content = ParkingNavGraphLambda9(navController))
                graphBuilder.bottomSheet("ParkingConfirmToRedeemBottomSheetNav", content = ParkingNavGraphLambda10(navController))
                // All three path arguments are non-nullable, so a route must fill every segment to
                // match. isByPoint and hourToRedeem use the built-in Bool and Int types, while
                // freeParkingEndTime uses its own NavType.
                graphBuilder.presentComposable(
                    "ParkingConfirmRedeemSuccessScreenNav/{isByPoint}/{hourToRedeem}/{freeParkingEndTime}",
                    listOf(
                        navArgument("isByPoint") {
                            type = NavType.BoolType
                            nullable = false
                        },
                        navArgument("hourToRedeem") {
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("freeParkingEndTime") {
                            type = freeParkingEndTimeNavType
                            nullable = false
                        }
                    ),
                    content = ParkingNavGraphLambda11(navController)
                )
                // errorCodeList and traceId accept null, so a failure route can carry neither
                // codes nor a trace id. isByPoint and type must always be present.
                graphBuilder.presentComposable(
                    "ParkingConfirmRedeemFailScreenNav/{isByPoint}/{errorCodeList}/{traceId}/{type}",
                    listOf(
                        navArgument("isByPoint") {
                            type = NavType.BoolType
                            nullable = false
                        },
                        navArgument("errorCodeList") {
                            type = errorCodeListNavType
                            nullable = true
                        },
                        navArgument("traceId") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("type") {
                            type = typeNavType
                            nullable = false
                        }
                    ),
                    content = ParkingNavGraphLambda12(navController)
                )
                graphBuilder.presentComposable("PrivoRoBySpendingScreenNav", content = ParkingNavGraphLambda13(navController))
                graphBuilder.bottomSheet("ParkingConfirmToRedeemBySpendingBottomSheetNav", content = ParkingNavGraphLambda14(navController))
                graphBuilder.bottomSheet("AvailableCarParksBottomSheetNav", content = ParkingNavGraphLambda15(navController))
                graphBuilder.pushComposable("ContactlessParkingRegisterFormScreenNav", content = ParkingNavGraphLambda16(navController))
                graphBuilder.presentComposable("ContactlessParkingAddVehicleCompleteScreenNav", content = ParkingNavGraphLambda17(navController))
                graphBuilder.presentComposable("ContactlessParkingAddVehicleFailScreenNav", content = ParkingNavGraphLambda18(navController))
                // Six non-nullable path segments, with parking time split into separate hour and
                // minute ints. carPlate, location, outstandingAmount and
                // createSessionResponseGsonStr each go through their own NavType.
                graphBuilder.presentComposable(
                    "ParkingPaymentScreenNav/{carPlate}/{location}/{parkingTimeHour}/{parkingTimeMin}/{outstandingAmount}/{createSessionResponseGsonStr}",
                    listOf(
                        navArgument("carPlate") {
                            type = carPlateNavType
                            nullable = false
                        },
                        navArgument("location") {
                            type = locationNavType
                            nullable = false
                        },
                        navArgument("parkingTimeHour") {
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("parkingTimeMin") {
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("outstandingAmount") {
                            type = outstandingAmountNavType
                            nullable = false
                        },
                        navArgument("createSessionResponseGsonStr") {
                            type = createSessionResponseGsonStrNavType
                            nullable = false
                        }
                    ),
                    content = ParkingNavGraphLambda19(navController)
                )
            }
            1 -> {
                    // Calls t() on the controller; index 7 does the same.
                    navController.t()
            }
            2 -> {
                    val data = navController
                    // Pops back to and including the campaign detail destination, matched by its
                    // route pattern. saveState is false, so the popped state is not kept for a
                    // later restore.
                    data.popBackStack("MyCampaignDetailScreen/{campaignId}/{entryInMyCampaignList}", true, false)
            }
            3 -> {
                    // A null amount becomes 0 before the route is built. For example, input null
                    // opens the payment success screen with amount 0, while input 250 passes 250.
                    val amount = input as Int?
                    val amountValue = amount ?: 0
                    val route = ParkingPaymentSuccessScreenNavDestination.getDestination(
                        amountValue,
                        ParkingPaymentType.Payment
                    )
                    val data = navController
                    data.navigate(route)
            }
            4 -> {
                    val encodedRoute = input as String
                    // The String input is wrapped in EncodedString and handed to getDestination,
                    // which builds the in-app browser route; the input is not navigated to
                    // directly.
                    val route = PaymentInAppBrowserScreenNavDestination.getDestination(EncodedString(encodedRoute))
                    val data = navController
                    data.navigate(route)
            }
            5 -> {
                    val data = navController
                    // Navigates by a literal route string with no arguments, so it only resolves
                    // if a destination is registered under exactly this route.
                    data.navigate("BadDebtPaymentSuccessScreen")
            }
            6 -> {
                    val encodedRoute = input as String
                    // Same browser navigation as index 4.
                    val route = PaymentInAppBrowserScreenNavDestination.getDestination(EncodedString(encodedRoute))
                    val data = navController
                    data.navigate(route)
            }
            7 -> {
                    navController.t()
            }
            else -> {
                    // Any index above 7 lands here and repeats the index 4 browser navigation, so
                    // an unexpected index still needs a String input.
                    val encodedRoute = input as String
                    val route = PaymentInAppBrowserScreenNavDestination.getDestination(EncodedString(encodedRoute))
                    val data = navController
                    data.navigate(route)
            }
        }
    }
}
