/*
 * Tier requirement progress, met or not. The shop check leaves amount null, while the spending
 * check stores the formatted receipt total.
 */
package com.dalnenia.shkmalls.share.data.campaign

sealed class CampaignTierRequirementProcess {
    data class NotMet(val amount: String?) : CampaignTierRequirementProcess()
    data class Achieved(val amount: String?) : CampaignTierRequirementProcess()
}
