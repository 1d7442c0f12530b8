package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

/**
 * Base for every profile-area analytics event. The name is the screen (such as
 * "my_profile_landing" or "my_bookmark") and the action is the user step. Both go unchanged to
 * TrackingEvent2. The params default to an empty map, though the type also admits null.
 */
sealed class MyProfileEvent(
    name: String,
    action: String,
    params: Map<String, Any?>? = emptyMap()
) : TrackingEvent2(
    name, action, params
) {
    /**
     * Events without parameters are objects, so every send reuses one shared instance.
     */
    object MyProfileScreenOpen : MyProfileEvent(
        name = "my_profile_landing",
        action = "screen_open",
        params = emptyMap()
    )

    /**
     * Params are left out, so the constructor default empty map is used, the same as passing
     * emptyMap() explicitly.
     */
    object MyProfileClickSeeAllConversion : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_see_all_conversion"
    )

    /**
     * Values enter the map unchanged, so position stays an Int while both rates stay Strings. Data
     * class equality compares all four fields.
     */
    data class MyProfileClickConversion(
        val position: Int,
        val partnerName: String,
        val conversionRateFrom: String,
        val conversionRateTo: String
    ) : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_conversion",
        params = mapOf(
            "position" to position,
            "partner_name" to partnerName,
            "conversion_rate_from" to conversionRateFrom,
            "conversion_rate_to" to conversionRateTo,
        )
    )

    /**
     * Arguments are positional, in the order name, action, params.
     */
    data class MyProfileClickPartner(
        val partnerName: String
    ) : MyProfileEvent(
        "my_profile_landing",
        "click_partner",
        mapOf(
            "partner_name" to partnerName
        )
    )

    object MyProfileClickSetting : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_setting",
        params = emptyMap()
    )

    object MyProfileClickMyReceipt : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_my_receipt",
        params = emptyMap()
    )

    object MyProfileClickMyVehicle : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_my_vehicle",
        params = emptyMap()
    )

    object MyProfileClickMyBookmark : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_my_bookmark",
        params = emptyMap()
    )

    object MyProfileClickMyRewardCoupon : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_my_reward_coupon",
        params = emptyMap()
    )

    object MyProfileClickCopyId : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_copy_id",
        params = emptyMap()
    )

    object MyProfileClickCloseCopyToast : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_close_copy_toast",
        params = emptyMap()
    )

    object MyProfileClickTierBadge : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_tier_badge",
        params = emptyMap()
    )

    object MyProfileClickWelmeVoTooltip : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_point_dollar_tooltip",
        params = emptyMap()
    )

    object MyProfileLandingClickMyWallet : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_my_wallet",
        params = emptyMap()
    )

    object MyProfileClickWelmeVoExpand : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_point_dollar_expand",
        params = emptyMap()
    )

    object MyProfileClickWelmeVoViewHistory : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_point_dollar_view_history",
        params = emptyMap()
    )

    object MyProfileClickUseWelmeVo : MyProfileEvent(
        name = "my_profile_landing",
        action = "click_use_point_dollar",
        params = emptyMap()
    )

    /**
     * Point dollar tool tip card
     */
    object MyProfileWelmeVoTooltipClickClose : MyProfileEvent(
        name = "my_profile_point_dollar_tooltip",
        action = "click_close",
        params = emptyMap()
    )

    /**
     * Bookmark
     */
    data class MyBookmarkScreenOpen(
        val isMyRewardTab: Boolean,
        val hasItem: Boolean
    ) : MyProfileEvent(
        name = "my_bookmark",
        action = "screen_open",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
            "has_item" to hasItem
        )
    )

    /**
     * The tab is always "shops" for this event, unlike MyBookmarkScreenOpen, which picks "rewards"
     * or "shops" from a flag.
     */
    data class MyBookmarkclickshop(
        val shopName: String,
        val mall: String
    ) : MyProfileEvent(
        name = "my_bookmark",
        action = "click_shop",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        )
    )

    /**
     * The params match MyBookmarkclickshop exactly; only the action differs.
     */
    data class MyBookmarkDeactivateBookmarkForShop(
        val shopName: String,
        val mall: String
    ) : MyProfileEvent(
        name = "my_bookmark",
        action = "deactivate_bookmark",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        )
    )

    /**
     * My Receipt
     */
    data class MyReceiptStatusScreenOpen(
        val hasItem: Boolean
    ) : MyProfileEvent(
        name = "my_receipt_status",
        action = "screen_open",
        params = mapOf(
            "has_item" to hasItem
        )
    )

    /**
     * Reports the has_item flag under the same key as MyReceiptStatusScreenOpen.
     */
    data class MyReceiptStatusClickBackButton(
        val hasItem: Boolean
    ) : MyProfileEvent(
        name = "my_receipt_status",
        action = "click_back_button",
        params = mapOf(
            "has_item" to hasItem
        )
    )

    object MyReceiptStatusClickUploadReceipt : MyProfileEvent(
        name = "my_receipt_status",
        action = "click_upload_receipt",
        params = emptyMap()
    )

    /**
     * My Vehicle
     */
    data class MyVehicleClickAddCarPlate(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        name = "my_vehicle",
        action = "click_add_car_plate",
        params = mapOf(
            "car_plate_number" to cardPlateNumber
        )
    )

    /**
     * The Int goes under the key "car_plate_number", the same key the add event uses.
     */
    data class MyVehicleClickDeleteCarPlate(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        name = "my_vehicle",
        action = "click_delete_car_plate",
        params = mapOf(
            "car_plate_number" to cardPlateNumber
        )
    )
}
