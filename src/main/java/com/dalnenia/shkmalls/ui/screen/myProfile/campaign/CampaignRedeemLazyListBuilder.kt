package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import campaign.CampaignTier

/**
 * Emits LazyList items in a fixed order: the chosen reward (only when one is set), the
 * requirement, the selected receipts (only when a receipt is required), and the bottom. Keys are
 * fixed strings and must stay unique in the list.
 */
class CampaignRedeemLazyListBuilder(
    private val isReceiptRequired: Boolean,
    private val chosenRewardState: State<CampaignTier?>,
    private val vm: CampaignRedeemRewardViewModel,
    private val rewardsState: State<List<CampaignTier>?>,
    private val requirementsState: MutableState<List<*>>,
    private val campaignId: String,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val detailLauncher: ManagedActivityResultLauncher<*, *>,
    private val selectedReceiptsState: State<List<String>>,
    private val isReceiptErrorState: MutableState<Boolean>,
    private val content: ColumnScope,
    private val isConfirmEnabledState: State<Boolean>,
    private val isConfirmingState: State<Boolean>,
    private val showRedeemSuccessDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The state is read while the list is built, not inside the item. A change rebuilds the
        // list, and the item is left out while the value is null.
        chosenRewardState.value?.let { reward ->
            lazyList.item(key = "chosen_reward") {
                CampaignRedeemChosenReward(
                    chosenReward = reward,
                    vm = vm,
                    rewardsState = rewardsState
                )
            }
        }

        // Read once per build. The item content uses the list captured here, not a fresh read of
        // the state.
        val requirements = requirementsState.value
        lazyList.item(key = "requirement") {
            CampaignRedeemRequirement(
                campaignId = campaignId,
                isReceiptRequired = isReceiptRequired,
                requirements = requirements,
                activity = activity,
                deeplinkViewModel = deeplinkViewModel,
                detailLauncher = detailLauncher,
                chosenRewardState = chosenRewardState
            )
        }

        // This flag is a constructor value, so the receipts item stays present or absent for the
        // builder's whole life.
        if (isReceiptRequired) {
            lazyList.item(key = "selected_receipts") {
                CampaignRedeemSelectedReceipts(
                    vm = vm,
                    selectedIdsState = selectedReceiptsState,
                    isReceiptErrorState = isReceiptErrorState
                )
            }
        }

        lazyList.item(key = "bottom") {
            CampaignRedeemBottom(
                isReceiptRequired = isReceiptRequired,
                content = content,
                vm = vm,
                isConfirmEnabledState = isConfirmEnabledState,
                isConfirmingState = isConfirmingState,
                showRedeemSuccessDialog = showRedeemSuccessDialog
            )
        }
    }
}
