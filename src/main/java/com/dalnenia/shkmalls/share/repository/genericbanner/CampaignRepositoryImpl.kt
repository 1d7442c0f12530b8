/*
 * Fetches a campaign banner's detail through the pre-logon query path and maps it into the shared
 * GenericDetailDisplayModel. The injected shared request repository sends a
 * CampaignBannerDetailQuery keyed by the detail type's id. The response is checked for API errors,
 * and then the nested detail node is converted field by field. Date strings become local
 * date-times, and the raw redirection type is mapped to the app's RedirectionType.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.CampaignBannerDetailQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import app.config.RedirectionType
import errors.MissingDataException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CampaignRepositoryImpl : KoinComponent, GenericBannerDetailRepository() {

    /**
     * Resolved lazily from Koin on first access, which is why the class implements KoinComponent.
     */
    private val repository by inject<SharedRequestRepositoryImpl>()

    /**
     * A raw redirection type other than DETAILS_PAGE or IN_APP_BROWSER throws MissingDataException
     * with the campaign-specific unknown-banner-type code, so the whole fetch fails instead of
     * returning a partial model.
     */
    override suspend fun fetchGenericBannerDetail(detailType: DetailType): GenericDetailDisplayModel {
        val response = repository.sendPreLogonQuery(CampaignBannerDetailQuery(bannerId = detailType.id))
        // An error response is thrown, labelled with this operation name, before any field is
        // read.
        val data = response.throwApiResponseException("fetchCampaignBannerDetailFromApi").eDirectory.earnCampaignBanner.detail
        // Unlabelled arguments (title, description, CTA title and CTA link) are matched to the
        // constructor by position, so reordering its parameters could shift them. The same
        // redirectLink feeds both tncLink and redirectionUrl, and null becomes an empty string.
        return GenericDetailDisplayModel(
            imageUrlList = data.imageUrlSet,
            data.title,
            startDateTime = data.startDateTime?.toLocalDateTime(),
            endDateTime = data.endDateTime?.toLocalDateTime(),
            data.description,
            tncLink = data.redirectLink.orEmpty(),
            data.ctaButtonTitle,
            data.ctaButtonLink,
            redirectionType = when (data.redirectionType.rawValue) {
                "DETAILS_PAGE" -> RedirectionType.DETAIL_PAGE
                "IN_APP_BROWSER" -> RedirectionType.REDIRECT_PAGE
                else -> throw MissingDataException(
                    "unknown LandingBannerRedirectType:${data.redirectionType.rawValue}",
                    MallSectionErrorCode.ConvertEarnCampaignError.UnknownBannerTypeErrorCode
                )
            },
            redirectionUrl = data.redirectLink.orEmpty()
        )
    }
}
