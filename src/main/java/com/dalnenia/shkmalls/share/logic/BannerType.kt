/*
 * Sealed class nesting four stateless singleton objects, each without members.
 */
package com.dalnenia.shkmalls.share.logic

sealed class BannerType {
    object Campaign
    object CampaignBanner
    object MallNews
    object PointPromotionBanner
}
