package com.dalnenia.shkmalls.model

/** The kind of generic detail page a route opens; travels as Serializable in the "detailType" argument (toDetailType maps it). */
enum class GenericDetailType {
    MallNews,
    PartnerNews,
    CampaignDetail,
    PointPromotionBanner,
    YearRoundOffer,
    HomePromotion,
}
