/*
 * Defines the two analytics events of the explore-mall screen. They share one action name and
 * differ only by step. Picking a mall also sends its name under the "mall" parameter. As
 * mode-aware events, they report their mode under the "mode" key, using a member type that
 * separates guests, plain members and members with a queueing real-time event.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent

sealed class ExploreMallEvent(value: String, step: String, params: Map<String, Any>? = null) :
    TrackingEvent2(value, ScreenName.ExploreMall, step, params), ModeAwareEvent {
    object ExploreMallScreenOpen : ExploreMallEvent("home_explore_mall", StepName.screenOpen)
    data class ExploreMallPickMall(val selectedMall: String) : ExploreMallEvent("home_explore_mall", StepName.pickMall,
        mapOf(ParamName.selectedMall to selectedMall))

    override fun modeKey(): String = ParamName.mode
    /**
     * Users who are not logged in are guests whatever the list holds. For example, a member whose
     * list has one Queueing among other events gets member_with_queue, and one with none gets
     * member.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? {
        if (!isMember) return ParamValue.Guest
        return if (realTimeEvent.filterIsInstance<RealTimeEvent.Queueing>().isNotEmpty())
            ParamValue.MemberWithQueuing else ParamValue.Member
    }

    companion object {
        object ParamName {
            const val mode: String = "mode"
            const val selectedMall = "mall"
        }
        object ParamValue {
            const val Member = "member"
            const val MemberWithQueuing = "member_with_queue"
            const val Guest = "guest"
        }
        object ScreenName {
            const val ExploreMall = "explore_mall"
        }

        object StepName {
            val screenOpen = "screen_open"
            val pickMall = "pick_mall"
        }
    }
}
