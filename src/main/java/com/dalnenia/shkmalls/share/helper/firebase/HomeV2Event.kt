/*
 * Builds analytics events for the home screen as HomeV2Event instances, which pass "home" to
 * TrackingEvent2 and always use ScreenName.HOME as the event name, so events differ only by step
 * string and optional parameter map. Fixed interactions are singleton objects carrying constant
 * data. Parameterised ones come from a data class or from factory functions that choose a step and
 * fill the map from a banner and tab, a popup ad, or a RealTimeEvent. The class also implements
 * ModeAwareEvent: modeKey names the "mode" parameter, and memberType turns membership plus a list
 * of active real-time events into a mode value such as "guest", "member" or
 * "member_parking_restaurant".
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent

open class HomeV2Event(eventName: String, step: String, data: Map<String, Any>? = null): TrackingEvent2("home", eventName, step, data),
    ModeAwareEvent {

    companion object{
        object EventName

        object ScreenName {
            const val HOME = "home"
        }

        object StepName {
            /**
             * Step strings are the values that tell one home event from another, because every
             * event here shares the same event name.
             */
            const val SCREEN_OPEN = "screen_open"

            //bottom btn
            const val CLICK_EARN_BOTTOM_BTN = "click_earn_bottom_button"
            const val CLICK_REWARDS_BOTTOM_BTN = "click_rewards_bottom_button"
            const val CLICK_ME_BOTTOM_BTN = "click_me_bottom_button"

            const val CLICK_LOGIN_ICON = "click_login_icon"
            const val CLICK_TIER_BADGE = "click_tier_badge"
            const val CLICK_POINT_BALANCE = "click_point_balance"

            const val CLICK_INBOX_ICON = "click_inbox_icon"
            const val CLICK_HOTKEY_ICON = "click_hotkey"

            const val CLICK_EXPLORE_MALL_ICON = "click_explore_mall"
            const val CLICK_EDIT_MALL_ICON = "click_edit_mall"
            const val CLICK_FAVOUR_MALL = "click_fav_mall"

            const val IMPR_FORYOU_BANNER = "impr_foryou_banner"
            const val CLICK_FORYOU_BANNER = "click_foryou_banner"
            const val IMPR_FOLLOW_BANNER = "impr_follow_banner"
            const val CLICK_FOLLOW_BANNER = "click_follow_banner"
            const val IMPR_NEARBY_BANNER = "impr_nearby_banner"
            const val CLICK_NEARBY_BANNER = "click_nearby_banner"
        }

        /**
         * Map keys for the data passed to TrackingEvent2; several keys are shared by events from
         * different sources, so one key can hold values taken from different fields.
         */
        object ParamName{
            const val POSITION = "position"
            const val MALL = "mall"
            const val MALL_ID = "mall_id"
            const val MODE = "mode"
            const val REWARD_TITLE = "reward_title"
            const val REWARD_ID = "reward_id"
            const val REWARD_TYPE = "reward_type"
            const val SHOP_ID = "shop_id" // RESTAURANT
            const val SHOP_NAME = "shop_name" // RESTAURANT
            const val CARPARK_ID = "carpark_id" // PARKING
            const val CARPARK_NAME = "carpark_name" //PARKING

            const val NAME = "name"
            const val BANNER_ID = "banner_id"
            const val BANNER_TYPE = "banner_type"

            const val POPUP_AD_NAME = "popup_ad_name"
            const val POPUP_AD_ID = "popup_ad_id"
        }

        /**
         * Values for the "mode" parameter; memberType builds longer member values by appending "_"
         * and tags to MEMBER.
         */
        object ParamValue{
            const val GUEST = "guest"
            const val MEMBER = "member"
        }

        object HomeClickBottomEarn: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_EARN_BOTTOM_BTN
        )

        object HomeClickBottomReward: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_REWARDS_BOTTOM_BTN
        )

        object HomeClickBottomMe: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_ME_BOTTOM_BTN
        )

        object HomeScreenOpen: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.SCREEN_OPEN
        )

        /**
         * Mode is fixed to guest here, not computed through memberType.
         */
        object HomeClickLoginIcon: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_LOGIN_ICON,
            data = mapOf(ParamName.MODE to ParamValue.GUEST)
        )

        object HomeClickTierBadge: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_TIER_BADGE
        )

        object HomeClickPointBalance: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_POINT_BALANCE
        )

        object HomeClickInbox: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_INBOX_ICON
        )

        object HomeClickHotKeyIcon: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_HOTKEY_ICON
        )

        object HomeClickExploreMallIcon: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_EXPLORE_MALL_ICON
        )

        object HomeClickEditMallIcon: HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_EDIT_MALL_ICON
        )

        /**
         * As a data class, two instances with the same position and mall are equal, unlike the
         * singleton events above.
         */
        data class HomeClickCyviTia(val position: Int, val mall: String): HomeV2Event(
            eventName = ScreenName.HOME,
            step = StepName.CLICK_FAVOUR_MALL,
            data = mapOf(
                ParamName.POSITION to position,
                ParamName.MALL to mall
            )
        )

        /**
         * The caller supplies the step, because no popup step constant is defined in StepName.
         */
        fun createPopupEvent(adId : Int, adName: String, step: String) = HomeV2Event(
            eventName = ScreenName.HOME,
            step = step,
            data = mapOf(
                ParamName.POPUP_AD_ID to adId,
                ParamName.POPUP_AD_NAME to adName
            )
        )

        /**
         * Returns null for the HotOffers tab, so callers must handle a missing event. The three
         * other tabs build the same six-key map and differ only in step. For example, Following
         * with isImpression false gives step "click_follow_banner".
         */
        fun createBannerEvent(
            position: Int,
            banner: PersonalisedBanner,
            tab: HomeContentTab,
            mall: String,
            mallId: Int,
            isImpression: Boolean
        ): HomeV2Event? {
            // This when is an expression with no else branch, so each HomeContentTab case must be
            // listed here for it to compile.
            return when (tab){
                is HomeContentTab.Nearby -> {
                    val step = if (isImpression) StepName.IMPR_NEARBY_BANNER else StepName.CLICK_NEARBY_BANNER
                    HomeV2Event(
                        eventName = ScreenName.HOME,
                        step = step,
                        data = mapOf(
                            ParamName.POSITION to position,
                            ParamName.NAME to banner.content,
                            ParamName.BANNER_ID to banner.id,
                            ParamName.BANNER_TYPE to banner.extensions.type.name,
                            ParamName.MALL to mall,
                            ParamName.MALL_ID to mallId
                        )
                    )
                }
                HomeContentTab.Following -> {
                    val step = if (isImpression) StepName.IMPR_FOLLOW_BANNER else StepName.CLICK_FOLLOW_BANNER
                    HomeV2Event(
                        eventName = ScreenName.HOME,
                        step = step,
                        data = mapOf(
                            ParamName.POSITION to position,
                            ParamName.NAME to banner.content,
                            ParamName.BANNER_ID to banner.id,
                            ParamName.BANNER_TYPE to banner.extensions.type.name,
                            ParamName.MALL to mall,
                            ParamName.MALL_ID to mallId
                        )
                    )
                }
                HomeContentTab.Recommend -> {
                    val step = if (isImpression) StepName.IMPR_FORYOU_BANNER else StepName.CLICK_FORYOU_BANNER
                    HomeV2Event(
                        eventName = ScreenName.HOME,
                        step = step,
                        data = mapOf(
                            ParamName.POSITION to position,
                            ParamName.NAME to banner.content,
                            ParamName.BANNER_ID to banner.id,
                            ParamName.BANNER_TYPE to banner.extensions.type.name,
                            ParamName.MALL to mall,
                            ParamName.MALL_ID to mallId
                        )
                    )
                }
                HomeContentTab.HotOffers -> null
            }
        }

        /**
         * The parameter keys depend on the RealTimeEvent subtype. Queueing and NonParking report
         * mall and shop or carpark details. RewardQueueing reports only reward fields. Parking
         * puts parkingName under the mall key and sends no carpark name.
         */
        fun createRealTimeEvent(step: String, event: RealTimeEvent): HomeV2Event {
            return HomeV2Event(
                eventName = ScreenName.HOME,
                step = step,
                data = when(event){
                    is RealTimeEvent.Queueing -> mapOf(
                        ParamName.MALL_ID to event.mallId,
                        ParamName.MALL to event.mallName,
                        ParamName.SHOP_ID to event.eatEasyShopId,
                        ParamName.SHOP_NAME to event.brandName
                    )
                    is RealTimeEvent.RewardQueueing -> mapOf(
                        ParamName.REWARD_TITLE to event.rewardName,
                        ParamName.REWARD_ID to event.rewardId,
                        ParamName.REWARD_TYPE to event.rewardType.toString()
                    )
                    is RealTimeEvent.Park.NonParking -> mapOf(
                        ParamName.MALL_ID to event.mallId,
                        ParamName.MALL to event.mallName,
                        ParamName.CARPARK_ID to event.carParkId,
                        ParamName.CARPARK_NAME to event.carParkName,
                    )
                    is RealTimeEvent.Park.Parking -> mapOf(
                        ParamName.MALL_ID to event.mallId,
                        ParamName.MALL to event.parkingName,
                        ParamName.CARPARK_ID to event.carParkId,
                    )
                },
            )
        }
        
    }

    /**
     * Gives "mode" as the parameter key, the same key HomeClickLoginIcon fills directly.
     */
    override fun modeKey(): String {
        return ParamName.MODE
    }

    /**
     * Non-members always get "guest", whatever the list holds. Members get "member" plus tags for
     * their active events. Items that are not RealTimeEvent are dropped, and NonParking adds no
     * tag, so a list holding only those still yields plain "member".
     */
    override fun memberType(
        listOfRealTimeEvents: List<Any>,
        isMember: Boolean
    ): String {
        if (!isMember){
            return ParamValue.GUEST
        }
        if (listOfRealTimeEvents.isEmpty()){
            return ParamValue.MEMBER
        }
        // Tags are sorted alphabetically and de-duplicated, so the result does not depend on list
        // order or repeats. For example, [Queueing, Parking, Parking] maps to ["restaurant",
        // "parking", "parking"], which becomes ["parking", "restaurant"] and yields
        // "member_parking_restaurant". A new RealTimeEvent subtype needs a branch in this when.
        val eventNames = listOfRealTimeEvents.filterIsInstance<RealTimeEvent>().map { event ->
            when(event){
                is RealTimeEvent.Queueing -> "restaurant"
                is RealTimeEvent.RewardQueueing -> "queue"
                is RealTimeEvent.Park.NonParking -> ""
                is RealTimeEvent.Park.Parking -> "parking"
            }
        }.filter { it.isNotEmpty() }.sortedBy { it }.distinct()
        if (eventNames.isEmpty()){
            return ParamValue.MEMBER
        }

        // A single "queue" tag becomes "with_queue", giving "member_with_queue". The size check
        // runs on the de-duplicated list.
        val generatedName = if (eventNames.size == 1 && eventNames.contains("queue"))
            "with_queue"
        else
            eventNames.distinct().joinToString("_")
        return "${ParamValue.MEMBER}_${generatedName}"
    }


}
