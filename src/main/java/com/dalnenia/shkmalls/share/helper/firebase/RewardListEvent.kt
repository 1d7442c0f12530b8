/*
 * Builds the analytics events for the rewards list screen as subclasses of TrackingEvent2. Each
 * subclass works out its category, usually through getEventName, from the sorting type. It pairs
 * that with a fixed step label from StepName and a parameter map, usually from getParams, and
 * hands all three to the parent constructor along with the constant screen name. The companion
 * object holds the key constants and both helpers, so they can be used inside the subclasses'
 * superclass-constructor arguments.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType

/**
 * Every subclass reports the same screen, ScreenName.SCREEN. The params argument may be null,
 * which is the default and also what getParams returns for several sorting types.
 */
sealed class RewardListEvent(category: String, label: String, params: Map<String, Any?>? = null) :
    TrackingEvent2(category, ScreenName.SCREEN, label, params), ModeAwareEvent {

    /**
     * Every subclass inherits this one mode key, because none of them overrides it.
     */
    override fun modeKey(): String = "reward_mode"

    /**
     * Always returns null, whatever the arguments, and no subclass overrides it.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? = null

    data class RewardListScreenOpen(
        val type: RewardListSortingType?,
        val paramValue: String? = null
    ) : RewardListEvent(getEventName(type), StepName.SCREEN_OPEN, when {
        /**
         * A VIP type needs its own branch here, because getParams returns null for every VIP type.
         * A brand VIP therefore sends its brand id and brand name instead. A category VIP still
         * goes to getParams, so it ends up with null params.
         */
        type is RewardListSortingType.VIP -> {
            // Binding vipType to a local val lets the is checks smart-cast it. A null brandId
            // stays null through the safe toString call.
            when (val vipType = type.vipType) {
                is RewardListSortingVIPType.Brand -> mapOf(
                    ParamName.BRAND_ID to vipType.brandId?.toString(),
                    ParamName.BRAND to vipType.brandName
                )
                is RewardListSortingVIPType.Category -> getParams(type, paramValue)
            }
        }
        else -> getParams(type, paramValue)
    }
    )

    data class RewardListClickBack(
        val type: RewardListSortingType?,
        val paramValue: String? = null
    ) : RewardListEvent(getEventName(type), StepName.CLICK_BACK, getParams(type, paramValue))

    data class RewardListClickFilter(
        val type: RewardListSortingType?,
        val paramValue: String? = null
    ) : RewardListEvent(getEventName(type), StepName.CLICK_FILTER, getParams(type, paramValue))

    data class RewardListClickSort(
        val type: RewardListSortingType?,
        val paramValue: String? = null
    ) : RewardListEvent(getEventName(type), StepName.CLICK_SORT, getParams(type, paramValue))

    /**
     * The base map always has nine entries, and the two flags are sent as the strings "true" or
     * "false".
     */
    data class RewardListClickReward(
        val type: RewardListSortingType?,
        val brandID: String,
        val brand: String,
        val rewardID: String,
        val rewardTitle: String,
        val rewardCat: String,
        val expiryDate: String,
        val redeemType: String,
        val isSorted: Boolean,
        val isFiltered: Boolean
    ) : RewardListEvent(
        getEventName(type), StepName.CLICK_REWARD, mapOf(
            ParamName.BRAND to brand,
            ParamName.BRAND_ID to brandID,
            ParamName.REWARD_ID to rewardID,
            ParamName.REWARD_TITLE to rewardTitle,
            ParamName.REWARD_CAT to rewardCat,
            ParamName.EXPIRY_DATE to expiryDate,
            ParamName.REWARD_TYPE_AVAILABLE to redeemType,
            ParamName.IS_SORTED to isSorted.toString(),
            ParamName.IS_FILTERED to isFiltered.toString()
        ).let {
            // Only MallRewardList and ThemeList add entries, because their keys are not in the
            // base map. For example, a ThemeList type yields ten entries, with theme_name set to
            // its gaName. On a key clash, map plus keeps the right-hand value.
            when (type) {
                is RewardListSortingType.VIP -> it
                RewardListSortingType.Recommended -> it
                is RewardListSortingType.All -> it
                is RewardListSortingType.BrandList -> it
                is RewardListSortingType.MallRewardList -> it + mapOf(ParamName.MALL_ID to type.mallId, ParamName.MALL to type.mallName)
                is RewardListSortingType.ShopRewardList -> it
                RewardListSortingType.Event -> it
                is RewardListSortingType.ThemeList -> it + mapOf(ParamName.THEME_NAME to type.gaName)
                is RewardListSortingType.Category -> it
                // A null type keeps just the nine base entries, and getEventName gives it an empty
                // category.
                null -> it
            }
        }
    )

    /**
     * orEmpty turns getParams' null (for VIP, Event, ShopRewardList or no type) into an empty map,
     * so the in-stock flag is always sent. The flag is sent here as a Boolean, not a string.
     */
    data class RewardListClickFilterShowResult(
        val type: RewardListSortingType?,
        val inStockOnlyActivated: Boolean,
        val paramValue: String? = null
    ) : RewardListEvent(
        getEventName(type),
        StepName.CLICK_FILTER_SHOW_RESULT,
        getParams(type, paramValue).orEmpty() + mapOf(ParamName.IN_STOCK_ONLY_ACTIVATED to inStockOnlyActivated)
    )

    /**
     * This event does not take a sorting type. It uses the same category string that getEventName
     * returns for Category and All, and it reports a null current or target category as "all".
     */
    data class RewardListClickAnotherCategory(
        val inStockOnlyActivated: Boolean,
        val currentCategory: String?,
        val targetCategory: String?
    ) : RewardListEvent(
        "reward_list_category",
        StepName.CHANGE_CATEGORY,
        mapOf(
            ParamName.IN_STOCK_ONLY_ACTIVATED to inStockOnlyActivated,
            ParamName.REWARD_CAT to (currentCategory ?: ParamValue.LIST_ALL),
            ParamName.TARGET_REWARD_CAT to (targetCategory ?: ParamValue.LIST_ALL)
        )
    )

    /**
     * These constants and helpers live in the companion object because the subclass constructors
     * call them before any instance exists.
     */
    companion object {
        object ScreenName {
            const val SCREEN = "rewards_list"
        }

        object StepName {
            const val SCREEN_OPEN = "screen_open"
            const val CLICK_BACK = "click_back_button"
            const val CLICK_REWARD = "click_reward"
            const val CLICK_SORT = "click_sort"
            const val CLICK_FILTER = "click_filter"
            const val CLICK_FILTER_SHOW_RESULT = "filter_show_result"
            const val CHANGE_CATEGORY = "change_cat"
        }

        object ParamName {
            const val BRAND = "brand"
            const val BRAND_ID = "brand_id"
            const val REWARD_ID = "reward_id"
            const val REWARD_TITLE = "reward_title"
            const val REWARD_CAT = "reward_cat"
            const val EXPIRY_DATE = "expiry_date"
            const val REWARD_TYPE_AVAILABLE = "reward_type_available"
            const val IS_SORTED = "is_sorted"
            const val IS_FILTERED = "is_filtered"
            const val THEME_NAME = "theme_name"
            const val MALL = "mall"
            const val MALL_ID = "mall_id"
            const val IN_STOCK_ONLY_ACTIVATED = "in_stock_only_activated"
            const val TARGET_REWARD_CAT = "target_reward_cat"
        }

        object ParamValue {
            const val LIST_ALL = "all"
        }

        // Category and All both map to "reward_list_category". ShopRewardList and a null type both
        // yield an empty string.
        fun getEventName(type: RewardListSortingType?): String {
            return when (type) {
                is RewardListSortingType.Recommended -> "reward_list_recommended"
                is RewardListSortingType.Category -> "reward_list_category"
                is RewardListSortingType.All -> "reward_list_category"
                is RewardListSortingType.MallRewardList -> "reward_list_mall"
                is RewardListSortingType.BrandList -> "reward_list_brand"
                is RewardListSortingType.ShopRewardList -> ""
                is RewardListSortingType.VIP -> {
                    when (type.vipType) {
                        is RewardListSortingVIPType.Brand -> {
                            // A brand VIP only counts as a brand-specific list when it has a
                            // brandId. Without one, it shares "reward_list_vip" with category VIP.
                            if (type.vipType.brandId != null) {
                                "reward_list_vip_brand"
                            } else {
                                "reward_list_vip"
                            }
                        }
                        is RewardListSortingVIPType.Category -> "reward_list_vip"
                    }
                }
                is RewardListSortingType.Event -> "event_list"
                is RewardListSortingType.ThemeList -> "reward_list_theme"
                null -> ""
            }
        }

        // Returns null rather than an empty map for ShopRewardList, VIP, Event and a null type,
        // while Recommended gets an empty map. For Category, All and MallRewardList, paramValue is
        // the reward category, so Category with a null paramValue gives reward_cat = "all". For
        // BrandList, a non-null paramValue replaces the type's brandName.
        fun getParams(type: RewardListSortingType?, paramValue: String?): Map<String, String?>? {
            return when (type) {
                is RewardListSortingType.Recommended -> emptyMap()
                is RewardListSortingType.Category -> mapOf(ParamName.REWARD_CAT to (paramValue
                    ?: ParamValue.LIST_ALL))
                is RewardListSortingType.All -> mapOf(ParamName.REWARD_CAT to (paramValue ?: ParamValue.LIST_ALL))
                is RewardListSortingType.MallRewardList -> mapOf(
                    ParamName.MALL to (type.mallName),
                    ParamName.REWARD_CAT to (paramValue ?: ParamValue.LIST_ALL)
                )
                is RewardListSortingType.BrandList -> mapOf(ParamName.BRAND to (paramValue ?: type.brandName))
                is RewardListSortingType.ShopRewardList -> null
                is RewardListSortingType.VIP -> null
                is RewardListSortingType.Event -> null
                is RewardListSortingType.ThemeList -> {
                    // A non-null paramValue replaces the type's gaName as the theme name.
                    mapOf(ParamName.THEME_NAME to (paramValue ?: type.gaName))
                }
                null -> null
            }
        }
    }
}
