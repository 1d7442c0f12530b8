/*
 * Closed set of ways a reward list can be selected. Objects stand for fixed modes. Data classes
 * carry the ids and optional names a mode needs, and they are compared by value.
 */
package com.dalnenia.shkmalls.share.data.reward

sealed interface RewardListSortingType {


    object All : RewardListSortingType


    data class Category(
        val categoryId: String?
    ) : RewardListSortingType


    object Recommended : RewardListSortingType


    object Event : RewardListSortingType


    data class ShopRewardList(
        val mallId: Int,
        val brandId: Int
    ) : RewardListSortingType


    data class VIP(
        val vipType: RewardListSortingVIPType
    ) : RewardListSortingType


    data class BrandList(
        val brandId: Int,
        val brandName: String?
    ) : RewardListSortingType


    /**
     * categoryId is nullable here and in Category, so a mall list may carry no category.
     */
    data class MallRewardList(
        val mallId: Int,
        val mallName: String?,
        val categoryId: String?,
    ) : RewardListSortingType

    data class ThemeList(
        val themeId: Int,
        val themeName: String?,
        val gaName: String?,
    ) : RewardListSortingType

}
