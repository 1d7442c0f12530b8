/*
 * Each subclass fixes its screen and action strings and builds its params map from its own
 * constructor values when it is created, then hands all three to TrackingEvent2 with "mall". Every
 * mall_landing event adds is_under_point, while the mall_directory and mall_news events do not.
 * Because the subclasses are data classes, two events with equal properties compare equal. Map
 * values may be null where a property or its conversion is nullable.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.pribeza.TicketType

/**
 * Analytics events of the mall pages: the mall landing page, its directory and a mall news page.
 * The category is always "mall"; each subclass sets the screen, the action and its parameters.
 */
sealed class MallPageEvent(
    screen: String,
    action: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2("mall", screen, action, params) {

    /**
     * Carries only the mall's id, its name and the under-point flag, with no position, unlike the
     * list events below.
     */
    data class MallLandingScreenOpen(val mallId: String, val mallName: String, val isUnderThePoint: Boolean) : MallPageEvent(
        "mall_landing", "screen_open",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "is_under_point" to isUnderThePoint)
    )

    /**
     * news_type is newsType.toString(), or null when newsType is null; the news title goes under
     * the key "name", not "title".
     */
    data class MallLandingImpressionMallNews(
        val mallId: String, val mallName: String, val newsType: Any?, val title: String, val newsId: String,
        val position: Int, val isUnderThePoint: Boolean
    ) : MallPageEvent(
        "mall_landing", "impr_mall_news",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "news_type" to newsType?.toString(), "name" to title,
            "news_id" to newsId, "position" to position, "is_under_point" to isUnderThePoint)
    )

    /**
     * The banner's title goes under "name"; position is whatever index the caller passes and is
     * not derived here.
     */
    data class MallLandingImpressionTopBanner(
        val mallId: String, val mallName: String, val title: String, val bannerId: String, val position: Int,
        val isUnderThePoint: Boolean
    ) : MallPageEvent(
        "mall_landing", "impr_top_banner",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "name" to title, "banner_id" to bannerId,
            "position" to position, "is_under_point" to isUnderThePoint)
    )

    /**
     * Builds the same keys and values as the top banner impression; only the action
     * "click_top_banner" differs.
     */
    data class MallLandingClickTopBanner(
        val mallId: String, val mallName: String, val title: String, val bannerId: String, val position: Int,
        val isUnderThePoint: Boolean
    ) : MallPageEvent(
        "mall_landing", "click_top_banner",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "name" to title, "banner_id" to bannerId,
            "position" to position, "is_under_point" to isUnderThePoint)
    )

    /**
     * Same params as the mall news impression, with news_type converted the same way; only the
     * action differs.
     */
    data class MallLandingClickMallNews(
        val mallId: String, val mallName: String, val newsType: Any?, val title: String, val newsId: String,
        val position: Int, val isUnderThePoint: Boolean
    ) : MallPageEvent(
        "mall_landing", "click_mall_news",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "news_type" to newsType?.toString(), "name" to title,
            "news_id" to newsId, "position" to position, "is_under_point" to isUnderThePoint)
    )

    /**
     * ticket_type is the simple name of the ticket's runtime class, so each TicketType subclass
     * reports its own name; it is null for an anonymous class.
     */
    data class MallLandingClickTicket(val ticket: TicketType, val mallId: String, val mallName: String, val isUnderThePoint: Boolean) : MallPageEvent(
        "mall_landing", "click_ticket",
        mapOf("ticket_type" to ticket::class.simpleName, "mall_id" to mallId, "mall_name" to mallName, "is_under_point" to isUnderThePoint)
    )

    /**
     * Only rewardId is sent from the whole reward, although data class equality still compares the
     * full reward.
     */
    data class MallLandingClickReward(val mallId: String, val mallName: String, val reward: Reward, val position: Int, val isUnderThePoint: Boolean) : MallPageEvent(
        "mall_landing", "click_reward",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "reward_id" to reward.rewardId, "position" to position,
            "is_under_point" to isUnderThePoint)
    )

    /**
     * The constructor takes mallName before mallId, the reverse of most landing events; named
     * arguments keep the two from being swapped.
     */
    data class MallLandingClickDirectory(val mallName: String, val mallId: String, val isUnderThePoint: Boolean) : MallPageEvent(
        "mall_landing", "click_directory",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "is_under_point" to isUnderThePoint)
    )

    /**
     * Takes mallName before mallId, like the directory click; the shop's name and id go under
     * shop_name and shop_id.
     */
    data class MallLandingClickShop(
        val mallName: String, val mallId: String, val shopName: String, val shopId: String, val position: Int,
        val isUnderThePoint: Boolean
    ) : MallPageEvent(
        "mall_landing", "click_shop",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "shop_name" to shopName, "shop_id" to shopId,
            "position" to position, "is_under_point" to isUnderThePoint)
    )

    /**
     * Unlike the landing events, the mall id and name are nullable and the ids are Int, so mall_id
     * and mall_name can be null in the map; phaseName and tabName go under "phase" and "tab".
     */
    data class MallDirectoryClickShop(
        val mallId: Int?, val mallName: String?, val shopId: Int, val shopName: String, val phaseName: String, val tabName: String
    ) : MallPageEvent(
        "mall_directory", "click_shop",
        mapOf("mall_id" to mallId, "mall_name" to mallName, "shop_id" to shopId, "shop_name" to shopName,
            "phase" to phaseName, "tab" to tabName)
    )

    /**
     * Only the mall's name is sent, with no mall id; the news title goes under "name" and hasCTA
     * under "has_cta".
     */
    data class MallNewPageScreenOpen(
        val newsId: String, val mallName: String, val newsTitle: String, val imageCount: Int, val hasCTA: Boolean
    ) : MallPageEvent(
        "mall_news", "screen_open",
        mapOf("news_id" to newsId, "mall_name" to mallName, "name" to newsTitle, "image_count" to imageCount, "has_cta" to hasCTA)
    )
}
