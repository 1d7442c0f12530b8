package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.share.extension.formatEpochDate
import com.dalnenia.shkmalls.share.helper.firebase.ShopPartnerBrandEvent.Companion.ParamName
import com.dalnenia.shkmalls.share.helper.firebase.ShopPartnerBrandEvent.Companion.ParamValue
import com.dalnenia.shkmalls.share.helper.firebase.ShopPartnerBrandEvent.Companion.ScreenName

/**
 * Every event in this hierarchy is reported under the fixed category "shop_partner_brand".
 * Subclasses supply only the screen name, the action and the parameter map. The map defaults to
 * null for events that carry no parameters. Because the class is sealed, new event kinds must be
 * added in this file.
 */
sealed class ShopPartnerBrandEvent(
    screenName: String,
    action: String,
    map: Map<String, Any?>? = null,
) : TrackingEvent2(
    "shop_partner_brand",
    screenName,
    action,
    map
), ModeAwareEvent {

    /**
     * Key and value strings are grouped here so that every subclass sends the same spelling for
     * shared parameters.
     */
    companion object {
        /**
         * Screen names for tracking
         */
        object ScreenName {
            /**
             * The "screen_open" action is reused on all three screens, so the screen name is what
             * tells those events apart.
             */
            const val PARTNER_DETAIL = "partner_detail"
            const val BRAND_DETAIL = "brand_detail"
            const val SHOP_DETAIL = "shop_detail"
        }

        /**
         * Parameter names for tracking
         */
        object ParamName {
            /**
             * brand_id is sent by both partner detail and brand detail events under the same key.
             */
            const val BRAND_ID = "brand_id"
            const val PARTNER_NAME = "partner_name"
            const val BRAND_NAME = "brand_name"
            const val PARTNER_CAT = "partner_cat"
            const val BRAND_CAT = "brand_cat"
            /**
             * with_binding carries a Boolean, not a string. PartnerDetailClickLinkNow always sends
             * it as true.
             */
            const val WITH_BINDING = "with_binding"
            const val BANNER_NAME = "banner_name"
            /**
             * position is sent as an Int. It is the index passed in by the caller, and no base is
             * applied here.
             */
            const val POSITION = "position"
            const val REWARD_ID = "reward_id"
            const val REWARD_TITLE = "reward_title"
            const val REWARD_CAT = "reward_cat"
            const val EXPIRY_DATE = "expiry_date"
            const val REWARD_TYPE_AVAILABLE = "reward_type_available"
            const val MALL = "mall"
            /**
             * mall_id and shop_id are sent as Int, while the mall name goes under the separate key
             * mall.
             */
            const val MALL_ID = "mall_id"
            const val SHOP_CAT = "shop_cat"
            const val SHOP_NAME = "shop_name"
            const val SHOP_ID = "shop_id"
        }

        /**
         * Parameter values for tracking
         */
        object ParamValue {
            /**
             * These are Boolean constants, not strings, so the map receives true or false as typed
             * values.
             */
            const val TRUE_VALUE = true
            const val FALSE_VALUE = false
            /**
             * These three strings are the only non-empty values ever sent for
             * reward_type_available.
             */
            const val POINTS_AND_CASH = "point_plus_cash"
            const val POINTS_ONLY = "points_only"
            const val BOTH = "Both"
        }

        object StepName
    }

    /**
     * Partner Detail screen open Event
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param Value, is member or not while browsing this screen
     */
    data class PartnerDetailScreenOpen(
        val brandID: String,
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "screen_open",
        map = mapOf(ParamName.BRAND_ID to brandID,
            ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding))

    /**
     * Partner Detail Click Link Now Event
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     *
     * Note * : withBinding is always sent as true
     */
    data class PartnerDetailClickLinkNow(
        val partnerName: String,
        val partnerMainCat: String,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_link_now",
        map = mapOf(ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to ParamValue.TRUE_VALUE))

    /**
     * Click News in Partner Detail defined here
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     * @property bannerName Param value, Name of banner which click by user
     * @property position Param Value, position of this news in Partner Detail screen
     */
    data class PartnerDetailClickNews(
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
        val bannerName: String,
        val position: Int,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_news",
        map = mapOf(ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding,
            ParamName.BANNER_NAME to bannerName,
            ParamName.POSITION to position))

    /**
     * Click Point Conversion in Partner Detail defined here
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     */
    data class PartnerDetailClickTelneRa(
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_point_conversion",
        map = mapOf(ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding))

    /**
     * Click Back Button in Partner Detail defined here
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     */
    data class PartnerDetailClickBackButton(
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_back_button",
        map = mapOf(ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding))

    /**
     * Click Reward in Partner Detail defined here
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     * @property rewardID Param Value, ID of reward which click by user
     * @property rewardTitle Param Value, Name of reward which click by user
     * @property rewardCat Param Value, catagory of reward which click by user
     * @property expiryDate Param Value, expiry date of reward which click by user
     * @property availableCostType Param Value, reward type available of reward which click by user
     * @property position Param Value, position of reward which click by user
     */
    data class PartnerDetailClickReward(
        val brandID: String,
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
        val rewardID: String,
        val rewardTitle: String,
        val rewardCat: String,
        val expiryDate: Long?,
        val availableCostType: List<RedeemType>?,
        val position: Int,
    ) : BasePartnerDetailClickReward(isPartner = true,
        screenName = ScreenName.PARTNER_DETAIL,
        brandID = brandID,
        partnerName = partnerName,
        partnerMainCat = partnerMainCat,
        withBinding = withBinding,
        rewardID = rewardID,
        rewardTitle = rewardTitle,
        rewardCat = rewardCat,
        expiryDate = expiryDate,
        availableCostType = availableCostType,
        position = position)

    /**
     * Click Reward in Brand Detail defined here
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     * @property rewardID Param Value, ID of reward which click by user
     * @property rewardTitle Param Value, Name of reward which click by user
     * @property rewardCat Param Value, catagory of reward which click by user
     * @property expiryDate Param Value, expiry date of reward which click by user
     * @property availableCostType Param Value, reward type available of reward which click by user
     * @property position Param Value, position of reward which click by user
     */
    data class BrandDetailClickReward(
        val brandID: String,
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
        val rewardID: String,
        val rewardTitle: String,
        val rewardCat: String,
        val expiryDate: Long,
        val availableCostType: List<RedeemType>?,
        val position: Int,
    ) : BasePartnerDetailClickReward(isPartner = false,
        screenName = ScreenName.BRAND_DETAIL,
        brandID = brandID,
        partnerName = partnerName,
        partnerMainCat = partnerMainCat,
        withBinding = withBinding,
        rewardID = rewardID,
        rewardTitle = rewardTitle,
        rewardCat = rewardCat,
        expiryDate = expiryDate,
        availableCostType = availableCostType,
        position = position)

    /**
     * Shared builder for the "click_reward" action on the partner and brand detail screens.
     * isPartner only changes which keys carry the name and category: partner_name and partner_cat
     * when true, brand_name and brand_cat when false. The values always come from partnerName and
     * partnerMainCat. brand_id, with_binding, the reward fields and position are sent in both
     * cases. A null expiryDate is sent as an empty string rather than omitted, so the key is
     * always present. BrandDetailClickReward always passes a non-null date.
     */
    open class BasePartnerDetailClickReward
    constructor(
        isPartner: Boolean,
        screenName: String,
        brandID: String,
        partnerName: String,
        partnerMainCat: String,
        withBinding: Boolean,
        rewardID: String,
        rewardTitle: String,
        rewardCat: String,
        expiryDate: Long?,
        availableCostType: List<RedeemType>?,
        position: Int,
    ) : ShopPartnerBrandEvent(screenName = screenName,
        action = "click_reward",
        map = mapOf(ParamName.BRAND_ID to brandID,
            (if (isPartner) ParamName.PARTNER_NAME else ParamName.BRAND_NAME) to partnerName,
            (if (isPartner) ParamName.PARTNER_CAT else ParamName.BRAND_CAT) to partnerMainCat,
            ParamName.WITH_BINDING to withBinding,
            ParamName.REWARD_ID to rewardID,
            ParamName.REWARD_TITLE to rewardTitle,
            ParamName.REWARD_CAT to rewardCat,
            ParamName.EXPIRY_DATE to (expiryDate?.formatEpochDate() ?: ""),
            ParamName.REWARD_TYPE_AVAILABLE to
                if (availableCostType != null) {
                    // The branches are tested in order, so a list holding both POINTS and
                    // POINTS_AND_CASH reports "Both" even if it also holds other types. The two
                    // `all` checks below only match lists of a single kind. Types are compared by
                    // enum constant name as a string, so renaming a RedeemType constant quietly
                    // changes the result to "". Examples: [POINTS, POINTS_AND_CASH] gives "Both",
                    // [POINTS, POINTS] gives "points_only", and [POINTS_AND_CASH] gives
                    // "point_plus_cash".
                    when {
                        availableCostType.any { it.name == "POINTS" } && availableCostType.any { it.name == "POINTS_AND_CASH" } -> ParamValue.BOTH // Both payment types available
                        // `all` is true for an empty list, so an empty availableCostType reaches
                        // this branch and reports "points_only". Only a null list gives "".
                        availableCostType.all { it.name == "POINTS" } -> ParamValue.POINTS_ONLY // Only Points type available
                        // A list that mixes one of the two known types with any other type, or
                        // holds neither, falls through to the empty string below.
                        availableCostType.all { it.name == "POINTS_AND_CASH" } -> ParamValue.POINTS_AND_CASH // Only Points + Cash type available
                        else -> ""
                    }
                } else {
                    ""
                },
            ParamName.POSITION to position)

    )

    /**
     * Brand Detail screen open Event
     *
     * @property brandID Param Value, the ID of brand
     * @property brandName Param Value, the Name of brand
     * @property brandMainCat Param Value, the Main Category of brand
     */
    data class BrandDetailScreenOpen(
        val brandID: String,
        val brandName: String,
        val brandMainCat: String,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.BRAND_DETAIL,
        action = "screen_open",
        map = mapOf(ParamName.BRAND_ID to brandID,
            ParamName.BRAND_NAME to brandName,
            ParamName.BRAND_CAT to brandMainCat))

    /**
     * Shop Detail Screen open Event
     *
     * @property mall Param Value, the Name of mall
     * @property mallId Param Value, the Id of mall
     * @property shopId Param Value, the Id of shop
     * @property shopName Param Value, the Name of shop
     * @property shopMainCat Param Value, the Main Category of shop
     */
    data class ShopDetailScreenOpen(
        val mall: String,
        val mallId: Int,
        val shopId: Int,
        val shopName: String,
        val shopMainCat: String,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.SHOP_DETAIL,
        action = "screen_open",
        map = mapOf(ParamName.MALL to mall,
            ParamName.MALL_ID to mallId,
            ParamName.SHOP_CAT to shopMainCat,
            ParamName.SHOP_NAME to shopName,
            ParamName.SHOP_ID to shopId))

    /**
     * Partner Detail Click Shop Location Button Event
     *
     * @property mall Param Value, Mall
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     * @property position Param Value, position of shop location which click by user
     */
    data class PartnerDetailClickShopLocation(
        val mall: String,
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
        val position: Int,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_shop_location",
        map = mapOf(ParamName.MALL to mall,
            ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding,
            ParamName.POSITION to position))

    /**
     * Partner Detail Click See All Rewards Event
     *
     * @property partnerName Param Value, the Name of partner
     * @property partnerMainCat Param Value, the Main Category of partner
     * @property withBinding Param value, is member or not while browsing this screen
     */
    data class PartnerDetailClickSeeAllReward(
        val partnerName: String,
        val partnerMainCat: String,
        val withBinding: Boolean,
    ) : ShopPartnerBrandEvent(screenName = ScreenName.PARTNER_DETAIL,
        action = "click_see_all_reward",
        map = mapOf(ParamName.PARTNER_NAME to partnerName,
            ParamName.PARTNER_CAT to partnerMainCat,
            ParamName.WITH_BINDING to withBinding))

    /**
     * The result depends only on isMember, and realTimeEvent is ignored. It is final, so no event
     * in this hierarchy can report a different user type.
     */
    final override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? {
        return when (isMember) {
            true -> "member"
            false -> "guest"
        }
    }

    /**
     * Getting mode key
     */
    final override fun modeKey(): String = "mode"
}
