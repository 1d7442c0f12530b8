/*
 * Click handlers for the redeem screens, each a no-argument action that updates Compose state or
 * logs analytics, then passes a command to a view model or the nav controller. The tab handler
 * selects a tab and reports it as view model input. The back handler logs an event, then navigates
 * back. The filter handler records a sorting choice, hands it on through a saved-state handle,
 * then pops.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.function.NoArgAction
import app.reward.model.RewardSortingOption
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModelImpl

class RedeemScreenActionHandler(
    val index: Int,
    val viewModel: PrivoRoBySpendingViewModel,
    val
    tabList: Array<RecordTabKind>,
    val selectedTabIndex: MutableIntState,
) : NoArgAction {
    override fun invoke() {
        // The index must be a valid position in tabList. The mapping below reads the value just
        // written, so index 2 in [APPROVED, PENDING, REDEEMED] sends RecordTab.Redeemed.
        selectedTabIndex.intValue = index
        (viewModel as PrivoRoBySpendingViewModelImpl).createInput(
            PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.SelectedTab(
                when (tabList[selectedTabIndex.intValue]) {
                    // The when covers all three kinds, so any new RecordTabKind value needs its
                    // own branch here.
                    RecordTabKind.APPROVED -> RecordTab.Approved
                    RecordTabKind.PENDING -> RecordTab.Pending
                    RecordTabKind.REDEEMED -> RecordTab.Redeemed
                }
            )
        )
    }
}

class RedeemScreenBackInput(
    val firebaseAnalytics: FirebaseAnalyticsHelper,
    val screenName: String,
    val index: Int,
    val viewModel: PaymentQRcodeViewModel,
) : NoArgAction {
    override fun invoke() {
        // The event is logged before navigating back, and it carries the screen name and index.
        firebaseAnalytics.logEvent(WelmeVoEvent.WelmeVoQrClickBackButton(screenName,index))
        (viewModel as PaymentQRcodeViewModelImpl).navigate(PaymentQRcodeViewModel.PaymentQRcodeViewModelNavigation.Back)
    }
}

class RewardRedeemFilterAction(
    val options: List<RewardSortingOption>,
    val index: Int,
    val navController: NavController,
    val selectedOption: MutableState<RewardSortingOption?>,
) : NoArgAction {
    override fun invoke() {
        // The index must be within options, and the option is stored in state before it is handed
        // on.
        selectedOption.value = options[index]
        // Hand the chosen sorting option back to the previous screen
        navController.n()?.savedStateHandle
            ?.set("REWARD_SORTING_SELECTION", selectedOption.value!!)
        // The pop comes after the set, so the value is already stored when this screen leaves.
        navController.popBackStack()
    }
}
