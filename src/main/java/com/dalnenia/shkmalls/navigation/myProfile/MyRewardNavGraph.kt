/*
 * Registers the reward screens of the profile area as one nested navigation graph, mapping each
 * route pattern and its typed arguments to a screen composable. For each destination, argument
 * values are read from the back stack entry's Bundle by placeholder name, wrapped in the matching
 * destination Args class and passed to the screen. The same navController and pdfLauncher go to
 * every screen that needs them, so those screens can navigate on or launch document intents.
 * Destinations are registered through pushComposable, presentComposable or accompanist's
 * bottomSheet. The start route carries two required path arguments, so entering the graph needs a
 * tab and an entrance value.
 */
package com.dalnenia.shkmalls.navigation.myProfile

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardPromoCodeBottomSheetDestination
import com.dalnenia.shkmalls.navigation.MyRewardResultScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardScannerScreenDestination
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.ViewCouponCodeScreenNavDestination
import com.dalnenia.shkmalls.navigation.pushComposable
import com.dalnenia.shkmalls.navigation.presentComposable
import com.dalnenia.shkmalls.navigation.MyRewardListScreen_TabNavType as tabNavType
import com.dalnenia.shkmalls.navigation.MyRewardListScreen_EntranceNavType as entranceNavType
import com.dalnenia.shkmalls.navigation.MyRewardPromoCodeBottomSheet_PromoCodeDetailNavType as promoCodeDetailNavType
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreen_CodeNavType as codeNavType
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreen_DisplayTypeNavType as displayTypeNavType
import com.dalnenia.shkmalls.navigation.ViewCouponCodeScreenNav_UniqueCodeNavType as uniqueCodeNavType
import app.myreward.QrCodeResultType as RewardCodeDisplayType
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardState
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardTab
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.MyEventDetailScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.MyRewardHistoryScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail.MyRewardHistoryDetailScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.promoCode.MyRewardPromoCodeBottomSheet
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScanResultScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScanResultWithUniqueCodeScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner.RewardQRCodeScannerScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.uniqueCode.ViewCouponCodeScreen

/**
 * Extension on NavGraphBuilder, meant to be called inside a NavHost builder. The host's controller
 * and the activity-result launcher are passed in rather than created here, so every screen shares
 * the same instances.
 */
