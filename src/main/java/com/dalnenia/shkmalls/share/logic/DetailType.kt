/*
 * Sealed hierarchy of six data classes, each overriding the shared integer id, so generated
 * equality covers every constructor field.
 */
package com.dalnenia.shkmalls.share.logic

import mall.model.MallNewType

sealed class DetailType(open val id: Int) {
    data class CampaignDetail(override val id: Int) : DetailType(id = id)
    data class HomePromotion(override val id: Int) : DetailType(id = id)
    /**
     * The only variant with extra fields; mallName may be null.
     */
    data class MallNews(override val id: Int, val mallId: Int, val mallName: String?, val mallNewType: MallNewType) : DetailType(id = id)
    data class PartnerNews(override val id: Int) : DetailType(id = id)
    data class PointPromotionBanner(override val id: Int) : DetailType(id = id)
    data class YearRoundOffer(override val id: Int) : DetailType(id = id)
}
