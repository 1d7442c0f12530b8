/*
 * Shows the result after campaign rewards are redeemed: a title bar, a scrollable body with
 * headings and the voucher view, and two full-width buttons pinned at the bottom. Button taps go
 * to CampaignRedeemResultViewModel through CampaignRedeemResultAction. The view model answers on
 * its navigateTo flow, which the screen collects and turns into calls to the goWallet or
 * backToHome callbacks supplied by the host.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens
import campaign.CampaignRedeemedReward
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Back
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Main
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.MyRewardList
import androidx.compose.material3.Text as AppText
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.SecondaryLargeButton
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.component.campaign.VerifyVoucher

@Composable
fun CampaignRedeemSuccessScreen(
    rewards: List<CampaignRedeemedReward>,
    goWallet: () -> Unit,
    backToHome: () -> Unit,
) {
    // The view model comes from Koin, so the buttons and the navigation collector below use the
    // same instance.
    val viewModel = koinViewModel<CampaignRedeemResultViewModel>()

    // Forward navigation events from the view model to the host callbacks.
    LaunchedEffect("navigation") {
        viewModel.navigateTo
            .collect {
                when (it) {
                    // Back triggers nothing here, and the top bar also hides its back button.
                    Back -> {}
                    Main -> {
                        backToHome()
                    }

                    MyRewardList -> {
                        goWallet()
                    }
                }
            }
    }

    // systemBarsPadding keeps the bar, body and buttons clear of the system bars, and clipToBounds
    // stops drawing outside the Scaffold's area.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(
                    R.string.redemption_success,
                ),
                onNavigationAction = {},
                showBackButton = false,
            )
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GenericDivider()

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimens.ContentPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Neither button moves the screen itself. Each only sends an action to the
                    // view model, and navigation happens when the matching event comes back
                    // through the collector above. The two buttons differ only in the number
                    // handed to CampaignRedeemResultAction: 2 here and 1 below.
                    PrimaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { CampaignRedeemResultAction(viewModel, 2).invoke() },
                        text = stringResource(R.string.go_wallet),
                    )

                    SecondaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { CampaignRedeemResultAction(viewModel, 1).invoke() },
                        text = stringResource(R.string.back_to_my_reward_list),
                    )
                }
            }
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize().padding(paddingValues).padding(horizontal = Dimens.ContentPadding, vertical = Dimens.AppSpacing)
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.spacedBy(Dimens.AppPaddingHalf),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Scaffold padding is applied first, so the body sits between the top bar and the
            // button area. The extra padding comes before verticalScroll, so it stays fixed while
            // the content scrolls inside it.
            AppText(
                text = stringResource(
                    R.string.redemption_success,
                ),
                modifier =
                    Modifier
                        .padding(Dimens.AppPadding),
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center,
            )

            AppText(
                text = stringResource(
                    R.string.redeemed_rewards,
                ),
                modifier =
                    Modifier
                        .padding(Dimens.AppPadding),
                style = MaterialTheme.typography.labelLarge,
            )

            // Because the column scrolls vertically, the voucher view can be taller than the
            // remaining space without being cut off.
            VerifyVoucher()
        }
    }
}
