/*
 * Acts as a one-argument callback whose kind chooses among four actions: building the home graph's
 * destinations onto a NavGraphBuilder, handing an Int result back from a list sheet and popping
 * it, adding further graphs to a builder, and navigating to the reward redeem success screen.
 * navController and captured are fixed when the action is made, and the type captured and arg must
 * have depends on kind; a mismatch throws ClassCastException when invoke runs. The bottomSheet
 * destinations need a BottomSheetNavigator registered with the controller, such as the one
 * rememberBottomSheetNavigator returns.
 */
package com.dalnenia.shkmalls.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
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
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreen

class NavGraphAction(
    val navController: NavHostController,
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(arg: Any?) {
        // Kinds 0, 1 and 2 are matched exactly; every other value, such as 3 or -1, falls to the
        // reward navigation branch.
        when (kind) {
            0 -> with(arg as NavGraphBuilder) {
                Screen.HostScreen.requireHostScreen()
                // Registered with plain composable rather than pushComposable, so this start
                // screen keeps the NavHost's default transitions.
                composable("HostScreen") {
                    // Host Screen Content
                    homeNavGraphComposable(it)
                }

                // The sheet reads every argument back from the entry; a missing exploreMallType
                // makes its cast throw.
                bottomSheet(
                    route = "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
                    arguments = ExploreMallBottomSheetDestination.navArguments()
                ) {
                    // Explore mall bottom sheet destination
                    HomeNavGraphExploreMallSheet(navController)(this, it)
                }

                // Has no arguments, so it is reached only by the exact route string.
                bottomSheet(
                    route = "BiometricAuthenticationBottomSheet",
                ) {
                    // Biometric authentication bottom sheet destination
                    HomeNavGraphBiometricSheet(navController)(this, it)
                }

                // state.value is read inside the destination, not when the graph is built.
                // GenericDetailScreen therefore gets the fragment state current at composition and
                // recomposes when it changes.
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<FragmentState>
                // detailType and id are required path segments; mallId, mallName and mallNewType
                // are optional query parameters, and since they are nullable, navigating to
                // "GenericDetailScreen/<detailType>/42" alone gives the screen id 42 and null for
                // all three mall values.
                pushComposable(
                    route = "GenericDetailScreen/{detailType}/{id}?mallId={mallId},mallName={mallName},mallNewType={mallNewType},",
                    arguments = arrayListOf(
                        navArgument("detailType") {
                            type = GenericDetailScreen_DetailTypeNavType
                            nullable = false
                        },
                        navArgument("id") {
                            // id must be an integer segment for the route to match.
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("mallId") {
                            type = GenericDetailScreen_MallIdNavType
                            nullable = true
                        },
                        navArgument("mallName") {
                            type = GenericDetailScreen_MallNameNavType
                            nullable = true
                        },
                        navArgument("mallNewType") {
                            type = GenericDetailScreen_MallNewTypeNavType
                            nullable = true
                        },
                    ),
                ) { backStackEntry ->
                    // GenericDetailScreen Destination
                    HomeNavGraphGenericDetail(navController, state)(this, backStackEntry)
                }

                // Has no arguments; the screen gets only navController and finds its own data.
                pushComposable(route = "TelneRaListScreen") {
                    // Point conversion list screen
                    TelneRaListScreen(
                        navController = navController
                    )
                }

                // Both placeholders are path segments, each matching a single segment, so a
                // callback URL put in the route must contain no raw '/' or the route will not
                // match.
                pushComposable(
                    route = "SsoLoginScreenNav/{thirdPartyAppName}/{formattedCallbackUrl}",
                    arguments = arrayListOf(
                        navArgument("thirdPartyAppName") {
                            type = thirdPartyAppNameNavType
                            nullable = false
                        },
                        navArgument("formattedCallbackUrl") {
                            type = formattedCallbackUrlNavType
                            nullable = false
                        },
                    ),
                ) { backStackEntry ->
                    // Sso login screen
                    HomeNavGraphSsoLogin(navController)(this, backStackEntry)
                }

                pushComposable(route = "RestaurantLandingScreen") {
                    HomeNavGraphRestaurantLanding(navController)(this, it)
                }

                // mallId is a required path segment, so a route without it does not match this
                // destination.
                pushComposable(
                    route = "MallRestaurantListScreen/{mallId}",
                    arguments = arrayListOf(
                        navArgument("mallId") {
                            type = mallRestaurantListMallIdNavType
                            nullable = false
                        },
                    ),
                ) {
                    HomeNavGraphMallRestaurantList(navController)(this, it)
                }

                // type and url are required and shopDetail alone may be null; as with the SSO
                // route, url fills one path segment and must contain no raw '/'.
                pushComposable(
                    route = "RestaurantTicketingWebViewScreen/{type}/{url}/{shopDetail}",
                    arguments = arrayListOf(
                        navArgument("type") {
                            type = RestaurantTicketingWebViewScreen_TypeNavType
                            nullable = false
                        },
                        navArgument("url") {
                            type = RestaurantTicketingWebViewScreen_UrlNavType
                            nullable = false
                        },
                        navArgument("shopDetail") {
                            type = RestaurantTicketingWebViewScreen_ShopDetailNavType
                            nullable = true
                        },
                    ),
                ) {
                    HomeNavGraphRestaurantTicketing(navController)(this, it)
                }

                // status is the only argument and is required.
                pushComposable(
                    route = "MyCampaignListScreen/{status}",
                    arguments = arrayListOf(
                        navArgument("status") {
                            type = statusNavType
                            nullable = false
                        },
                    ),
                ) {
                    HomeNavGraphMyCampaignList(navController)(this, it)
                }
            }
            // Stores an Int result under the sheet args' stackEntryTag in the saved state handle of
            // navController.previousBackStackEntry. If arg is null, or that entry or its handle is null, nothing is stored,
            // but navController.popBackStack() still runs.
            1 -> {
                (arg as Int?)?.let {
                    // Builds a one-entry map from the tag to the result, so forEach sets at most
                    // one key; for example, with tag T and arg 3 the previous entry's handle
                    // receives T = 3. previousBackStackEntry is read before popBackStack, since
                    // after the pop it would point to a different entry.
                    mapOf((captured as GeneralListBottomSheetDestination.GeneralListBottomSheetArgs).stackEntryTag to it)
                }?.forEach { (key, value) ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
                }

                // Runs whether or not a result was stored, so the current destination always
                // closes.
                navController.popBackStack()
            }
            // Graph builders run in this order on the same builder. captured must be the
            // Intent launcher that commonNavGraph takes.
            2 -> {
                // The bare cast smart-casts arg for the calls below and throws before any graph is
                // added if arg is not a NavGraphBuilder.
                arg as NavGraphBuilder
                arg.addEditMallNavGraph(navController)

                arg.commonNavGraph(navController, captured as ManagedActivityResultLauncher<Intent, ActivityResult>)
                arg.buildIAMNavGraph(navController)
                arg.buildSettingNavGraph(navController)
            }
            else -> {
                // captured must be the reward confirm payment sheet's args; only rewardRedeemType
                // is read from them.
                val args = captured as RewardConfirmPaymentBottomSheetNavDestination.RewardConfirmPaymentBottomSheetNavArgs
                // The destination is picked from the redeem type and then passed straight to
                // navigate, so this screen is pushed on top of the current back stack entry.
                RewardRedeemSuccessScreenNavDestination.getDestination(
                    args.rewardRedeemType
                ).also {
                    navController.navigate(it)
                }
            }
        }
    }
}