fun NavGraphBuilder.myRewardNavGraph(
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // startDestination must be the exact route pattern string of a registered destination, here
    // the list screen's, or the graph has no start to resolve.
    navigation(
        route = NavGraph.MyRewardNavGraph.route,
        startDestination = "MyRewardListScreen/{tab}/{entrance}",
    ) {
        pushComposable(
            route = "MyRewardListScreen/{tab}/{entrance}",
            arguments = listOf(
                navArgument("tab") {
                    // The custom NavType parses and stores the path segment so the composable can
                    // read it back with getSerializable under the same key.
                    type = tabNavType
                    nullable = false
                },
                navArgument("entrance") {
                    type = entranceNavType
                    nullable = false
                }
            )
        ) {
            // The `as` cast to a non-null type throws if the arguments Bundle or the "tab" value
            // is missing, rather than passing null on to the screen.
            val tab = it.arguments?.getSerializable("tab") as RewardTab
            val entrance = it.arguments?.getSerializable("entrance") as MyRewardListEntrance
            val args = MyRewardListScreenDestination.MyRewardListScreenArgs(tab, entrance)
            // rememberSaveable runs the initializer only when there is no saved value, so the
            // route's tab is just the first selection. A tab the user picks later survives
            // recomposition and state restoration through MyRewardState.Saver instead of resetting
            // to args.tab.
            val state = rememberSaveable(saver = MyRewardState.Saver) {
                MyRewardState(selectedTab = args.tab)
            }
            MyRewardScreen(
                navController = navController,
                state = state,
                entrance = args.entrance
            )
        }

        // Takes no arguments, so this route matches only the bare "MyRewardDetailScreen" string.
        pushComposable(route = "MyRewardDetailScreen") {
            MyRewardDetailScreen(navController = navController, pdfLauncher = pdfLauncher)
        }

        bottomSheet(
            route = "MyRewardPromoCodeBottomSheet/{promoCodeDetail}",
            arguments = listOf(
                navArgument("promoCodeDetail") {
                    type = promoCodeDetailNavType
                    nullable = false
                },
            )
        ) {
            // A missing parcelable becomes an explicit NullPointerException with a message,
            // because the elvis catches both a null Bundle and an absent key.
            val promoCodeDetail = it.arguments?.getParcelable<PromoCodeDetail>("promoCodeDetail")
                ?: throw NullPointerException("parcel value not found")
            val args = MyRewardPromoCodeBottomSheetDestination.MyRewardPromoCodeBottomSheetArgs(promoCodeDetail)
            // The second argument is the dismiss callback. Popping the back stack removes this
            // sheet entry and returns to whatever destination opened it.
            MyRewardPromoCodeBottomSheet(
                args.promoCodeDetail,
                { navController.popBackStack() }
            )
        }

        pushComposable(route = "MyEventDetailScreen") {
            MyEventDetailScreen(navController = navController, pdfLauncher = pdfLauncher)
        }

        // requestId is a query argument, not a path segment, so the screen can be opened with or
        // without it.
        pushComposable(
            route = "MyRewardScannerScreen?requestId={requestId},",
            arguments = listOf(
                navArgument("requestId") {
                    type = NavType.StringType
                    // nullable = true lets the route resolve when requestId is absent, and
                    // getString then yields null for the scanner screen.
                    nullable = true
                },
            )
        ) {
            val args = MyRewardScannerScreenDestination.MyRewardScannerScreenArgs(
                it.arguments?.getString("requestId")
            )
            RewardQRCodeScannerScreen(
                navController = navController,
                requestId = args.requestId
            )
        }

        presentComposable(
            route = "MyRewardResultWithUniqueCodeScreen/{code}/{displayType}/{isMyReward}",
            arguments = listOf(
                navArgument("code") {
                    type = codeNavType
                    nullable = false
                },
                navArgument("displayType") {
                    type = displayTypeNavType
                    nullable = false
                },
                navArgument("isMyReward") {
                    type = NavType.BoolType
                    nullable = false
                }
            )
        ) {
            // The code travels as an EncodedString parcelable and is read back with the same key
            // its placeholder uses.
            val code = it.arguments?.getParcelable<EncodedString>("code")
                ?: throw NullPointerException("parcel value not found")
            val displayType = it.arguments?.getSerializable("displayType") as RewardCodeDisplayType
            // getBoolean already returns false for a missing key; the elvis covers a null Bundle.
            // For example, with no Bundle at all, isMyReward becomes false.
            val isMyReward = it.arguments?.getBoolean("isMyReward") ?: false
            val args = MyRewardResultWithUniqueCodeScreenDestination.MyRewardResultWithUniqueCodeScreenArgs(
                code,
                displayType,
                isMyReward
            )
            // Only the wrapped value of the EncodedString reaches the screen, not the wrapper
            // itself.
            MyRewardDetailScanResultWithUniqueCodeScreen(
                code = args.code.value,
                displayType = args.displayType,
                isMyReward = args.isMyReward,
                navController = navController
            )
        }

        presentComposable(
            route = "MyRewardResultScreen/{isMyReward}",
            arguments = listOf(
                navArgument("isMyReward") {
                    type = NavType.BoolType
                    nullable = false
                }
            )
        ) {
            // Same false fallback as the unique-code result route: a null Bundle yields isMyReward
            // = false.
            val args = MyRewardResultScreenDestination.MyRewardResultScreenArgs(
                it.arguments?.getBoolean("isMyReward") ?: false
            )
            MyRewardDetailScanResultScreen(navController = navController, isMyReward = args.isMyReward)
        }

        presentComposable(
            route = "ViewCouponCodeScreenNav/{uniqueCode}",
            arguments = listOf(
                navArgument("uniqueCode") {
                    type = uniqueCodeNavType
                    nullable = false
                }
            )
        ) {
            // Reads and checks the parcelable the same way as the code argument above, throwing
            // with a message when it is absent.
            val uniqueCode = it.arguments?.getParcelable<EncodedString>("uniqueCode")
                ?: throw NullPointerException("parcel value not found")
            val args = ViewCouponCodeScreenNavDestination.ViewCouponCodeScreenNavArgs(uniqueCode)
            // ViewCouponCodeScreen takes positional arguments: the controller first, then the
            // unwrapped code value.
            ViewCouponCodeScreen(navController, args.uniqueCode.value)
        }

        // An empty argument list means the route needs no arguments, just like the routes that
        // omit the parameter.
        presentComposable(
            route = "MyRewardHistoryDetailScreen",
            arguments = arrayListOf()
        ) {
            MyRewardHistoryDetailScreen(navController = navController, pdfLauncher = pdfLauncher)
        }

        // Unlike the other screens here, the history list gets only the controller and no
        // pdfLauncher.
        presentComposable(route = "MyRewardHistoryScreen") {
            MyRewardHistoryScreen(navController)
        }

    }
}
