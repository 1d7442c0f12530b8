package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

// Tracking events of the profile section; the collect-rewards and collect-rewards-event
// events carry the title, expiry date and mall.
sealed class MyProfileEvent(
    category: String,
    label: String,
    param: Map<String, String>? = null,
) : TrackingEvent2(category, label, param) {
    /**
     * The map keys, not the property names, are what gets passed on, so renaming a property leaves
     * the tracked keys unchanged.
     */
    data class CollectRewardsClickTnc(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards",
        label = "click_TnC",
        param = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    data class CollectRewardsClickScanQR(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards",
        label = "click_scan_QR",
        param = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Shares the "click_TnC" label with CollectRewardsClickTnc; only the category and the
     * "event_title" key, in place of "reward_title", tell the two apart.
     */
    data class CollectRewardsEventClickTnc(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        label = "click_TnC",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    data class CollectRewardsEventClickEnterPasscode(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        label = "click_enter_passcode",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    data class CollectRewardsEventClickBackButton(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        label = "click_back_button",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * The passcode events get their own "collect_rewards_event_passcode" category, so they stay
     * separate from clicks on the event screen even though they carry the same three params.
     */
    data class CollectRewardsEventPasscodeClickConfirm(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        label = "click_confirm",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * This has the same category and params as the confirm click, so the label is the only thing
     * that separates a passcode error from a confirm.
     */
    data class CollectRewardsEventPasscodePasscodeError(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        label = "passcode_error",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    data class CollectRewardsEventPasscodeClickClose(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        label = "click_close",
        param = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )
}
