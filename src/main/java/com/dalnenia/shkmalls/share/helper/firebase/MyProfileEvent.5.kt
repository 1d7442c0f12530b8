package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.extension.formatDate
import kotlinx.datetime.LocalDate

/**
 * Each subclass passes a ScreenName as category and a StepName as action. Param values are Any?,
 * so Booleans such as has_item and Ints such as position are passed through unconverted.
 */
sealed class MyProfileEvent(
    category: String,
    action: String,
    params: Map<String, Any?>,
) : TrackingEvent2(category, action, params) {
    data object MyWalletClickSetDefault
        : MyProfileEvent(MyProfileEvent.Companion.ScreenName.MyWallet, MyProfileEvent.Companion.StepName.ClickSetDefault, emptyMap())

    /**
     * isDirectlyScan maps to scan_method "direct" when true and to "inapp_camera" otherwise. This
     * must match CollectRewardsSuccessScreenOpen so both events from that screen report the same
     * value.
     */
    data class CollectRewardsSuccessClickCollectAnotherReward(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val isDirectlyScan: Boolean,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewardsSuccess, MyProfileEvent.Companion.StepName.ClickCollectAnotherReward, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.ScanMethod to if (isDirectlyScan) MyProfileEvent.Companion.ParamValue.DirectlyScan else MyProfileEvent.Companion.ParamValue.InApp,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    data class CollectRewardsScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewards, MyProfileEvent.Companion.StepName.ScreenOpen, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    data class CollectRewardsSuccessScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val isDirectlyScan: Boolean,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewardsSuccess, MyProfileEvent.Companion.StepName.ScreenOpen, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.ScanMethod to if (isDirectlyScan) MyProfileEvent.Companion.ParamValue.DirectlyScan else MyProfileEvent.Companion.ParamValue.InApp,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    data class CouponCentreClickBackButton(
        val hasItem: Boolean,
        val currentTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickBackButton, mapOf(
        MyProfileEvent.Companion.ParamName.HasItem to hasItem,
        MyProfileEvent.Companion.ParamName.Tab to tabName(currentTab),
    ))
    /**
     * tab is where the user was and target_tab is the tab they tapped. Either may be null.
     */
    data class CouponCentreClickTab(
        val hasItem: Boolean,
        val currentTab: MyRewardListTab?,
        val onClickTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickTab, mapOf(
        MyProfileEvent.Companion.ParamName.HasItem to hasItem,
        MyProfileEvent.Companion.ParamName.Tab to tabName(currentTab),
        MyProfileEvent.Companion.ParamName.TargetTab to tabName(onClickTab),
    ))
    /**
     * A null tab is logged as an empty string and never reaches tabName, so this event always
     * carries a non-null "tab" value. The other coupon centre events pass nullable tabs straight
     * to tabName.
     */
    data class CouponCentreClickExploreRewards(
        val currentTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickExploreRewards, mapOf(
        MyProfileEvent.Companion.ParamName.Tab to if (currentTab != null) tabName(currentTab) else "",
    ))
    /**
     * The tab is fixed to "events" rather than taken from a parameter. expiryDate arrives as a
     * LocalDate and is formatted here, unlike the reward events, which receive an already
     * formatted string.
     */
    data class CouponCentreClickCheckIn(
        val eventTitle: String,
        val expiryDate: LocalDate,
        val mall: String,
        val position: Int,
        val eventCat: String,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickCheckIn, mapOf(
        MyProfileEvent.Companion.ParamName.Tab to MyProfileEvent.Companion.ParamValue.Events,
        MyProfileEvent.Companion.ParamName.EventTitle to eventTitle,
        MyProfileEvent.Companion.ParamName.EventCat to eventCat,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate.formatDate(),
        MyProfileEvent.Companion.ParamName.Mall to mall,
        MyProfileEvent.Companion.ParamName.Position to position,
    ))

    /**
     * These strings are the names sent to analytics. Changing one renames the logged category,
     * action, parameter or value.
     */
    companion object {
        object ParamName {
            const val RewardTitle = "reward_title"
            const val ExpiryDate = "expiry_date"
            const val ScanMethod = "scan_method"
            const val Mall = "mall"
            const val HasItem = "has_item"
            const val Tab = "tab"
            const val TargetTab = "target_tab"
            const val EventTitle = "event_title"
            const val EventCat = "event_cat"
            const val Position = "position"
        }

        object ParamValue {
            const val DirectlyScan = "direct"
            const val InApp = "inapp_camera"
            const val Events = "events"
        }

        object ScreenName {
            const val MyWallet = "my_wallet"
            const val CollectRewards = "collect_rewards"
            const val CollectRewardsSuccess = "collect_rewards_success"
            const val CouponCentre = "coupon_centre"
        }

        object StepName {
            const val ClickSetDefault = "click_set_default"
            const val ScreenOpen = "screen_open"
            const val ClickCollectAnotherReward = "click_collect_another_reward"
            const val ClickTab = "click_tab"
            const val ClickBackButton = "click_back_button"
            const val ClickExploreRewards = "click_explore_rewards"
            const val ClickCheckIn = "click_check_in"
        }
    }
}
