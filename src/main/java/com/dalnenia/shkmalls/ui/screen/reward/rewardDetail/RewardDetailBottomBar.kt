/*
 * Draws the reward detail screen's bottom action bar from three observed Compose states. It turns
 * the redeem state into a button label and an enabled flag, and passes in a click handler built
 * from the view model.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.reward.model.RedeemState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBottomButtonBar

@Composable
fun RewardDetailBottomBar(
    viewModel: RewardDetailViewModel,
    pointsState: State<Int?>,
    buttonState: State<RedeemState?>,
    isLoadingState: State<Boolean>
) {
    // Reading each State's value during composition subscribes this function to it, so a change to
    // points, redeem state or loading status recomposes the bar.
    val pointBalance = pointsState.value
    val resolvedButtonState = buttonState.value
    // A null state, Redeem, or any state other than NotEnoughPoint and SoldOut shows the redeem
    // label.
    val label = when (resolvedButtonState) {
        RedeemState.NotEnoughPoint -> stringResource(R.string.not_enough_point)
        RedeemState.SoldOut -> stringResource(R.string.sold_out)
        else -> stringResource(R.string.redeem)
    }
    // The button is enabled only for Redeem, so a null state reads as redeem but stays disabled.
    val enabled = resolvedButtonState == RedeemState.Redeem
    // The handler is keyed on the view model instance, so it is rebuilt only when a different view
    // model is passed, not on every recomposition.
    val rememberedViewModel = remember(viewModel) {
        RewardDetailClickHandler(viewModel, 0)
    }

    RewardDetailBottomButtonBar(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        onClickAction = rememberedViewModel,
        pointsBalance = pointBalance,
        enabled = enabled,
        buttonName = label,
        showLoading = isLoadingState.value
    )
}
