/*
 * Converts between the GenericDetailType kind and a concrete DetailType that carries ids, with one
 * branch per kind in each direction.
 */
package com.dalnenia.shkmalls.model

import com.dalnenia.shkmalls.share.logic.DetailType
import mall.model.MallNewType


/**
 * Other kinds use only id and ignore the mall arguments. For example, PartnerNews with id 5 gives
 * DetailType.PartnerNews(5).
 */
fun GenericDetailType.toDetailType(id: Int, mallId: Int? = null, mallName: String? = null, mallNewType: MallNewType? = null): DetailType? {
    // The when has no else branch, so a new GenericDetailType case must be mapped here before this
    // compiles.
    return when (this) {
        GenericDetailType.MallNews -> {
            // Mall news can only be built when both the mall id and the news type are known
            if(mallNewType != null && mallId != null) {
                // mallName may stay null here.
                DetailType.MallNews(
                    id, mallId, mallName, mallNewType
                )
            } else {
                null
            }
        }
        GenericDetailType.PartnerNews -> DetailType.PartnerNews(
            id
        )
        GenericDetailType.CampaignDetail -> DetailType.CampaignDetail(
            id
        )
        GenericDetailType.PointPromotionBanner -> DetailType.PointPromotionBanner(
            id
        )
        GenericDetailType.YearRoundOffer -> DetailType.YearRoundOffer(
            id
        )
        GenericDetailType.HomePromotion -> DetailType.HomePromotion(
            id
        )
    }
}

/**
 * The id and mall data are dropped, so going back through toDetailType needs those values supplied
 * again.
 */
fun DetailType.toTypeKind(): GenericDetailType {
    return when (this) {
        is DetailType.MallNews -> GenericDetailType.MallNews
        is DetailType.PartnerNews -> GenericDetailType.PartnerNews
        is DetailType.CampaignDetail -> GenericDetailType.CampaignDetail
        is DetailType.PointPromotionBanner -> GenericDetailType.PointPromotionBanner
        is DetailType.YearRoundOffer -> GenericDetailType.YearRoundOffer
        is DetailType.HomePromotion -> GenericDetailType.HomePromotion
    }
}
