/*
 * Defines brand list analytics events that share the action rewards_list and differ in category,
 * label and params. The screen-open, search and filter events use the fixed brand_list category,
 * while the brand click and back events take the current sub-screen as their category. As a
 * ModeAwareEvent, it reports reward_mode as its mode key and no member type.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2

sealed class BrandListEvent(
    category: String,
    label: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(
    category = category,
    action = "rewards_list",
    label = label,
    params = params
), ModeAwareEvent {


    companion object{
        object ParamName {
            const val BrandId = "brand_id"
            const val Brand = "brand"
        }

        object ScreenName{
            const val BrandListPage = "brand_list"
        }
        object StepName{
            const val ClickSearching = "click_search"
            const val ClickFilter = "click_filter"
            const val ClickBrand = "click_brand"
            const val ClickBack = "click_back_button"
            const val ScreenOpen = "screen_open"
        }
    }
    /**
     * A single shared instance that passes empty params rather than the default null.
     */
    object BrandListScreenOpen : BrandListEvent(category = ScreenName.BrandListPage, label = StepName.ScreenOpen, params = emptyMap())
    /**
     * Params carry the numeric brand id and the brand name; for example, brandID 12 and brand "A"
     * give brand_id to 12 and brand to "A".
     */
    data class BrandListClickBrand(val currentScreenSub:String, val brandID:Int, val brand:String) : BrandListEvent(category = currentScreenSub, label = StepName.ClickBrand, params = mapOf(ParamName.BrandId to brandID, ParamName.Brand to brand))
    data class BrandListClickBack(val currentScreenSub: String) : BrandListEvent(category = currentScreenSub, label = StepName.ClickBack, params = emptyMap())

    object BrandListClickSearchingIcon : BrandListEvent(category = ScreenName.BrandListPage, label = StepName.ClickSearching, params = emptyMap())
    object BrandListClickFilter : BrandListEvent(category = ScreenName.BrandListPage, label = StepName.ClickFilter, params = emptyMap())
    /**
     * The same key for every subclass, so all brand list events are tied to reward_mode.
     */
    override fun modeKey(): String {
        return "reward_mode"
    }

    /**
     * memberType returns null whatever events or member flag it is given.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? {
        return null
    }
}
