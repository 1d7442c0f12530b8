/*
 * Pairs an integer amount with the text used to display it.
 */
package campaign

data class CampaignAmount(
    val value : Int,
    val display : String,
)
