package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import campaign.CampaignReceiptDateItem
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import campaign.CampaignTier

/**
 * Emits LazyList items in a fixed order: the chosen reward (only when one is set), the
 * requirement, the selected receipts (only when a receipt is required), and the bottom.
 */
class CampaignRedeemLazyListBuilder(
    private val isReceiptRequired: Boolean,
    private val chosenReward: CampaignTier?,
    private val vm: CampaignRedeemRewardViewModel,
    private val rewardsByMall: Map<String, CampaignRedeemedRewardLocation?>,
    private val requirements: List<CampaignTierRequirement>,
    private val selectedReceiptDate: String?,
    private val activity: HomeActivity?,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val detailLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val selectedReceipts: List<CampaignReceiptDateItem>?,
    private val openReceiptSelect: () -> Unit,
    private val content: ColumnScope,
    private val isConfirmEnabled: Boolean,
    private val isConfirmed: Boolean,
    private val isButtonLoading: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The item is left out while the reward is null.
        chosenReward?.let { reward ->
            lazyList.rewardItem(reward, vm, rewardsByMall)
        }

        lazyList.requirementItem(
            selectedReceiptDate,
            isReceiptRequired,
            requirements,
            activity,
            deeplinkViewModel,
            detailLauncher,
            chosenReward
        )

        // The receipts item is present only when a receipt is required.
        if (isReceiptRequired) {
            lazyList.selectReceiptItem(vm, selectedReceipts, openReceiptSelect)
        }

        lazyList.item(key = "bottom") {
            CampaignRedeemButtonsItem(
                showButton = isReceiptRequired,
                columnScope = content,
                viewModel = vm,
                isRetryEnabled = isConfirmed,
                isSubmitEnabled = isConfirmEnabled,
                showMessage = isButtonLoading
            )
        }
    }
}
