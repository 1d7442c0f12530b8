/*
 * Shows the confirmation screen after a coupon is used from a scan, with a top bar, content and a
 * confirm button. Navigation goes through the view model: both the system back press and the
 * button send Back to viewModel.navigate. The emitted value is collected into local state, acted
 * on during composition, and then cleared. On first composition, collection is started before the
 * Init input carrying isMyReward is sent.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModelImpl
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyRewardDetailScanResultScreen(
    isMyReward: Boolean, navController: NavController
) {

    // Later cast to UseCouponSuccessViewModelImpl to call createInput, so the bound implementation
    // must be that class or the cast throws ClassCastException.
    val viewModel = koinViewModel<UseCouponSuccessViewModel>()
    val scope = rememberCoroutineScope()
    // Holds a navigation event until the block at the end handles it. Null means nothing is
    // pending.
    var navigation by remember { mutableStateOf<UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation?>(null) }

    LaunchedEffect(Unit) {
        // collect suspends until the flow completes. Launching it separately keeps it from holding
        // up the createInput call that follows.
        scope.launch { viewModel.navigate.collect { navigation = it } }
        (viewModel as UseCouponSuccessViewModelImpl).createInput(UseCouponSuccessViewModel.UseCouponSuccessViewModelInput.Init(isMyReward))
    }
    // BackHandler
    BackHandler {
        viewModel.navigate(UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back)
    }

    Scaffold(modifier = Modifier
        .fillScreenInsetSafe()
        , topBar = { UseCouponSuccessScreenTopBar() }
        , bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.horizontal,
                        end = Dimens.horizontal,
                        bottom = Dimens.AppSpacing
                    ),
                onClick = remember(viewModel) {
                    {
                        // Sends the same Back event as the system back press, so both paths end in
                        // the same navigation.
                        viewModel.navigate(
                            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back
                        )
                    }
                },
                text = stringResource(R.string.stamp_scanner_confirm_button)
            )
        }
        , content = { UseCouponSuccessScreenContent(it) }
    )

    navigation?.also {
        when (it) {
            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back ->{
                // Pops back to the reward list route pattern and keeps that destination (inclusive
                // = false). If no such route is on the back stack, nothing is popped.
                navController.popBackStack("MyRewardListScreen/{tab}/{entrance}",inclusive = false, saveState = false)
            }
        }
        // Cleared after handling so the same event is not acted on again when the composable
        // recomposes.
        navigation = null
    }
}
