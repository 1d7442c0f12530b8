/*
 * Loads a home promotion detail with a pre-logon query and maps it into GenericDetailDisplayModel.
 * The injected FavouriteMallRepository sends a HomePromotionDetailQuery built from the detail
 * type's id. The response is checked for API errors, and the exploreLandingBanner detail node is
 * then converted field by field into the display model.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.HomePromotionDetailQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import app.config.RedirectionType
import errors.MissingDataException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomePromotionDetailRepositoryImpl : KoinComponent, GenericBannerDetailRepository() {

    /**
     * Lazily injected through Koin; only its sendPreLogonQuery is used here.
     */
    private val repository by inject<FavouriteMallRepository>()

    /**
     * A null start or end string stays null, while null content becomes an empty description.
     */
    override suspend fun fetchGenericBannerDetail(detailType: DetailType): GenericDetailDisplayModel {
        val response = repository.sendPreLogonQuery(HomePromotionDetailQuery(bannerId = detailType.id))
        val data = response.throwApiResponseException("fetchHomePromotionDetail").eDirectory.exploreLandingBanner.detail
        // redirectLink feeds both tncLink and redirectionUrl and defaults to an empty string. A
        // redirection type other than DETAILS_PAGE or IN_APP_BROWSER throws MissingDataException
        // with the data-convert unknown-redirect code, which fails the fetch.
        return GenericDetailDisplayModel(
            imageUrlList = data.imageUrlSet,
            title = data.title,
            startDateTime = data.startDateTime?.toLocalDateTime(),
            endDateTime = data.endDateTime?.toLocalDateTime(),
            description = data.content.orEmpty(),
            tncLink = data.redirectLink.orEmpty(),
            ctaTitle = data.ctaButtonTitle,
            ctaContent = data.ctaButtonRedirectLink,
            redirectionType = when (data.redirectionType.rawValue) {
                "DETAILS_PAGE" -> RedirectionType.DETAIL_PAGE
                "IN_APP_BROWSER" -> RedirectionType.REDIRECT_PAGE
                else -> throw MissingDataException(
                    "unknown LandingBannerRedirectType:${data.redirectionType.rawValue}",
                    DataConvertSectionErrorCode.UnknownRedirectTypeErrorCode
                )
            },
            redirectionUrl = data.redirectLink.orEmpty()
        )
    }
}
