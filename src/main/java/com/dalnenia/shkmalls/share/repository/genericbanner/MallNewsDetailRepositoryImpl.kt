/*
 * Loads a mall news or mall event detail and maps it into GenericDetailDisplayModel. Unlike the
 * other banner repositories, this one requires a DetailType.MallNews, because the query needs the
 * mall id and the kind of news as well as the id. The app-level MallNewType is translated to the
 * query's MallNewsType, and the pre-logon query is sent through FavouriteMallRepository. The
 * mallNewsDetail node is then converted, with toType handling the redirection type.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.MallNewsDetailQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.MallNewsType
import errors.MissingDataException
import mall.model.MallNewType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MallNewsDetailRepositoryImpl : KoinComponent, GenericBannerDetailRepository() {

    private val repository by inject<FavouriteMallRepository>()

    override suspend fun fetchGenericBannerDetail(detailType: DetailType): GenericDetailDisplayModel {
        // Any other DetailType throws MissingDataException before a request is sent. After this
        // check, detailType is smart-cast, which gives access to mallId and mallNewType.
        if (detailType !is DetailType.MallNews) {
            throw MissingDataException(
                "Invalid mall news type",
                DataConvertSectionErrorCode.InvalidMallNewsTypeErrorCode
            )
        }
        // The arguments are positional: id, then mall id, then news type.
        val response = repository.sendPreLogonQuery(
            MallNewsDetailQuery(
                detailType.id,
                detailType.mallId,
                when (detailType.mallNewType) {
                    // This when has no else branch, so it compiles only while it covers every
                    // MallNewType value; adding a value forces this mapping to be extended.
                    MallNewType.News -> MallNewsType.NEWS
                    MallNewType.MallEvent -> MallNewsType.EVENT
                }
            )
        )
        // An error response is thrown, labelled fetchMallNewsDetail, before the detail is read.
        // Null dates stay null, and null content becomes an empty description.
        val data = response.throwApiResponseException("fetchMallNewsDetail").eDirectory.exploreNews.mallNewsDetail
        // redirectLink is passed as-is rather than replaced with an empty string, and
        // toType maps the redirection type.
        return GenericDetailDisplayModel(
            imageUrlList = data.imageUrlSet,
            title = data.title,
            startDateTime = data.startDateTime?.toLocalDateTime(),
            endDateTime = data.endDateTime?.toLocalDateTime(),
            description = data.content.orEmpty(),
            tncLink = data.redirectLink,
            ctaTitle = data.ctaButtonTitle,
            ctaContent = data.ctaButtonRedirectLink,
            redirectionType = data.redirectionType.toType(),
            redirectionUrl = data.redirectLink
        )
    }
}
