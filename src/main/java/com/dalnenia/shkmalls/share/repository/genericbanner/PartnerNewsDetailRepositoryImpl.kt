/*
 * Fetches partner news detail for the id carried by a DetailType and maps it into a
 * GenericDetailDisplayModel. The shared request repository comes from Koin and is resolved lazily
 * on first use. The response passes through throwApiResponseException before the nested news
 * detail is read and copied field by field into the model.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.PartnerNewsDetailQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PartnerNewsDetailRepositoryImpl : GenericBannerDetailRepository(), KoinComponent {
    private val sharedRepository by inject<SharedRequestRepositoryImpl>()

    override suspend fun fetchGenericBannerDetail(type: DetailType): GenericDetailDisplayModel {
        // Only type.id goes into the query, and the string tells throwApiResponseException which
        // call this is.
        val response =
            sharedRepository.sendPreLogonQuery(PartnerNewsDetailQuery(type.id))
                .throwApiResponseException("fetchPartnerNewsDetail")
        val newsDetail = response.eDirectory.exploreNews.partnerNewsDetail
        // redirectLink fills both tncLink and redirectionUrl, and a null content becomes an empty
        // description. Each date is converted only when present, so a missing start or end stays
        // null in the model.
        return GenericDetailDisplayModel(
            imageUrlList = newsDetail.imageUrlSet,
            title = newsDetail.title,
            startDateTime = newsDetail.startDateTime?.toLocalDateTime(),
            endDateTime = newsDetail.endDateTime?.toLocalDateTime(),
            description = newsDetail.content.orEmpty(),
            tncLink = newsDetail.redirectLink,
            ctaTitle = newsDetail.ctaButtonTitle,
            ctaContent = newsDetail.ctaButtonRedirectLink,
            redirectionType = newsDetail.redirectionType.toType(),
            redirectionUrl = newsDetail.redirectLink
        )
    }
}
