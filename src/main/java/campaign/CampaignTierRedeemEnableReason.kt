package campaign

/**
 * Why a campaign tier's redeem button is enabled.
 */
enum class CampaignTierRedeemEnableReason {
    Redeem,
}
