/*
 * Lays out the campaign redeem screen as a full-screen Column whose nav bar is always shown and
 * whose body depends on the error state. When there is no error, the redemption state passed in
 * and the Column's scope are handed to CampaignRedeemLazyListBuilder, which supplies the
 * LazyColumn's content. This composable holds no state of its own and only routes its parameters
 * to the child composables.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTier
import campaign.CampaignTierRequirement
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import app.theme.AppColors
import app.theme.Dimens

/**
 * Body of the redeem screen: a nav bar, then either a full-page error or the reward list, picked
 * by error.
 */
@Composable
internal fun CampaignRedeemContent(
    navController: NavController,
    listState: LazyListState,
    rewardsByMall: Map<String, CampaignRedeemedRewardLocation?>,
    redeemRewardViewModel: CampaignRedeemRewardViewModel,
    selectedReceiptDate: String?,
    isRecollectReward: Boolean,
    activity: HomeActivity?,
    deeplinkViewModel: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    redemptionFlow: List<CampaignReceiptDateItem>?,
    isEnableRedeem: Boolean,
    hasConfirmed: Boolean,
    error: Output.Error?,
    campaign: CampaignTier?,
    selectedRedemptionOptions: List<CampaignTierRequirement>,
    openDeeplink: () -> Unit,
    showLocationRequiredAlert: Boolean,
) {
        // The Column fills the screen, so the body under the nav bar has the rest of the height to
        // fill.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // systemBarsPadding keeps the bar clear of the system bars; back pops the
            // NavController's back stack, and the bar's action is a no-op with no icon.
            BackActionNavBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .systemBarsPadding(),
                title = stringResource(R.string.Campaign_Redeem_Screen_Title),
                onNavigationBackAction = { navController.popBackStack() },
                iconResId = null,
                onClickAction = {}
            )
            // Each error is matched by type, so its fields are smart-cast: the general box gets
            // the error code, trace id and message, while the network box gets only the message.
            when (error) {
                is Output.Error.GeneralError -> {
                    GeneralErrorFullPageBox(
                        Modifier.fillMaxWidth(),
                        error.errorCode,
                        error.traceId,
                        error.message
                    )
                }

                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        Modifier.fillMaxWidth(),
                        message = error.message
                    )
                }

                // Only a null error shows the list; the scroll position lives in the caller's
                // LazyListState rather than in state created here.
                null -> {
                    // Items are spaced 32dp apart and centred horizontally; the background comes
                    // after the top padding, so only the padded-in area is painted white.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = Dimens.pagePadding)
                            .background(AppColors.White),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        // `this` is the Column's ColumnScope.
                        content = CampaignRedeemLazyListBuilder(
                            isRecollectReward,
                            campaign,
                            redeemRewardViewModel,
                            rewardsByMall,
                            selectedRedemptionOptions,
                            selectedReceiptDate,
                            activity,
                            deeplinkViewModel,
                            pdfLauncher,
                            redemptionFlow,
                            openDeeplink,
                            this,
                            isEnableRedeem,
                            hasConfirmed,
                            showLocationRequiredAlert,
                        ),
                    )
                }

                // Other errors show nothing below the nav bar.
                else -> {}
            }
        }
}
