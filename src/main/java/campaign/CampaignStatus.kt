package campaign

/**
 * Why a campaign deep link can't open: the error dialogs pick their message from it.
 */
enum class CampaignStatus {
    NotEligible,
    NotStartedYet,
    Disable,
}
