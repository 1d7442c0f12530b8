/*
 * Closed set of tab kinds, each a data class holding only a title. Because the interface is
 * sealed, a when over TabBarEntity covers every kind without an else, and two tabs of one kind
 * with equal titles compare equal.
 */
package com.dalnenia.shkmalls.model.global

sealed interface TabBarEntity {
    val title: String

    data class HomePageFuncTab(override val title: String) : TabBarEntity

    data class CampaignListTab(override val title: String) : TabBarEntity

    data class RestaurantTab(override val title: String) : TabBarEntity

    data class SpecificsShopListTab(override val title: String) : TabBarEntity

    data class MyRewardTab(override val title: String) : TabBarEntity

    data class CampaignFilterTab(override val title: String) : TabBarEntity

    data class CommonTab(override val title: String) : TabBarEntity

}
