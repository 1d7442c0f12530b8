/*
 * Object subclasses are fixed events with no params and pass a null map, while data classes build
 * their map from constructor values when they are created. The two ModeAwareEvent overrides sit on
 * the sealed base, so every subclass reports the same mode key and a null member type. Conversions
 * that need a rule, such as dates and fallbacks, happen inside the constructor call.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.extension.EpochSeconds

/**
 * The reward landing screen's events (the Kotlin form of app.analytics4.RewardLanding). Every
 * event reports under "reward_landing" and "rewards"; subclasses vary the label and params.
 */
sealed class RewardLandingEvent(label: String, params: Map<String, Any?>? = null) :
    TrackingEvent2("reward_landing", "rewards", label, params), ModeAwareEvent {

    /**
     * Defined once here, so no event reports a different mode key unless it overrides this.
     */
    override fun modeKey(): String = "reward_mode"

    /**
     * Ignores both arguments and returns null for every event, whatever the member state.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? = null

    /**
     * These objects rely on the null params default, so they carry only the label; as data
     * objects, their toString is their own name.
     */
    data object RewardLandingScreenOpen : RewardLandingEvent("screen_open")
    data object RewardLandingClickSeeAllRecommend : RewardLandingEvent("click_see_all_recommended")
    data object RewardLandingClickSellAllEvent : RewardLandingEvent("click_see_all_event")
    data object RewardLandingClickExploreByMall : RewardLandingEvent("explore_mall")
    data object RewardLandingClickExploreByBrand : RewardLandingEvent("explore_brand")
    data object RewardLandingClickExploreByVIP : RewardLandingEvent("explore_vip_priviledge")
    data object RewardLandingClickSearch : RewardLandingEvent("click_search")

    /**
     * themeIndex is sent under "theme_number"; for example, themeIndex 2 gives theme_number 2
     * alongside the given theme_name.
     */
    data class RewardLandingClickAllRewardTheme(val themeName: String, val themeIndex: Int) :
        RewardLandingEvent("click_see_all_theme", mapOf("theme_name" to themeName, "theme_number" to themeIndex))

    /**
     * Values pass through unchanged: eventIndex as "position", providerName as "mall" and endDate
     * as the string given, unlike the reward click, which converts its date to epoch millis.
     */
    data class RewardLandingClickEvent(
        val eventId: String,
        val eventIndex: Int,
        val providerName: String,
        val eventName: String,
        val endDate: String,
        val paymentMethod: String,
    ) : RewardLandingEvent(
        "click_event", mapOf(
            "event_id" to eventId,
            "position" to eventIndex,
            "mall" to providerName,
            "event_title" to eventName,
            "expiry_date" to endDate,
            "event_type_available" to paymentMethod
        )
    )

    // expiry_date is the end date's start of day in epoch millis, or "" without one; a reward with points above
    // zero is "point_plus_cash", otherwise "points_only".
    data class RewardLandingClickReward(
        val themeName: String,
        val reward: Reward,
        val position: Int,
        val themeNumber: Int?,
        val isRecommended: Boolean,
    ) : RewardLandingEvent(
        "click_reward", mapOf(
            "position" to position,
            "brand" to reward.providerName,
            "reward_id" to reward.rewardId,
            "reward_title" to reward.rewardName,
            "reward_cat" to reward.rewardUsageType.name,
            "expiry_date" to (reward.endDate?.let { it.EpochSeconds() * 1000 } ?: ""),
            "reward_type_available" to if ((reward.rewardPoint ?: 0) > 0) "point_plus_cash" else "points_only",
            "under_list" to if (isRecommended) "Recommended" else "theme",
            "theme_number" to themeNumber,
            "theme_name" to themeName
        )
    )

    // A null category is sent as "all".
    data class RewardLandingClickRewardCategory(val rewardCategory: String?) :
        RewardLandingEvent("click_reward_cat", mapOf("reward_cat" to (rewardCategory ?: "all")))
}
