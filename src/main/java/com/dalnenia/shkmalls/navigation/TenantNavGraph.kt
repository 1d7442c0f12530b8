/*
 * Registers a nested tenant navigation graph with several payment destinations, each under a route
 * pattern. Each destination rebuilds its typed Args object from the back stack entry's Bundle. It
 * then unwraps any EncodedString values into raw strings before calling its screen composable.
 * Parcelable arguments go through the custom NavTypes declared alongside. Expiry time and the
 * success flag use the platform Long and Bool types.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.NavController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.screen.payment.PaymentPinBottomSheet
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentBottomSheet
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentResultBottomSheet
import com.dalnenia.shkmalls.ui.screen.payment.tenantPaymentQueueingScreen
import com.dalnenia.shkmalls.utils.route.PaymentRouteParser
import route.VerifyPinRoute

/**
 * Builds the tenant graph. Its start destination, "PrineTecScreen", has empty content here, so
 * the sheets and the queueing screen below are the only destinations that show anything.
 */
fun NavGraphBuilder.tenantNavGraph(navController: NavController) {
    // The nested graph is reached through NavGraph.TenantNavGraph.route. Navigating to that route
    // lands on the start destination, not on any sheet.
    navigation(
        startDestination = "PrineTecScreen",
        route = NavGraph.TenantNavGraph.route,
        builder = {
            composable(
                route = "PrineTecScreen",
                content = {},
            )
            
            bottomSheet(
                route = "PaymentPinBottomSheet/{params}",
                arguments = listOf(
                    navArgument("params") {
                        type = paramsNavType
                        nullable = false
                    },
                )
            ) {
                // getParcelable gives null when the key is absent or the arguments Bundle is null.
                // The elvis operator turns that case into a NullPointerException before the sheet
                // is composed.
                val args: PaymentPinBottomSheetDestination.PaymentPinBottomSheetArgs = 
                    PaymentPinBottomSheetDestination.PaymentPinBottomSheetArgs(
                        params = it.arguments?.getParcelable<EncodedString>("params")
                            ?: throw NullPointerException("parcel value not found")
                    )
                
                // Only the raw string inside the EncodedString reaches VerifyPinRoute.parseRoute.
                // Its result decides which type the pin sheet is shown with.
                PaymentPinBottomSheet(
                    navController = navController,
                    type = VerifyPinRoute.parseRoute(args.params.value)
                )
            }
            
            bottomSheet(
                route = "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}",
                arguments = listOf(
                    navArgument("orderID") {
                        type = orderIdNavType
                        nullable = false
                    },
                    navArgument("expireTime") {
                        // For a route like "TenantPaymentBottomSheet/x/1700/y", the middle segment
                        // is parsed into a Long by the platform LongType.
                        type = NavType.LongType
                        nullable = false
                    },
                    navArgument("amount") {
                        type = amountNavType
                        // This flag has to match amountNavType, which passes true to NavType. Only
                        // then can this argument hold null.
                        nullable = true
                    }
                )
            ) {
                // The 0L fallback applies only when the whole arguments Bundle is null. If the
                // Bundle exists but has no "expireTime", Bundle.getLong returns 0 anyway.
                val args: TenantPaymentBottomSheetDestination.TenantPaymentBottomSheetArgs = 
                    TenantPaymentBottomSheetDestination.TenantPaymentBottomSheetArgs(
                        orderID = it.arguments?.getParcelable<EncodedString>("orderID")
                            ?: throw NullPointerException("parcel value not found"),
                        expireTime = it.arguments?.getLong("expireTime") ?:  0L,
                        amount =  it.arguments?.getParcelable<EncodedString>("amount")
                    )
                // A null amount stays null through the safe call, so the sheet receives a nullable
                // String. orderID is always non-null at this point.
                TenantPaymentBottomSheet(
                    navController = navController,
                    orderID = args.orderID.value,
                    amount = args.amount?.value,
                    expireTime = args.expireTime,
                )
            }
    
            composable(
                route = "TenantPaymentQueueingScreen/{params}",
                arguments = listOf(
                    navArgument("params") {
                        // These params are parsed with PaymentRouteParser.parse, whereas the
                        // pin sheet's params go through VerifyPinRoute.parseRoute.
                        type = TenantPaymentQueueingScreen_ParamsNavType
                        // If the params parcel is missing, the content lambda throws
                        // NullPointerException. Otherwise it passes the unwrapped string to
                        // PaymentRouteParser.parse to build the queueing route.
                        nullable = false
                    },
                ),
                content = {
                    val args: TenantPaymentQueueingScreenDestination.TenantPaymentQueueingScreenArgs = 
            TenantPaymentQueueingScreenDestination.TenantPaymentQueueingScreenArgs(
                params = it.arguments?.getParcelable<EncodedString>("params")
                    ?: throw NullPointerException("parcel value not found")
            )
                    tenantPaymentQueueingScreen(
                        navController = navController,
                        queueingRoute = PaymentRouteParser.parse(args.params.value)
                    )
                }
            )

            bottomSheet(
                route = "TenantPaymentResultBottomSheet/{isSuccess}",
                arguments = listOf(
                    navArgument("isSuccess") {
                        // BoolType parses the route segment, for example "true", into a Boolean.
                        type = NavType.BoolType
                        nullable = false
                    }
                )
            ) {
                // The false fallback covers a null arguments Bundle. Bundle.getBoolean also
                // returns false for a missing key, so a missing flag is shown as a failed payment.
                val args : TenantPaymentResultBottomSheetDestination.TenantPaymentResultBottomSheetArgs = TenantPaymentResultBottomSheetDestination.TenantPaymentResultBottomSheetArgs(
                    isSuccess = it.arguments?.getBoolean("isSuccess") ?: false
                )
                TenantPaymentResultBottomSheet(navController, args.isSuccess)
            }
        }
    )
}
