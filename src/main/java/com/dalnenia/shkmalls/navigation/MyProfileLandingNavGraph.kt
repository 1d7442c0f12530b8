/*
 * Builds the My Profile landing section as a nested navigation graph inside the host's
 * NavGraphBuilder, with the reward sub-graph merged in. Each parameterised destination reads its
 * typed values from the back stack entry's argument bundle, wraps them in the matching Destination
 * args holder, and hands the unwrapped values to its screen. The shared NavHostController and the
 * PDF result launcher are passed to the screens that navigate or open documents. Every explicit
 * back callback goes through navigateBack, which pops one entry. After a successful redemption,
 * the wallet action leaves this graph by asking FragmentNavigator to open the main host with a
 * route to the reward list.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import campaign.CampaignRedeemedReward
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection
import com.dalnenia.shkmalls.navigation.myProfile.myRewardNavGraph
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.MyBookmarkListScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemFailScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemSuccessScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignDetailScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.NotAbleToJoinCampaignScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.RewardDetailSimplifyScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.editProfile.EditProfile
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.PointHistoryScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.MyReceiptStatusScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.ui.screen.myProfile.tooltips.MyProfileTooltipBottomSheet
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.MyVehicleListScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.myWalletListScreen
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.rememberMyWalletListState
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination
import kotlinx.coroutines.launch

/**
 * Must be called inside a NavHost builder. Route strings here are the keys that navigate calls
 * must match exactly, placeholders included, or the Navigation library will not resolve them.
 */
