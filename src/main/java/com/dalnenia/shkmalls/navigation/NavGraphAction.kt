package com.dalnenia.shkmalls.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.navigation.GeneralListBottomSheetDestination
import com.dalnenia.shkmalls.navigation.RewardConfirmPaymentBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.RewardRedeemSuccessScreenNavDestination

/**
 * One function object for several graph and callback jobs, picked by kind. captured must have the
 * type each branch casts it to, or invoke throws ClassCastException. Kinds 0 and 2 need a
 * NavGraphBuilder arg, kind 1 a nullable Int, and any other kind ignores arg.
 */
class NavGraphAction(
    val navController: NavHostController,
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> with(arg as NavGraphBuilder) {
                Screen.HostScreen.requireHostScreen()
                composable("HostScreen") {
                    // Host Screen Content
                    HomeNavGraphComposable()
                }

                // If the exploreMallType argument is missing, ExploreMallType.ALL.key is used
                // before valueOf.
                bottomSheet(
                    route = "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
                    arguments = ExploreMallBottomSheetDestination.navArguments()
                ) {
                    // Explore mall bottom sheet destination
                    val exploreMallType =
                        it.arguments?.getString("exploreMallType")
                            .let { ExploreMallType.valueOf(it ?: ExploreMallType.ALL.key) }
                    ExploreMallBottomSheetDestinationContent(
                        navController = navController,
                        exploreMallType = exploreMallType,
                    )
                }

                bottomSheet(
                    route = "BiometricAuthenticationBottomSheet",
                ) {
                    // Biometric authentication bottom sheet destination
                    BiometricAuthenticationBottomSheetDestinationContent(
                        navController = navController,
                    )
                }

                // state.value is read inside the destination, not when the graph is built.
                // GenericDetailScreen therefore gets the bindingMap current at composition and
                // recomposes when it changes.
                val state = captured as MutableState<*>
                // detailType and id are required path segments. mallId, mallName and mallNewType
                // are declared nullable, so the parse helpers may receive no value for them.
                pushComposable(
                    route = "GenericDetailScreen/{detailType}/{id}?mallId={mallId},mallName={mallName},mallNewType={mallNewType},",
                    arguments = arrayListOf(
                        navArgument("detailType") {
                            type = genericDetailTypeNavType
                            nullable = false
                        },
                        navArgument("id") {
                            type = NavType.c
                            nullable = false
                        },
                        navArgument("mallId") {
                            type = genericDetailMallIdNavType
                            nullable = true
                        },
                        navArgument("mallName") {
                            type = genericDetailMallNameNavType
                            nullable = true
                        },
                        navArgument("mallNewType") {
                            type = genericDetailMallNewTypeNavType
                            nullable = true
                        },
                    ),
                ) { backStackEntry ->
                    // GenericDetailScreen Destination
                    GenericDetailScreen(
                        navController = navController,
                        detailType = backStackEntry.arguments.parseDetailType(),
                        id = backStackEntry.arguments.parseId(),
                        mallId = backStackEntry.arguments.parseMallId(),
                        mallName = backStackEntry.arguments.parseMallName(),
                        mallNewType = backStackEntry.arguments.parseMallNewType(),
                        bindingMap = state.value,
                    )
                }

                pushComposable(route = "TelneRaListScreen") {
                    // Point conversion list screen
                    TelneRaListScreen(
                        navController = navController
                    )
                }

                // Both arguments are non-nullable path segments. A '/' inside formattedCallbackUrl
                // must be URL-encoded by the caller, or the route will not match.
                pushComposable(
                    route = "SsoLoginScreenNav/{thirdPartyAppName}/{formattedCallbackUrl}",
                    arguments = arrayListOf(
                        navArgument("thirdPartyAppName") {
                            type = ssoThirdPartyAppNameNavType
                            nullable = false
                        },
                        navArgument("formattedCallbackUrl") {
                            type = ssoFormattedCallbackUrlNavType
                            nullable = false
                        },
                    ),
                ) { backStackEntry ->
                    // Sso login screen
                    SsoLoginScreen(
                        navController = navController,
                        thirdPartyAppName = backStackEntry.arguments.parseThirdPartyAppName(),
                        formattedCallbackUrl = backStackEntry.arguments.parseFormattedCallbackUrl(),
                    )
                }

                pushComposable(route = "RestaurantLandingScreen") {
                    RestaurantLandingScreenDestinationContent(
                        navController = navController,
                    )
                }

                pushComposable(
                    route = "MallRestaurantListScreen/{mallId}",
                    arguments = arrayListOf(
                        navArgument("mallId") {
                            type = mallRestaurantListMallIdNavType
                            nullable = false
                        },
                    ),
                ) {
                    MallRestaurantListScreenDestinationContent(
                        navController = navController,
                    )
                }

                // url is a path segment too, so a '/' in it must be encoded. shopDetail is the
                // only argument here declared nullable.
                pushComposable(
                    route = "RestaurantTicketingWebViewScreen/{type}/{url}/{shopDetail}",
                    arguments = arrayListOf(
                        navArgument("type") {
                            type = restaurantTicketingTypeNavType
                            nullable = false
                        },
                        navArgument("url") {
                            type = restaurantTicketingUrlNavType
                            nullable = false
                        },
                        navArgument("shopDetail") {
                            type = restaurantTicketingShopDetailNavType
                            nullable = true
                        },
                    ),
                ) {
                    RestaurantTicketingWebViewScreenDestinationContent(
                        navController = navController,
                    )
                }

                pushComposable(
                    route = "MyCampaignListScreen/{status}",
                    arguments = arrayListOf(
                        navArgument("status") {
                            type = myCampaignListStatusNavType
                            nullable = false
                        },
                    ),
                ) {
                    MyCampaignListScreenContent(
                        navController = navController,
                    )
                }
            }
            // Stores an Int result under the sheet args' resultKey in the saved state handle of
            // navController.n(). If arg is null, or n() or its handle is null, nothing is stored,
            // but navController.t() still runs.
            1 -> {
                (arg as Int?)?.let {
                    mapOf((captured as GeneralListBottomSheetDestination.GeneralListBottomSheetArgs).resultKey to it)
                }?.forEach { (key, value) ->
                    navController.n()?.savedStateHandle?.set(key, value)
                }

                navController.t()
            }
            // Graph builders run in this order on the same builder. captured must be the
            // IntentSenderRequest launcher that addCommonNavDestinations takes.
            2 -> {
                arg as NavGraphBuilder
                arg.addEditMallNavGraph(navController)

                arg.addCommonNavDestinations(navController, captured as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>)
                arg.buildIAMNavGraph(navController)
                arg.buildSettingNavGraph(navController)
            }
            else -> {
                // Here captured must be the reward confirm-payment args, and arg is not used. The
                // success destination is chosen by rewardRedeemType.
                val args = captured as RewardConfirmPaymentBottomSheetNavDestination.RewardConfirmPaymentBottomSheetNavArgs
                RewardRedeemSuccessScreenNavDestination.getDestination(
                    args.rewardRedeemType
                ).also {
                    navController.navigate(it)
                }
            }
        }
    }
}
