/*
 * Builds analytics events for the restaurant queue landing screen as subclasses of TrackingEvent2
 * under the fixed name "restaurant_queue_landing", with StepName.main passed as the action. Each
 * subclass fixes its label and builds its parameter map once, at construction, from its
 * constructor arguments and the key constants in ParamName. Wherever location is sent it becomes
 * "on" or "off", and a shop category becomes either the name "All" or an id plus a name.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import restaurant.ProgressEvent

/**
 * Subclasses pass StepName.main as action and their own string as label; params defaults to null.
 */
sealed class RestaurantLandingEvent(
    action: String,
    label: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2("restaurant_queue_landing", action, label, params) {

    /**
     * Sends mall, shop, location and category keys; ClickRestaurantEvent builds the same map and
     * differs only in its label.
     */
    data class ClickQueueEvent(val shop: Shop, val location: Boolean, val shopCategory: ShopCategory) :
        RestaurantLandingEvent(
            StepName.main,
            "click_to_queue_restaurant",
            buildMap<String, Any?> {
                put(ParamName.mall, shop.mallName)
                put(ParamName.mallId, shop.mallId)
                put(ParamName.shopName, shop.shopName)
                put(ParamName.shopId, shop.shopId)
                /**
                 * A boolean becomes a string, so true is sent as "on" and false as "off".
                 */
                put(ParamName.location, if (location) "on" else "off")

                /**
                 * The when covers every case of ShopCategory. All sends only
                 * restaurant_category_name "All" with no id, while an Item with id 5 and name
                 * "Noodles" sends restaurant_category_id 5 and restaurant_category_name "Noodles".
                 */
                when (shopCategory) {
                    ShopCategory.All -> {
                        put(ParamName.restaurantCategoryName, "All")
                    }
                    is ShopCategory.Item -> {
                        put(ParamName.restaurantCategoryId, shopCategory.id)
                        put(ParamName.restaurantCategoryName, shopCategory.name)
                    }
                }
            }
        )


    /**
     * Has the same keys and category handling as ClickQueueEvent, so a change to one map should
     * usually be made in both.
     */
    data class ClickRestaurantEvent(val shop: Shop, val location: Boolean, val shopCategory: ShopCategory) :
        RestaurantLandingEvent(
            StepName.main,
            "click_a_restaurant",
            buildMap<String, Any?> {
                put(ParamName.mall, shop.mallName)
                put(ParamName.mallId, shop.mallId)
                put(ParamName.shopName, shop.shopName)
                put(ParamName.shopId, shop.shopId)
                put(ParamName.location, if (location) "on" else "off")

                when (shopCategory) {
                    ShopCategory.All -> {
                        put(ParamName.restaurantCategoryName, "All")
                    }
                    is ShopCategory.Item -> {
                        put(ParamName.restaurantCategoryId, shopCategory.id)
                        put(ParamName.restaurantCategoryName, shopCategory.name)
                    }
                }
            }
        )

    /**
     * Carries only mall and location; mallId is sent as an Int, not a string.
     */
    data class ClickMallEvent(val mallName: String, val mallId: Int, val location: Boolean) :
        RestaurantLandingEvent(
            StepName.main, "click_following_mall", params = mapOf(
                ParamName.mall to mallName,
                ParamName.mallId to mallId,
                ParamName.location to if (location) "on" else "off"
            )
        )

    data class ClickAllMallEvent(val location: Boolean) : RestaurantLandingEvent(
        StepName.main, "click_all_mall", params = mapOf(
            ParamName.location to if (location) "on" else "off"
        )
    )

    /**
     * Sends location and category only, with no mall or shop keys.
     */
    data class ClickCategory(val location: Boolean,val shopCategory: ShopCategory): RestaurantLandingEvent(
        StepName.main, "click_restaurant_category", params = buildMap<String, Any?> {
            put(ParamName.location, if (location) "on" else "off")
            when (shopCategory) {
                ShopCategory.All -> {
                    put(ParamName.restaurantCategoryName, "All")
                }
                is ShopCategory.Item -> {
                    put(ParamName.restaurantCategoryId, shopCategory.id)
                    put(ParamName.restaurantCategoryName, shopCategory.name)
                }
            }
        }
    )

    /**
     * The property is named shop but holds a ProgressEvent; only mall and shop keys are sent, with
     * no location or category.
     */
    data class ClickRecentlyEvent(
        val shop: ProgressEvent
    ) :
        RestaurantLandingEvent(
            StepName.main, "click_recent_ticket", params = mapOf(
                ParamName.mall to shop.mallName,
                ParamName.mallId to shop.mallId,
                ParamName.shopId to shop.shopId,
                ParamName.shopName to shop.shopName,
            )
        )

    companion object {
        object EventName

        object StepName {
            const val main = "restaurant_queue"
        }

        // These strings are the parameter keys in the sent data, so renaming one changes what is
        // reported.
        object ParamName {
            const val mall = "mall"
            const val mallId = "mall_id"
            const val restaurantCategoryId = "restaurant_category_id"
            const val restaurantCategoryName = "restaurant_category_name"
            const val location = "location"

            const val shopId = "shopId"
            const val shopName = "shop_name"
        }
    }
}
