/*
 * Draws the redeem screen's bottom controls: a checkbox row, shown only when showButton is true,
 * above a full-width primary button. Each handler is built from the view model and remembered per
 * view-model instance, so recomposition reuses it until the view model changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
 * isSubmitEnabled may be null, and null disables the button just as false does; showMessage only
 * switches the button into its loading state.
 */
@Composable
internal fun CampaignRedeemButtonsItem(
    showButton: Boolean,
    columnScope: ColumnScope,
    viewModel: CampaignRedeemRewardViewModel,
    isRetryEnabled: Boolean,
    isSubmitEnabled: Boolean?,
    showMessage: Boolean
) {
        if (showButton) {
            // Alignment is taken from the caller's ColumnScope, so this must be called with the
            // scope of the Column it sits in; bottom padding is applied before the horizontal
            // padding.
            BaseCheckBoxWithAllText(
                modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                    .padding(bottom = Dimens.pagePadding)
                    .padding(horizontal = Dimens.pagePadding),
                label = stringResource(R.string.campaign_redeem_reward_warning),
                onValueChange = remember(viewModel) { CampaignRedeemRewardInputHandler(viewModel, 3) },
                checked = isRetryEnabled
            )
        }
        // onClick is a bound reference to the remembered action's invoke, so the same handler
        // object serves every recomposition.
        PrimaryLargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pagePadding, vertical = Dimens.verticalPadding),
            onClick = remember(viewModel) { CampaignRedeemRewardAction(viewModel, 1) }::invoke,
            text = stringResource(R.string.campaign_redeem_reward),
            enabled = isSubmitEnabled == true,
            isLoading = showMessage,
        )
}
