/*
 * Fetches the year-round offer for the id carried by a DetailType and maps it into a
 * GenericDetailDisplayModel. It resolves the shared request repository from Koin the same lazy way
 * and checks the response with throwApiResponseException. It then reads the offer nested under the
 * brand detail.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.YearRoundOfferQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YearRoundOfferRepositoryImpl : GenericBannerDetailRepository(), KoinComponent {
    private val sharedRepository by inject<SharedRequestRepositoryImpl>()

    override suspend fun fetchGenericBannerDetail(type: DetailType): GenericDetailDisplayModel {
        val response =
            sharedRepository.sendPreLogonQuery(YearRoundOfferQuery(type.id))
                .throwApiResponseException("fetchYearRoundOffer")
        // A null yearRoundOffer ends the call with a plain Exception, so no partly filled model is
        // ever returned.
        val detail = response.eDirectory.exploreBrand.detail.yearRoundOffer ?: throw Exception("no year round offer fetched")
        // This data has no call-to-action fields, so ctaTitle and ctaContent are empty strings. A
        // null redirectLink becomes an empty string in both tncLink and redirectionUrl.
        return GenericDetailDisplayModel(
            imageUrlList = detail.imageSet,
            title = detail.title,
            startDateTime = detail.startDateTime?.toLocalDateTime(),
            endDateTime = detail.endDateTime?.toLocalDateTime(),
            description = detail.content.orEmpty(),
            tncLink = detail.redirectLink.orEmpty(),
            ctaTitle = "",
            ctaContent = "",
            redirectionType = detail.redirectType.toType(),
            redirectionUrl = detail.redirectLink.orEmpty()
        )
    }
}
