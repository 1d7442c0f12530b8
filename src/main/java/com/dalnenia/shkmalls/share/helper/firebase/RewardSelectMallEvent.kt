/*
 * Defines the tracking events for the reward mall list. Each subclass fixes the category
 * "mall_list" and an action, and passes "rewards_list" as the second argument to TrackingEvent2.
 * It shares the "reward_mode" key and the null member type with RewardSearchEvent.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2

sealed class RewardSelectMallEvent(
    category: String,
    action: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(category, "rewards_list", action, params), ModeAwareEvent {

    companion object {
        object StepName {}

        object ScreenName {}

        object ParamName {
            const val MALL_ID = "mall_id"
            const val MALL = "mall"
            const val IS_FROM_FAV = "is_from_fav"
        }
    }

    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? = null

    override fun modeKey(): String = "reward_mode"

    /**
     * isFromCyviTia goes under the is_from_fav key as a Boolean value, not a string as in the
     * search events, since params accept Any.
     */
    data class RewardSelectMallClickMall(
        val mallID: String,
        val mallName: String,
        val isFromCyviTia: Boolean
    ) : RewardSelectMallEvent(
        category = "mall_list",
        action = "click_mall",
        params = mapOf(
            ParamName.MALL_ID to mallID,
            ParamName.MALL to mallName,
            ParamName.IS_FROM_FAV to isFromCyviTia
        )
    )

    /**
     * Screen open and back carry no data, so they are singletons with empty maps.
     */
    object RewardSelectMallScreenOpen : RewardSelectMallEvent(
        category = "mall_list",
        action = "screen_open",
        params = emptyMap()
    )

    object RewardSelectMallClickBack : RewardSelectMallEvent(
        category = "mall_list",
        action = "click_back_button",
        params = emptyMap()
    )
}