fun NavGraphBuilder.myProfileLandingNavGraph(
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // Nested graph whose start destination is the host screen
    navigation(
        startDestination = "HostScreen",
        route = NavGraph.MyProfileLandingNavGraph.route,
    ) {
        // The start destination is an empty composable, so entering the graph by its route shows
        // nothing until another destination is pushed.
        composable(route = "HostScreen") {
            HostScreen()
        }

        pushComposable("PointHistoryScreen") {
            PointHistoryScreen(navController = navController)
        }

        // An Accompanist bottomSheet destination renders only when the host was set up with a
        // bottom sheet navigator; it sits on the same back stack as the screens.
        bottomSheet(route = "PointToolTipBottomSheet") {
            MyProfileTooltipBottomSheet(navController = navController)
        }

        // Registered with plain composable rather than pushComposable. Its onBack is a method
        // reference to navigateBack, so it needs no lambda.
        composable(route = "EditProfileScreen") {
            EditProfile(
                navController = navController,
                onBack = navController::navigateBack
            )
        }

        // The reward destinations become part of this nested graph and share the same controller
        // and launcher.
        myRewardNavGraph(
            navController = navController,
            pdfLauncher = pdfLauncher
        )

        pushComposable(
            "MyBookmarkListScreen/{bookmarkTab}",
            listOf(
                navArgument("bookmarkTab") {
                    type = bookmarkTabNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val bookmarkTab = backStackEntry.arguments?.getSerializable("bookmarkTab") as BookmarkTab
            val args = MyBookmarkListScreenDestination.MyBookmarkListScreenArgs(bookmarkTab)
            MyBookmarkListScreen(
                navController = navController,
                tab = args.bookmarkTab,
            )
        }

        pushComposable("MyReceiptListScreen") {
            MyReceiptStatusScreen(navController = navController)
        }

        pushComposable("MyVehicleListScreen") {
            MyVehicleListScreen(
                navController = navController,
            )
        }

        pushComposable(
            "MyWalletListScreen/{isOpenAddCard}",
            listOf(
                navArgument("isOpenAddCard") {
                    // getBoolean returns false for an absent key, and the elvis covers a null
                    // bundle. For example, "MyWalletListScreen/true" gives isOpenAddCard = true,
                    // while a missing value gives false.
                    type = NavType.BoolType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val args = MyWalletListScreenDestination.MyWalletListScreenArgs(
                backStackEntry.arguments?.getBoolean("isOpenAddCard") ?: false
            )
            // The state is remembered for this back stack entry's composition, so isOpenAddCard
            // only seeds it on first composition.
            val state = rememberMyWalletListState(isOpenAddCard = args.isOpenAddCard)
            // The wallet screen is drawn through an extension on the controller rather than a
            // plain composable call.
            navController.myWalletListScreen(state = state)
        }

        pushComposable(
            "MyCampaignDetailScreen/{campaignId}/{entryInMyCampaignList}",
            listOf(
                navArgument("campaignId") {
                    // The custom type turns the path segment into an EncodedString parcelable. A
                    // missing value throws NullPointerException with "parcel value not found".
                    type = campaignIdNavType
                    nullable = false
                },
                navArgument("entryInMyCampaignList") {
                    type = NavType.BoolType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val campaignId = backStackEntry.arguments?.getParcelable<EncodedString>("campaignId")
                ?: throw NullPointerException("parcel value not found")
            // Same defaulting as the wallet flag: an absent value or bundle reads as false.
            val entryInMyCampaignList = backStackEntry.arguments?.getBoolean("entryInMyCampaignList") ?: false
            val args = MyCampaignDetailScreenDestination.MyCampaignDetailScreenArgs(campaignId, entryInMyCampaignList)
            // The screen gets the raw string from campaignId.value, and the entry flag is passed
            // as isInternetLoading.
            MyCampaignDetailScreen(
                navController = navController,
                isInternetLoading = args.entryInMyCampaignList,
                campaignId = args.campaignId.value,
                pdfLauncher = pdfLauncher,
            )
        }

        // A refused enrolment on the campaign detail opens this page.
        pushComposable("NotAbleToJoinCampaignScreen") {
            NotAbleToJoinCampaignScreen(back = navController::navigateBack)
        }

        pushComposable(
            "RewardDetailSimplifyScreen/{rewardId}",
            listOf(
                navArgument("rewardId") {
                    // Read back as an EncodedString parcelable. Unlike the nullable fail-screen
                    // arguments, a missing rewardId throws.
                    type = RewardDetailSimplifyScreen_RewardIdNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val rewardId = backStackEntry.arguments?.getParcelable<EncodedString>("rewardId")
                ?: throw NullPointerException("parcel value not found")
            RewardDetailSimplifyScreen(
                rewardId = RewardDetailSimplifyScreenDestination.RewardDetailSimplifyScreenArgs(rewardId).rewardId.value,
                onClose = navController::navigateBack
            )
        }

        // Takes no route arguments; the screen gets only the controller and the PDF launcher.
        pushComposable("CampaignRedeemScreen") {
            CampaignRedeemScreen(
                navController = navController,
                pdfLauncher = pdfLauncher
            )
        }

        pushComposable(
            "CampaignRedeemSuccessScreen/{selection}",
            listOf(
                navArgument("selection") {
                    // The whole reward selection travels as a single CampaignRewardsSelection
                    // parcelable in the route.
                    type = selectionNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val selection = backStackEntry.arguments?.getParcelable<CampaignRewardsSelection>("selection")
                ?: throw NullPointerException("parcel value not found")
            val args = CampaignRedeemSuccessScreenDestination.CampaignRedeemSuccessScreenArgs(selection)
            // Copies each selected reward into a CampaignRedeemedReward, in the order
            // transactionId, image, rewardName. An empty selection list gives an empty rewards
            // list.
            val rewardList = args.selection.list.map { localCampaignRedeemedReward ->
                CampaignRedeemedReward(
                    localCampaignRedeemedReward.transactionId,
                    localCampaignRedeemedReward.image,
                    localCampaignRedeemedReward.rewardName,
                )
            }
            // The scope is tied to this entry's composition, so a goWallet launch still running
            // when the entry leaves composition is cancelled.
            val scope = rememberCoroutineScope()
            CampaignRedeemSuccessScreen(
                rewards = rewardList,
                goWallet = {
                    scope.launch {
                        // Opens the main host on MainDestination.Me and passes, under the
                        // NAVIGATE_HOME_TO_ROUTE extra, a route to the reward tab marked as
                        // entered from a redemption. The key must match wherever the extras are
                        // read.
                        FragmentNavigator.navigateToMain(
                            fragment = FragmentTag.Host(),
                            args = MainDestination.Me,
                            extras = bundleOf(
                                "NAVIGATE_HOME_TO_ROUTE" to MyRewardListScreenDestination.getDestination(
                                    tab = MyRewardTab.REWARD,
                                    entrance = MyRewardListEntrance.RewardRedeem
                                )
                            )
                        )
                    }
                },
                backToHome = navController::navigateBack
            )
        }

        pushComposable(
            "CampaignRedeemFailScreen/{traceId}/{errorCodeListString}",
            listOf(
                navArgument("traceId") {
                    // Both fail arguments are nullable. getParcelable yields null for an absent
                    // value, so neither throws here, and nulls reach the screen unchanged.
                    type = traceIdNavType
                    nullable = true
                },
                navArgument("errorCodeListString") {
                    type = errorCodeListStringNavType
                    nullable = true
                }
            )
        ) { backStackEntry ->
            val args = CampaignRedeemFailScreenDestination.CampaignRedeemFailScreenArgs(
                backStackEntry.arguments?.getParcelable<EncodedString>("traceId"),
                backStackEntry.arguments?.getParcelable<EncodedString>("errorCodeListString")
            )
            // The arguments are positional, with errorCodeListString before traceId, which is the
            // reverse of their order in the route.
            CampaignRedeemFailScreen(
                args.errorCodeListString,
                args.traceId,
                navController::navigateBack
            )
        }
    }
}

// The graph's start destination draws nothing (see myProfileLandingNavGraphComposable).
@androidx.compose.runtime.Composable
private fun HostScreen() {
}

/**
 * Discards popBackStack's Boolean result. When nothing can be popped, it returns false and the
 * call does nothing. Having no parameters lets it stand in as a method reference for the
 * no-argument back callbacks.
 */
private fun NavHostController.navigateBack() {
    popBackStack()
}
