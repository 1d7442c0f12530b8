/*
 * Defines the analytics events for the point-earning screens as one sealed family. Each object or
 * data class fixes a category (the screen, such as earn_landing or estamp_list) and an action.
 * Where an event carries details, it also builds a parameter map from its constructor values.
 * Every event hands these to TrackingEvent2 with the fixed value "earn_point" as its second
 * argument, so the whole family shares that value, and the base answers the ModeAwareEvent members
 * the same way for every subclass. Callers only construct an event with its values and pass it on,
 * with no order of calls required.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.type.InAppTitleType

/**
 * The parameters argument defaults to null, so the parameterless events pass no map at all rather
 * than an empty one.
 */
internal sealed class EarnPointEvent(
    category: String,
    action: String,
    parameters: Map<String, Any>? = null,
) : TrackingEvent2(category, "earn_point", action, parameters), ModeAwareEvent {

    /**
     * Every event in the family gives the key "mode", since no subclass overrides this.
     */
    override fun modeKey() = "mode"

    /**
     * All events in this family return null whatever realTimeEvent and isMember hold, so no
     * subclass supplies its own description.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String? {
        return null
    }

    /**
     * Parameterless events are singleton objects, so every use shares one instance with a null
     * parameter map.
     */
    object EarnLandingScreenOpen : EarnPointEvent("earn_landing", "screen_open")

    object EarnLandingClickSeeAllConversion :
        EarnPointEvent("earn_landing", "click_see_all_conversion")

    object EarnLandingClickSeeAllEStamp : EarnPointEvent("earn_landing", "click_see_all_estamp")

    object EarnLandingClickSeeAllPartner : EarnPointEvent("earn_landing", "click_see_all_partner")

    /**
     * Data classes compare by their constructor values, so two clicks with the same position,
     * partner and rates are equal. linkedMapOf keeps keys in the order written. For example,
     * EarnLandingClickConversion(2, "A", "1", "10") yields the map position=2, partner_name=A,
     * conversion_rate_from=1, conversion_rate_to=10.
     */
    data class EarnLandingClickConversion(
        val position: Int,
        val partnerName: String,
        val conversionRateFrom: String,
        val conversionRateTo: String,

        ) : EarnPointEvent(
        "earn_landing",
        "click_conversion",
        linkedMapOf(
            "position" to position,
            "partner_name" to partnerName,
            "conversion_rate_from" to conversionRateFrom,
            "conversion_rate_to" to conversionRateTo
        )
    )

    /**
     * Keys differ from the property names: brandOrMall is stored under brand_mall, and
     * estamp_title is inserted before estamp_id. The Int values stay Int inside the Map<String,
     * Any>.
     */
    data class EarnLandingClickEStamp(
        val position: Int,
        val brandOrMall: String,
        val eStampId: Int,
        val eStampTitle: String,

        ) : EarnPointEvent(
        "earn_landing",
        "click_estamp",
        linkedMapOf(
            "position" to position,
            "brand_mall" to brandOrMall,
            "estamp_title" to eStampTitle,
            "estamp_id" to eStampId
        )
    )

    data class EarnLandingClickPartner(
        val position: Int,
        val partnerName: String,
        val partnerBannerName: String,
        ) : EarnPointEvent(
        "earn_landing",
        "click_partner",
        linkedMapOf(
            "position" to position,
            "partner_name" to partnerName,
            "partner_banner_name" to partnerBannerName
        )
    )

    /**
     * bannerId is stored under earn_banner_id, placed after banner_name, so the map order is
     * position, banner_name, earn_banner_id.
     */
    data class EarnLandingClickPromotionBanner(
        val position: Int,
        val bannerId: Int,
        val bannerName: String
        ) : EarnPointEvent(
        "earn_landing",
        "click_promotion_banner",
        linkedMapOf(
            "position" to position,
            "banner_name" to bannerName,
            "earn_banner_id" to bannerId
        )
    )

    object ConversionListScreenOpen : EarnPointEvent("conversion_list", "screen_open")

    data class ConversionListClickConversion(
        val partnerName: String,
        val conversionRateFrom: String,
        val conversionRateTo: String,
        ) : EarnPointEvent(
        "conversion_list",
        "click_conversion",
        linkedMapOf(
            "partner_name" to partnerName,
            "conversion_rate_from" to conversionRateFrom,
            "conversion_rate_to" to conversionRateTo
        )
    )

    object ConversionListClickBackButton : EarnPointEvent("conversion_list", "click_back_button")

    data class ConversionInAppScreenOpen(
        val partnerName: String,
        val conversionRateFrom: String,
        val conversionRateTo: String,
        ) : EarnPointEvent(
        "conversion_inapp",
        "screen_open",
        linkedMapOf(
            "partner_name" to partnerName,
            "conversion_rate_from" to conversionRateFrom,
            "conversion_rate_to" to conversionRateTo
        )
    )

    object EStampListScreenOpen : EarnPointEvent("estamp_list", "screen_open")

    data class EStampListClickEStamp(
        val allOrFav: String,
        val brandMall: String,
        val eStampId: Int,
        val eStampTitle: String,
    ) : EarnPointEvent(
        "estamp_list",
        "click_estamp",
        linkedMapOf(
            "all_or_fav" to allOrFav,
            "brand_mall" to brandMall,
            "estamp_id" to eStampId,
            "estamp_title" to eStampTitle
        )
    )

    /**
     * hasResult goes into the map as a Boolean value, not as a string.
     */
    data class EStampListClickBackButton(
        val allOrFav: String,
        val hasResult: Boolean,
        ) : EarnPointEvent(
        "estamp_list",
        "click_back_button",
        linkedMapOf(
            "all_or_fav" to allOrFav,
            "has_result" to hasResult
        )
    )

    /**
     * With a single entry, plain mapOf is used, and insertion order has no effect for one key.
     */
    data class EStampInAppScreenOpen(
        val eStampTitle: String,
    ) : EarnPointEvent(
        "estamp_inapp",
        "screen_open",
        mapOf("estamp_title" to eStampTitle)
    )

    data class EStampInAppClickClose(
        val eStampTitle: String,
    ) : EarnPointEvent(
        "estamp_inapp",
        "click_close",
        mapOf("estamp_title" to eStampTitle)
    )

    /**
     * The five earn_campaign_detail events take the same two strings and build the same two-key
     * map, with banner_name first and expiry_date second. Only the action string differs, so a new
     * action for this screen follows the same shape.
     */
    data class EarnCampaignDetailScreenOpen(
        val bannerName: String,
        val expiryDate: String,
        ) : EarnPointEvent(
        "earn_campaign_detail",
        "screen_open",
        linkedMapOf("banner_name" to bannerName, "expiry_date" to expiryDate)
    )

    data class EarnCampaignDetailClickImage(
        val bannerName: String,
        val expiryDate: String,
        ) : EarnPointEvent(
        "earn_campaign_detail",
        "click_image",
        linkedMapOf("banner_name" to bannerName, "expiry_date" to expiryDate)
    )

    data class EarnCampaignDetailClickCTA(
        val bannerName: String,
        val expiryDate: String,
        ) : EarnPointEvent(
        "earn_campaign_detail",
        "click_CTA",
        linkedMapOf("banner_name" to bannerName, "expiry_date" to expiryDate)
    )

    data class EarnCampaignDetailClickTextLink(
        val bannerName: String,
        val expiryDate: String,
        ) : EarnPointEvent(
        "earn_campaign_detail",
        "click_textlink",
        linkedMapOf("banner_name" to bannerName, "expiry_date" to expiryDate)
    )

    data class EarnCampaignDetailClickBackButton(
        val bannerName: String,
        val expiryDate: String,
        ) : EarnPointEvent(
        "earn_campaign_detail",
        "click_back_button",
        linkedMapOf("banner_name" to bannerName, "expiry_date" to expiryDate)
    )

    /**
     * inAppTitleType is turned into a string when the event is constructed: CAMPAIGN gives
     * "campaign" and MISSION gives "mission". The when is an expression over the InAppTitleType
     * constants, so adding a constant stops this compiling until a branch is added here and in
     * EarnBannerInappBrowserClickClose.
     */
    data class EarnBannerInappBrowserScreenOpen(
        val bannerName: String,
        val inAppTitleType: InAppTitleType,
        ) : EarnPointEvent(
        "earn_banner_inapp_browser",
        "screen_open",
        linkedMapOf(
            "banner_name" to bannerName,
            "campaign_or_mission" to when (inAppTitleType) {
                InAppTitleType.CAMPAIGN -> "campaign"
                InAppTitleType.MISSION -> "mission"
                // UNKNOWN__ still puts the campaign_or_mission key into the map, with an empty
                // string as its value.
                InAppTitleType.UNKNOWN__ -> ""
            }
        )
    )

    /**
     * Builds the same two-key map as EarnBannerInappBrowserScreenOpen, with the same conversion of
     * inAppTitleType; only the action, click_close, differs.
     */
    data class EarnBannerInappBrowserClickClose(
        val bannerName: String,
        val inAppTitleType: InAppTitleType,
        ) : EarnPointEvent(
        "earn_banner_inapp_browser",
        "click_close",
        linkedMapOf(
            "banner_name" to bannerName,
            "campaign_or_mission" to when (inAppTitleType) {
                InAppTitleType.CAMPAIGN -> "campaign"
                InAppTitleType.MISSION -> "mission"
                InAppTitleType.UNKNOWN__ -> ""
            }
        )
    )


    companion object {
        object StepName {}

        object ParamName {}

        object ParamValue {}

        object ScreenName {}
    }

}
