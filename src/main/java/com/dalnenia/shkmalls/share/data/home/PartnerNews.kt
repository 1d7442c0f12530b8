/*
 * Pairs a partner's news item with its Partner, title, banner image, content URL and a
 * RedirectionType value.
 */
package com.dalnenia.shkmalls.share.data.home

import app.config.RedirectionType

data class PartnerNews(
    val partner: Partner,
    val partnerNewsId: Int,
    val partnerTitle: String,
    val partnerBannerImageURL: String,
    val newsContentURL: String,
    val redirectionType: RedirectionType
)
