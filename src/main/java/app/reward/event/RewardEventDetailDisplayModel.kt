/*
 * Holds flat string fields for displaying one event: image, text, mall details, terms and a redeem
 * location id.
 */
package app.reward.event

data class RewardEventDetailDisplayModel(
    val id: String,
    val eventImageUrl: String,
    val eventTitle: String,
    val eventDescription: String,
    val mallLogoUrl : String,
    val mallID : String,
    val mallName : String,
    val eventTermsAndConditions: String,
    val redeemLocationId: String
)
