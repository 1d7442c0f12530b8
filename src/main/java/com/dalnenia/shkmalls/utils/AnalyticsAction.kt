package com.dalnenia.shkmalls.utils

/** The user actions sent to analytics; each is tracked under its own name. */
enum class AnalyticsAction {
    START_APP,
    CLICK_HOTKEY,
    CLICK_HOME_ME_TAB,
    CLICK_HOME_PARKING_ICON,
    CLICK_HOME_EV_ICON,
    CLICK_ME_EV_ICON,
    CLICK_ME_MY_REWARDS,
    CLICK_ME_MY_VEHICLE_ICON,
    CLICK_SPENDING_CAMPAIGN,
    SPENDING_CAMPAIGN_REDEEM_SUCCESS;

    val actionName: String get() = name
}
