package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.base.BaseCheckBoxWithAllText
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import app.theme.Dimens

/**
 * Item content for a LazyColumn. It keeps the enclosing Column's scope because the checkbox's
 * horizontal align comes from ColumnScope, which LazyItemScope does not offer.
 */
internal class CampaignRedeemButtonsItem(
    private val showButton: Boolean,
    private val columnScope: ColumnScope,
    private val viewModel: CampaignRedeemRewardViewModel,
    private val isRetryEnabled: State<Boolean>,
    private val isSubmitEnabled: State<Boolean?>,
    private val showMessage: MutableState<Boolean>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Only the warning checkbox depends on showButton; the redeem button below is drawn either
        // way.
        if (showButton) {
            BaseCheckBoxWithAllText(
                modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                    .padding(bottom = Dimens.pagePadding)
                    .padding(horizontal = Dimens.pagePadding),
                str = stringResource(R.string.campaign_redeem_reward_warning),
                onCheck = remember(viewModel) { RewardViewModelHandler(viewModel, 3) },
                isChecked = isRetryEnabled.value
            )
        }
        // A null submit state counts as not clickable, since only an exact true passes. Both
        // handlers are remembered per viewModel and rebuilt only when it changes.
        PrimaryLargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pagePadding, vertical = Dimens.verticalPadding),
            action = remember(viewModel) { CampaignRedeemRewardAction(viewModel, 1) },
            str = stringResource(R.string.campaign_redeem_reward),
            isClickable = isSubmitEnabled.value == true,
            onCheckShowToast = showMessage.value,
        )
    }
}
