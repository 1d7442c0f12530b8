package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import kotlinx.datetime.LocalDate

// Analytics events of the My Profile screens. Each event builds its parameter map for the
// base tracking event and carries its own fields.
sealed class MyProfileEvent(category: String, action: String, params: Map<String, Any?>) :
    TrackingEvent2(category, action, params) {

    /**
     * "tab" is the tab shown before the tap and "target_tab" is the one tapped. Both can be the
     * same value.
     */
    data class MyBookmarkClickTab(
        val isMyRewardTabCurrent: Boolean, val isClickMyRewardTab: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "click_tab",
        params = mapOf(
            "tab" to if (isMyRewardTabCurrent) "rewards" else "shops",
            "target_tab" to if (isClickMyRewardTab) "rewards" else "shops",
        ),
    )

    data class MyBookmarkClickBackButton(
        val isMyRewardTab: Boolean, val hasItem: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "click_back_button",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
            "has_item" to hasItem,
        ),
    )

    data class MyBookmarkClickExploreRewards(
        val isMyRewardTab: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "click_explore_rewards",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
        ),
    )

    data class MyBookmarkActivateBookmarkForShop(
        val shopName: String, val mall: String,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "activate_bookmark",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        ),
    )

    /**
     * An empty availableCostType list is reported as "points_only", because all() holds on an
     * empty list. A null list gives null, and a mix such as POINTS with another type matches no
     * branch and also gives null. A null expiryDate is sent as "".
     */
    data class MyBookmarkDeactivateBookmarkForReward(
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "deactivate_bookmark",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // This when is used as a value, so it must cover every MyBookmarkListTab constant
                // plus null. Adding a constant will not compile until it gets a label here.
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
                null -> null
            },
            "expiry_date" to (expiryDate?.formatDate() ?: ""),
            // Classifies which redemption types the reward offers, by enum constant name
            "reward_type_available" to when {
                (availableCostType?.any { it.name == "POINTS" } == true && availableCostType.any { it.name == "POINTS_AND_CASH" }) -> "Both"
                (availableCostType?.all { it.name == "POINTS" } == true) -> "points_only"
                (availableCostType?.all { it.name == "POINTS_AND_CASH" } == true) -> "point_plus_cash"
                else -> null
            }
        ),
    )

    /**
     * The same reward_type_available rules apply as for deactivation, except that a null list or
     * an unmatched mix is sent as "" rather than null. An empty list still gives "points_only".
     */
    data class MyBookmarkClickReward(
        val isMyRewardTab: Boolean,
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "click_reward",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // This when must cover every MyBookmarkListTab constant plus null, so adding a
                // constant needs a label here too.
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
                null -> null
            },
            "expiry_date" to (expiryDate?.formatDate() ?: ""),
            // Classifies which redemption types the reward offers, by enum constant name
            "reward_type_available" to when {
                (availableCostType?.any { it.name == "POINTS" } == true && availableCostType.any { it.name == "POINTS_AND_CASH" }) -> "Both"
                (availableCostType?.all { it.name == "POINTS" } == true) -> "points_only"
                (availableCostType?.all { it.name == "POINTS_AND_CASH" } == true) -> "point_plus_cash"
                else -> ""
            }
        ),
    )
}
