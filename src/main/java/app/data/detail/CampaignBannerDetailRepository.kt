/*
 * Loads one campaign banner's detail over GraphQL and converts it into the shared
 * GenericDetailDisplayModel. fetchGenericBannerDetail sends a query keyed by the item's id through
 * the injected IpeService and unwraps the response data. It then copies the fields across, turning
 * optional millisecond timestamps into dates and a missing redirect link into an empty string.
 */
package app.data.detail

import app.config3.LandingBannerRedirectType
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.DateFormatter
import app.flow2.requireData
import app.graphql.CampaignBannerDetailQuery
import app.logic.ContentItem
import app.logic.GenericDetailDisplayModel
import app.repository.IpeService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CampaignBannerDetailRepository : GenericBannerDetailRepository(), KoinComponent {
    /**
     * Koin resolves this lazily, on its first use inside fetchGenericBannerDetail.
     */
    private val campaignBannerService: IpeService by inject()

    override suspend fun fetchGenericBannerDetail(item: ContentItem): GenericDetailDisplayModel {
        val response = campaignBannerService.fetchCampaignBannerDetail(CampaignBannerDetailQuery(item.id))
        val data = response.requireData("fetchCampaignBannerDetailFromApi")
        val detail = data.eDirectory.campaignBanner.detail

        // Redirect types are matched on raw strings: DETAILS_PAGE gives DETAIL_PAGE and
        // IN_APP_BROWSER gives REDIRECT_PAGE. Any other value, such as a type newly added on the
        // server, throws FrontEndException and fails the whole fetch. The description field fills
        // content, and redirectLink feeds both tncUrl and redirectionUrl.
        return GenericDetailDisplayModel(
            imageUrlSet = detail.imageUrlSet,
            title = detail.title,
            startDate = detail.startDateTime?.let { DateFormatter.fromMillis(it) },
            endDate = detail.endDateTime?.let { DateFormatter.fromMillis(it) },
            content = detail.description,
            tncUrl = detail.redirectLink ?: "",
            ctaTitle = detail.ctaButtonTitle,
            ctaUrl = detail.ctaButtonLink,
            redirectionType = when (detail.redirectionType.rawValue) {
                "DETAILS_PAGE" -> LandingBannerRedirectType.DETAIL_PAGE
                "IN_APP_BROWSER" -> LandingBannerRedirectType.REDIRECT_PAGE
                else -> throw FrontEndException(
                    "unknown LandingBannerRedirectType:${detail.redirectionType.rawValue}",
                    MallErrorCode.MallErrorE.MallErrorEA
                )
            },
            redirectionUrl = detail.redirectLink ?: "",
        )
    }
}
