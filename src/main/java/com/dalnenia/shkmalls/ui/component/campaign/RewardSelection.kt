/*
 * Pairs a string id with a reward list, and equality compares both fields.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import campaign.CampaignReward

data class RewardSelection(
    val id: String,
    val list: List<CampaignReward>
)
