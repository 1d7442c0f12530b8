/*
 * Defines analytics events for the restaurant queue mall list, each passing a fixed category,
 * action and label plus its own parameters to TrackingEvent2.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import mall.directory.CampaignRegion

sealed class AllMallGAEvent(
    category: String,
    action: String,
    label: String,
    params: Map<String, Any>? = null
) :
    TrackingEvent2(category, action, label, params) {
    data class RestaurantAllMallClickTabEvent(val isLocationEnable: Boolean, val tab: CampaignRegion?) :
        AllMallGAEvent(
            category = "restaurant_queue_landing",
            action = "restaurant_queue_mall_list",
            label = "click_mall_tab",
            params = buildMap<String, Any> {
                /**
                 * The location param is always set. The district param is added only for the four
                 * named regions, so a null tab or any other region leaves it out; for example,
                 * Kowloon gives district KLN.
                 */
                put("location", if (isLocationEnable) "on" else "off")
                when (tab) {
                    CampaignRegion.Favour -> {
                        "following"
                    }

                    CampaignRegion.HongKongIsland -> {
                        "HK"
                    }

                    CampaignRegion.Kowloon -> {
                        "KLN"
                    }

                    CampaignRegion.NewTerritories -> {
                        "NT"
                    }

                    else -> {
                        null
                    }
                }?.let { put("district", it) }
            })
}
