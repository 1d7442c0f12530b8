/*
 * Builds member-tier analytics events for TrackingEvent2, all with the fixed second argument
 * "affluent_shopper" plus a category, a label and optional parameters. The three tutorial events
 * derive their category from the member tier through getTutorialName.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

/**
 * The private constructor means only the nested event types below can extend this class.
 */
abstract class MemberTierEvent private constructor(
    category: String,
    label: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(
    category,
    "affluent_shopper",
    label,
    params
) {

    companion object {
        /**
         * Any other tier, including null, falls to the else branch and yields an empty category
         * name.
         */
        fun getTutorialName(tier:MemberTier?) = when(tier) {
            MemberTier.VIP -> "tier_vip_tutorial"
            MemberTier.SelectedMember -> "tier_protential_vip_tutorial"
            else -> ""
        }

        object ParamsName {
            const val TOOL_TIP_CHECK_BOX = "is_checked_do_not_show_next"
        }

        object ScreenName {

        }
    }

    /**
     * The web-supplied screen and step become the category and label unchanged.
     */
    data class MemberTierWebEvent(
        val webScreen:String,
        val webStep:String,
        val webEventParams:Map<String,Any>?=null
    ):MemberTierEvent(webScreen,webStep,webEventParams)

    data class TutorialClickToOpenEvent(val type:MemberTier?):MemberTierEvent(getTutorialName(type),"click_to_open_page_detail")

    data class TutorialScreenOpen(val type:MemberTier?): MemberTierEvent(getTutorialName(type),"screen_open")

    /**
     * The checkbox state is sent as a Boolean under is_checked_do_not_show_next.
     */
    data class TutorialClickToCloseEvent(val type:MemberTier?,val doNotShowNext:Boolean):
        MemberTierEvent(getTutorialName(type), "click_close_button",mapOf(ParamsName.TOOL_TIP_CHECK_BOX to doNotShowNext))

    data object HotKeyClickEvent:MemberTierEvent("hotkey","click_view_tier_detail")

}
