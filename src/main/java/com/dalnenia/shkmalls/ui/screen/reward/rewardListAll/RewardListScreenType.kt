/*
 * Lists the kinds of reward list screen; because the interface is sealed, a when over it can be
 * exhaustive. Theme, brand and mall lists carry an id and an optional name, both VIP variants
 * carry nullable values, and four objects carry nothing.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

sealed interface RewardListScreenType {
    data class ThemeList(val id: Int, val name: String?, val gaName : String?): RewardListScreenType
    data class BrandRewardList(val id: Int, val name: String?): RewardListScreenType
    data class MallRewardList(val id: Int, val name: String?): RewardListScreenType
    object AllList : RewardListScreenType
    object CategoryList : RewardListScreenType
    object RecommendedList : RewardListScreenType
    object EventList : RewardListScreenType
    data class ForVIPWithCategory(val id: String?): RewardListScreenType
    data class ForVIPWithBrand(val id: Int?, val name: String?): RewardListScreenType
}
