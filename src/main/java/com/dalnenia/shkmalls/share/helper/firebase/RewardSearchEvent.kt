/*
 * Defines the closed set of reward search tracking events. Each subclass fixes the category
 * "reward_search" and its own action, builds a parameter map from its constructor values under the
 * ParamName keys, and passes these to TrackingEvent2 with "rewards_search" as the second argument.
 * Boolean values are sent as strings. All share one mode key and a null member type.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2

/**
 * Sealed, so a when over these events can cover every subclass. The default null params is not
 * used by any subclass here, since each passes a map.
 */
sealed class RewardSearchEvent(
    category: String,
    action: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(category, "rewards_search", action, params), ModeAwareEvent {

    companion object {
        object StepName {}

        object ScreenName {}

        object ParamValue {}

        /**
         * Holds the keys shared by the maps below, so a key reused across events, such as
         * HAS_HISTORY in screen open and close, is spelled the same everywhere.
         */
        object ParamName {
            const val BRAND = "brand"
            const val REWARD_TITLE = "reward_title"
            const val EXPIRY_DATE = "expiry_date"
            const val REWARD_TYPE_AVAILABLE = "reward_type_available"
            const val HAS_HISTORY = "has_history"
            const val DISPLAY_STATE = "display_state"
        }
    }

    /**
     * Returns null whatever realTimeEvent or isMember holds.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? = null

    /**
     * RewardSelectMallEvent returns the same key, so both event families report under one mode
     * key.
     */
    override fun modeKey(): String = "reward_mode"

    data class RewardSearchScreenOpen(val hasHistory: Boolean) : RewardSearchEvent(
        category = "reward_search",
        action = "screen_open",
        params = mapOf(ParamName.HAS_HISTORY to hasHistory.toString())
    )

    /**
     * Here hasHistory only selects display_state: true gives "has_result" and false gives
     * "no_result". No has_history key is sent.
     */
    data class RewardSearchShowResult(val hasHistory: Boolean) : RewardSearchEvent(
        category = "reward_search",
        action = "show_search_result",
        params = mapOf(ParamName.DISPLAY_STATE to if (hasHistory) "has_result" else "no_result")
    )

    /**
     * Singletons because they carry no data, and they send an empty map rather than null.
     */
    object RewardSearchClickHistory : RewardSearchEvent(
        category = "reward_search",
        action = "click_search_history",
        params = emptyMap()
    )

    object RewardSearchClickClearAll : RewardSearchEvent(
        category = "reward_search",
        action = "click_clearall_history",
        params = emptyMap()
    )

    data class RewardSearchClickBrand(val brand: String) : RewardSearchEvent(
        category = "reward_search",
        action = "click_brand",
        params = mapOf(ParamName.BRAND to brand)
    )

    /**
     * All four strings are sent as given, with redeemType going under the reward_type_available
     * key.
     */
    data class RewardSearchClickReward(
        val brand: String,
        val rewardTitle: String,
        val expiryDate: String,
        val redeemType: String
    ) : RewardSearchEvent(
        category = "reward_search",
        action = "click_reward",
        params = mapOf(
            ParamName.BRAND to brand,
            ParamName.REWARD_TITLE to rewardTitle,
            ParamName.EXPIRY_DATE to expiryDate,
            ParamName.REWARD_TYPE_AVAILABLE to redeemType
        )
    )

    /**
     * display_state checks isBeforeSearch first, whatever hasHistory is. For example,
     * isBeforeSearch=false with hasHistory=null gives has_history "null" and display_state
     * "no_result", because only true yields "has_result". A null hasHistory is sent as the text
     * "null".
     */
    data class RewardSearchClickClose(
        val isBeforeSearch: Boolean,
        val hasHistory: Boolean?
    ) : RewardSearchEvent(
        category = "reward_search",
        action = "click_close",
        params = mapOf(
            ParamName.HAS_HISTORY to (hasHistory?.toString() ?: "null"),
            ParamName.DISPLAY_STATE to if (isBeforeSearch) "before_search" else if (hasHistory == true) "has_result" else "no_result"
        )
    )
}
