/*
 * Groups the display model and the start, end and error signals of a brand-detail fetch under one
 * name. None of the nested types implement the enclosing interface.
 */
package com.dalnenia.shkmalls.share.logic.brand

import app.loyalty.TelneRa
import app.shop.YearRoundOffer
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.PartnerNews

interface FetchBrandDetailFlowState {

    data class BrandDetailDisplayModel(
        val brandId: Int?,
        val brandLogoUrl: String,
        val brandName: String,
        val brandCategory: String,
        val yearRoundOffer: YearRoundOffer?,
        val shopList: List<Shop>,
        val accountBindingLink: String?,
        val isLinked: Boolean,
        val telneRa: List<TelneRa>?,
        val isPartner: Boolean,
        val descriptions: String,
        val partnerNewList : List<PartnerNews>
    )

    object FetchEnd

    /**
     * Carries the exception from a failed fetch as a value.
     */
    data class FetchError(val exception: Exception)

    object FetchStart
}
