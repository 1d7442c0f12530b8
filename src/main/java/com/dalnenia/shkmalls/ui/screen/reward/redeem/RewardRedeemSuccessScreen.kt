/*
 * Shows the screen after a reward or event redemption succeeds, with a message on top, body
 * content, and two buttons below. The buttons send an input to the Koin-provided
 * RedeemResultViewModel and then request a navigation value. A coroutine started on entry collects
 * the view model's navigate stream and turns each value into a move, either to the main host or
 * back down the navigation stack. System back is swallowed, so the buttons are the way out.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.SecondaryLargeButton
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RewardRedeemSuccessScreen(
    rewardRedeemType: RewardRedeemType,
    navController: NavController,
) {
    val viewModel = koinViewModel<RedeemResultViewModel>()
    val scope = rememberCoroutineScope()

    // Because the handler is enabled and its body is empty, it consumes every back press, and the
    // user can leave only through the bottom buttons.
    BackHandler(true) {
        // 阻擋返回
    }

    // Runs once when the screen enters composition. The collect is launched separately because it
    // suspends while the flow stays open, and without that the init input below would wait until
    // the flow ends.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navigate.collect {
                when (it) {
                    // Opens the main host on the Me destination, and the bundle carries the
                    // reward-list route for the REWARD tab with the RewardRedeem entrance.
                    RedeemResultViewModel.RedeemResultNavigation.MyRewardOrCoupons -> FragmentNavigator.navigateToMain(
                        FragmentTag.Host(),
                        MainDestination.Me,
                        bundleOf(
                            "NAVIGATE_HOME_TO_ROUTE" to MyRewardListScreenDestination.getDestination(
                                MyRewardTab.REWARD,
                                MyRewardListEntrance.RewardRedeem
                            )
                        )
                    )

                    RedeemResultViewModel.RedeemResultNavigation.RewardList -> {
                        // Pops up to and including the reward or event detail destination, matched
                        // by its route pattern and chosen from rewardRedeemType. popBackStack
                        // returns false when that route is not on the stack, and in that case the
                        // main host is opened instead.
                        if (!navController.popBackStack(
                                when (rewardRedeemType) {
                                    RewardRedeemType.Reward -> "RewardDetailScreen/{rewardId}?rewardListPhases={rewardListPhases},enqueueStatus={enqueueStatus},"
                                    RewardRedeemType.Event -> "EventDetailScreen/{eventId}"
                                },
                                inclusive = true,
                                saveState = false
                            )
                        ) {
                            FragmentNavigator.navigateToMain(FragmentTag.Host())
                        }
                    }

                    RedeemResultViewModel.RedeemResultNavigation.RedemptionDetail -> {}

                    RedeemResultViewModel.RedeemResultNavigation.RewardDetail -> {
                        // Drops the redeem screen and everything above it, returning to what lay
                        // below it. The Boolean result is ignored, so nothing happens if the route
                        // is absent.
                        navController.popBackStack(
                            route = "RedeemRewardScreenNav/{modelStr}",
                            inclusive = true,
                            saveState = false
                        )
                    }
                }
            }
        }

        (viewModel as RedeemResultViewModelImpl).createInput(RedeemResultViewModel.RedeemResultInput.InitRedeemResult(true))
    }

    // The top bar and body come from shared lambdas, and the body receives the scaffold's inner
    // padding so it avoids overlapping the bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            successMessageLambda()
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.spacing,
                        top = Dimens.spacing,
                        end = Dimens.spacing,
                        bottom = Dimens.AppSpacing,
                    ),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Each button first reports the user's choice as an input and then requests a
                // navigation value. The actual move happens only in the collector above.
                PrimaryLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        viewModel.createInput(RedeemResultViewModel.RedeemResultInput.ViewMyRewards)
                        viewModel.navigate(RedeemResultViewModel.RedeemResultNavigation.MyRewardOrCoupons)
                    },
                    text = stringResource(R.string.redeem_success_view_my_rewards_action),
                )
                // Maps to the RewardList branch, which pops back to the detail screen or falls
                // back to the main host.
                SecondaryLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        viewModel.createInput(RedeemResultViewModel.RedeemResultInput.BackToList)
                        viewModel.navigate(RedeemResultViewModel.RedeemResultNavigation.RewardList)
                    },
                    text = stringResource(R.string.redeem_success_ok_action)
                )
            }
        },
        content = {
            successBodyLambda(it)
        },
    )
}
