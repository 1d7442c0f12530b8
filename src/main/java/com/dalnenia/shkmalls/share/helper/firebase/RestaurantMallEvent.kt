/*
 * Models three user actions on a mall's restaurant queue screen as tracking events: picking a
 * category tab, tapping to queue at a restaurant, and opening a restaurant. Each subclass builds
 * its parameter map once, in its constructor, from the mall, shop, category and phase it is given,
 * and passes that map with a shared event name and its own step name to TrackingEvent2. The key
 * names come from the constants in the companion object.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory

/**
 * Every subclass passes the same first argument, "restaurant_queue_in_mall", plus its own name,
 * step and params. Params default to null when a subclass supplies none.
 */
sealed class RestaurantMallEvent(
    eventName: String,
    step: String,
    params: Map<String, Any?>? = null,
) : TrackingEvent2("restaurant_queue_in_mall", eventName, step, params) {

    /**
     * As a data class, its equality and copy use only mall and shopCategory. The map is computed
     * once at construction, so a copy() rebuilds it from the new values.
     */
    data class ClickCategoryEvent(
        val mall: Mall?,
        val shopCategory: ShopCategory,
    ) : RestaurantMallEvent(
        eventName = EventName.restaurant_queue_mall,
        step = StepName.click_restaurant_category_tab,
        params = buildMap<String, Any?> {
            /**
             * A null mall still writes both keys, with "" as the name and -1 as the id.
             */
            put(ParamName.mall, mall?.mallName ?: "")
            put(ParamName.mall_id, mall?.mallId ?: -1)
            when (shopCategory) {
                // The All tab writes only a category name and no id key. For example, Item(id = 5,
                // name = "Noodles") writes id 5 and name "Noodles".
                ShopCategory.All -> put(ParamName.restaurant_category_name, "All")
                is ShopCategory.Item -> {
                    put(ParamName.restaurant_category_id, shopCategory.id)
                    put(ParamName.restaurant_category_name, shopCategory.name)
                }
            }
        },
    )

    /**
     * Writes mall, shop, phase and category keys in that order. The map is fixed when the event is
     * constructed.
     */
    data class ClickQueueEvent(
        val mall: Mall?,
        val shop: Shop,
        val shopCategory: ShopCategory,
        val phase: MallPhase?,
    ) : RestaurantMallEvent(
        eventName = EventName.restaurant_queue_mall,
        step = StepName.click_to_queue_restaurant,
        params = buildMap<String, Any?> {
            put(ParamName.mall, mall?.mallName ?: "")
            put(ParamName.mall_id, mall?.mallId ?: -1)
            put(ParamName.shopId, shop.shopId)
            put(ParamName.shop_name, shop.shopName)
            // A null phase writes neither phase key. All writes only phase "All", while an Item
            // writes both its id and its name.
            when (phase) {
                MallPhase.All -> put(ParamName.phase, "All")
                is MallPhase.Item -> {
                    put(ParamName.phase_id, phase.phase.id)
                    put(ParamName.phase, phase.phase.name)
                }
                null -> Unit
            }
            when (shopCategory) {
                ShopCategory.All -> put(ParamName.restaurant_category_name, "All")
                is ShopCategory.Item -> {
                    put(ParamName.restaurant_category_id, shopCategory.id)
                    put(ParamName.restaurant_category_name, shopCategory.name)
                }
            }
        },
    )

    /**
     * Builds the same keys and values as ClickQueueEvent. Only the step differs.
     */
    data class ClickRestaurantEvent(
        val mall: Mall?,
        val shop: Shop,
        val shopCategory: ShopCategory,
        val phase: MallPhase?,
    ) : RestaurantMallEvent(
        eventName = EventName.restaurant_queue_mall,
        step = StepName.click_a_restaurant,
        params = buildMap<String, Any?> {
            put(ParamName.mall, mall?.mallName ?: "")
            put(ParamName.mall_id, mall?.mallId ?: -1)
            put(ParamName.shopId, shop.shopId)
            put(ParamName.shop_name, shop.shopName)
            when (phase) {
                MallPhase.All -> put(ParamName.phase, "All")
                is MallPhase.Item -> {
                    put(ParamName.phase_id, phase.phase.id)
                    put(ParamName.phase, phase.phase.name)
                }
                null -> Unit
            }
            when (shopCategory) {
                ShopCategory.All -> put(ParamName.restaurant_category_name, "All")
                is ShopCategory.Item -> {
                    put(ParamName.restaurant_category_id, shopCategory.id)
                    put(ParamName.restaurant_category_name, shopCategory.name)
                }
            }
        },
    )

    /**
     * All three subclasses share the single EventName value.
     */
    companion object {
        object EventName {
            const val restaurant_queue_mall = "restaurant_queue_mall"
        }

        object StepName {
            const val click_restaurant_category_tab = "click_restaurant_category_tab"
            const val click_to_queue_restaurant = "click_to_queue_restaurant"
            const val click_a_restaurant = "click_a_restaurant"
        }

        // These keys are used by all three subclasses, so changing a value changes the key in
        // every event that uses it.
        object ParamName {
            const val mall = "mall"
            const val mall_id = "mall_id"
            const val restaurant_category_name = "restaurant_category_name"
            const val restaurant_category_id = "restaurant_category_id"
            const val phase_id = "phase_id"
            const val phase = "phase"
            const val shopId = "shopId"
            const val shop_name = "shop_name"
        }
    }
}
