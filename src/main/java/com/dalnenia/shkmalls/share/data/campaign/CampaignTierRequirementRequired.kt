/*
 * How a tier requirement is shown: as free display text, or as a spending threshold given as a
 * string.
 */
package com.dalnenia.shkmalls.share.data.campaign

sealed class CampaignTierRequirementRequired {
    data class Display(val display: String) : CampaignTierRequirementRequired()
    data class SpendingOver(val amount: String) : CampaignTierRequirementRequired()
}
