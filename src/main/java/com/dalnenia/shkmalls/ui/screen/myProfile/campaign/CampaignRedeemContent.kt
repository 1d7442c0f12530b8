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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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
 * by errorState.
 */
internal class CampaignRedeemContent(
    private val navController: NavController,
    private val listState: LazyListState,
    private val rewardsById: State<Map<String, CampaignRedeemedRewardLocation>?>,
    private val viewModel: CampaignRedeemRewardViewModel,
    private val title: String,
    private val isEligible: Boolean,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val rewards: State<List<CampaignReceiptDateItem>>,
    private val showLoading: State<Boolean?>,
    private val showEmpty: State<Boolean?>,
    private val errorState: MutableState<Output.Error?>,
    private val detailState: State<CampaignTier?>,
    private val selectedItems: MutableState<List<CampaignTierRequirement>>,
    private val showDialog: MutableState<Boolean>,
    private val showConfirm: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nav bar is first in the Column, so it stays on screen in every error state below
            // it.
            BackActionNavBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .systemBarsPadding(),
                title = stringResource(R.string.Campaign_Redeem_Screen_Title),
                action = remember(navController) { CampaignNavigateBackAction(0, navController) },
                subTitle = null,
                onEmitNavEnable = remember { NoopAction(6) },
                onAddButtonClickCallback = true
            )
            // An error replaces the whole list rather than sitting above it. Only the two error
            // kinds with a full-page box, and no error at all, put anything under the nav bar.
            when (val error = errorState.value) {
                is Output.Error.GeneralError -> {
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        action = error.actions,
                        title = error.title,
                        description = error.description
                    )
                }

                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        Modifier.fillMaxWidth(),
                        message = error.message
                    )
                }

                null -> {
                    // The builder is remembered against the keys below and is remade only when one
                    // of them changes. The State parameters are handed over as holders, not
                    // values, so a new value alone does not remake it. detailState, selectedItems,
                    // showDialog and showConfirm are not keys.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = Dimens.pagePadding)
                            .background(AppColors.White),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = remember(
                            rewardsById,
                            viewModel,
                            title,
                            isEligible,
                            activity,
                            deeplinkViewModel,
                            resultLauncher,
                            rewards,
                            showLoading,
                            showEmpty
                        ) {
                            // `this` is the Column's ColumnScope. remember's lambda has no
                            // receiver, so it resolves to the Column content lambda's scope.
                            CampaignRedeemLazyListBuilder(
                                isEligible,
                                detailState,
                                viewModel,
                                rewardsById,
                                selectedItems,
                                title,
                                activity,
                                deeplinkViewModel,
                                resultLauncher,
                                rewards,
                                showDialog,
                                this,
                                showLoading,
                                showEmpty,
                                showConfirm,
                            )
                        },
                    )
                }

                // Other errors show nothing below the nav bar.
                else -> {}
            }
        }
    }
}
