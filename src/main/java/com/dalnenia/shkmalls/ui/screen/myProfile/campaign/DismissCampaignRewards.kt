/*
 * Closes the all-rewards view by clearing a ViewModelStore and resetting two pieces of shared
 * state. It is the inverse of CampaignAction kind 0, which clears a store and sets the mode to
 * AllCampaignRewards.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelStore
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode
import kotlin.jvm.internal.Ref

/**
 * 关闭全部奖励页：清空 ViewModelStore，将页面状态设为 NotShow，再把显示标记设为 false。
 */
class DismissCampaignRewards(
    val viewModelStore: ViewModelStore,
    val showAllRewardsRef: Ref.ObjectRef<AllCampaignRewardsState>,
    val showAllRewards: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModelStore.clear()
        showAllRewardsRef.element.apply {
            state = CampaignRewardsMode.NotShow
        }
        showAllRewards.value = false
    }
}
