package campaign

/**
 * What a campaign tier asks for: eligible spending, or spending at specific shops.
 */
enum class CampaignRequirementType {
    EligibleSpending,
    SpecificShop,
}
