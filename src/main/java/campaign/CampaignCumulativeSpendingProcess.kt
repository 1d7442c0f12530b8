/*
 * Carries cumulative spending progress: the current amount, the step amounts, optional tnc text
 * and the tier requirements.
 */
package campaign

data class CampaignCumulativeSpendingProcess(
    val isCompleted: Boolean,
    val currentSpending: CampaignAmount,
    val spendingSteps: List<CampaignAmount>,
    val tnc: String?,
    val requirement: List<CampaignTierRequirement>
)
