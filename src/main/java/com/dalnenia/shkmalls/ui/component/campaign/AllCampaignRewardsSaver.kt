package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.saveable.SaverScope

// Save function of the list saver for AllCampaignRewardsState
class AllCampaignRewardsSaver: (SaverScope, AllCampaignRewardsState) -> Any {
    override fun invoke(scope: SaverScope, state: AllCampaignRewardsState): Any {
        // The saved form is a one-element list holding only currentValue().
        return listOf(state.currentValue())
    }

}
