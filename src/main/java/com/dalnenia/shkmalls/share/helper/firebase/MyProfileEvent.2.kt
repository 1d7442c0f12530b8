package com.dalnenia.shkmalls.share.helper.firebase

import analytics.AnalyticsTrackingEvent
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus

// Analytics event types for camera access alerts, camera access screens,
// card deletion confirmation and collect rewards. Each nested type passes its
// screen and action names and its parameters on to the base event.
sealed class MyProfileEvent(
    category: String,
    action: String,
    params: Map<String, Any>
) : AnalyticsTrackingEvent(
    category = category,
    action = action,
    params = params
) {


    /**
     * ## camera_access_alert_native > click_not_allow
     */
    data class CameraAccessAlertNativeClickOk(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert_native",
        action = "click_not_allow",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
        )
    )

    /**
     * ## camera_access_alert_native > screen_open
     */
    data class CameraAccessAlertNativeScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert_native",
        action = "screen_open",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * ## camera_access_alert > click_back_button
     */
    data class CameraAccessNativeClickBackButton(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert",
        action = "click_back_button",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * ## camera_access_alert > click_open_setting
     */
    data class CameraAccessNativeClickOpenSetting(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert",
        action = "click_open_setting",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )


    /**
     * ## camera_access_alert > screen_open
     */
    data class CameraAccessNativeScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(
        category = "camera_access_alert",
        action = "screen_open",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )


    /**
     * ## card_delete_confirm > click_confirm
     */
    data class CardDeleteConfirmClickConfirm(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        action = "click_confirm",
        params = mapOf(
            "card_status" to when (cardStatus) {
                // This when has no else branch, so a new CardStatus value will not compile until
                // it is mapped here and in the two other card_delete_confirm events.
                CardStatus.Default -> "default"
                // Deleted and Expired both send "expired", so reports built on this value cannot
                // tell a deleted card from an expired one.
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                // Normal is sent as "valid", not as its own name, so reports should filter on
                // "valid".
                CardStatus.Normal -> "valid"
            }
        ),
    )

    /**
     * ## card_delete_confirm > click_no
     */
    data class CardDeleteConfirmClickNo(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        action = "click_no",
        params = mapOf(
            "card_status" to when (cardStatus) {
                CardStatus.Default -> "default"
                // The mapping is the same as for click_confirm and screen_open. Keep all three in
                // step, or one card will report different card_status values from event to event
                // of the same dialog.
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                CardStatus.Normal -> "valid"
            }
        ),
    )

    /**
     * ## card_delete_confirm > screen_open
     */
    data class CardDeleteConfirmScreenOpen(
        val cardStatus: com.dalnenia.shkmalls.share.data.mywallet.CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        action = "screen_open",
        params = mapOf(
            "card_status" to when (cardStatus) {
                CardStatus.Default -> "default"
                // Same mapping as the click_confirm and click_no events, so screen_open counts can
                // be matched against their click counts by card_status.
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                CardStatus.Normal -> "valid"
            }
        ),
    )


    /**
     * ## collect_rewards > click_back_button
     */
    data class CollectRewardsClickBackButton(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(
        category = "collect_rewards",
        action = "click_back_button",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )
}
