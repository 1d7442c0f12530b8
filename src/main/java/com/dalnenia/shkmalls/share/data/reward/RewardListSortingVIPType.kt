/*
 * Sealed choice for sorting a VIP reward list, either by category ID or by brand, with every field
 * nullable.
 */
package com.dalnenia.shkmalls.share.data.reward

sealed class RewardListSortingVIPType {
    data class Category(
        val categoryId: String?
    ) : RewardListSortingVIPType()

    data class Brand(
        val brandId: Int?,
        val brandName: String?
    ) : RewardListSortingVIPType()
}
