package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import kotlinx.datetime.LocalDate

// Analytics events; each event passes its category, action and parameters.
sealed class MyProfileEvent(
    category: String,
    action: String,
    params: Map<String, Any?>,
) : TrackingEvent2(category, action, params) {
    /**
     * A singleton, since this event has no parameters.
     */
    object MyWalletClickSetDefault: MyProfileEvent(
        category = "my_wallet",
        action = "click_set_default",
        params = emptyMap(),
    )
    data class CouponCentreScreenOpen(val hasItem: Boolean, val currentTab: MyRewardListTab?) : MyProfileEvent(
        category = "coupon_centre",
        action = "screen_open",
        params = mapOf(
            "has_item" to hasItem,
            "tab" to tabName(currentTab),
        ),
    )
    data class CouponCentreClickUseNow(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val position: Int
    ) : MyProfileEvent(
        category = "coupon_centre",
        action = "click_use_now",
        params = mapOf(
            "tab" to "rewards",
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
            "position" to position,
        ),
    )
    /**
     * Shares its action with CouponCentreClickUseNow; the "tab" value ("history" or "codes"
     * instead of "rewards") tells the two apart.
     */
    data class CouponCentreClickUseNowForCode(
        val isHistory: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val mall: String,
        val position: Int
    ) : MyProfileEvent(
        category = "coupon_centre",
        action = "click_use_now",
        params = mapOf(
            "tab" to if (isHistory) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
            "position" to position,
        ),
    )
    data class DeleteCarPlateConfirmScreenOpen(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        action = "screen_open",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    data class DeleteCarPlateConfirmClickConfirm(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        action = "click_confirm",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    data class DeleteCarPlateConfirmClickNo(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        action = "click_no",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    data class MyBookmarkActivateBookmark(
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
        val costPoint: Int?,
        val costCash: Int?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        action = "activate_bookmark",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // A null tab puts a null value in the map, unlike a null expiry date, which is
                // sent as "".
                null -> null
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
            },
            "expiry_date" to (expiryDate?.let { formatDate(it) } ?: ""),
            "reward_type_available" to when {
                // A null list gives "", but an empty list falls through to "points_only", as does
                // a list of only POINTS.
                availableCostType == null -> ""
                // Ordered first, since a list holding both POINTS and POINTS_AND_CASH would
                // otherwise match the next branch and end up as "". Types are compared by name
                // string.
                availableCostType.any { it.name == "POINTS" } && availableCostType.any { it.name == "POINTS_AND_CASH" } -> "Both"
                // Reached only without that pair. "point_plus_cash" needs every entry to be
                // POINTS_AND_CASH; any other name, such as a third type, gives "".
                availableCostType.any { it.name != "POINTS" } -> when {
                    availableCostType.any { it.name != "POINTS_AND_CASH" } -> ""
                    else -> "point_plus_cash"
                }
                else -> "points_only"
            },
        )
    )
}
