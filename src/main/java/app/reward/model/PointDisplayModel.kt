/*
 * Pairs a point balance with a welmeVo integer for display.
 */
package app.reward.model

data class PointDisplayModel(
    val pointBalance:Int,
    val welmeVo:Int
)
