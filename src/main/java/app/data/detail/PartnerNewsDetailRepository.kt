/*
 * Loads a partner news detail by the item's id through BrandApi and maps it into
 * GenericDetailDisplayModel. Optional millisecond timestamps become dates, and absent content
 * becomes an empty string.
 */
package app.data.detail

import app.flow2.DateFormatter
import app.flow2.requireData
import app.graphql.PartnerNewsDetailQuery
import app.logic.ContentItem
import app.logic.GenericDetailDisplayModel
import app.mapping.RedirectionTypeMapper
import app.repository.BrandApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PartnerNewsDetailRepository : GenericBannerDetailRepository(), KoinComponent {
    private val partnerNewsService: BrandApi by inject()

    override suspend fun fetchGenericBannerDetail(item: ContentItem): GenericDetailDisplayModel {
        val response = partnerNewsService.fetchDetail(PartnerNewsDetailQuery(item.id))
        val data = response.requireData("fetchPartnerNewsDetail")
        val detail = data.eDirectory.partnerNews.detail

        // The field mapping matches MallNewsDetailRepository: ctaButtonRedirectLink becomes the
        // CTA link, and redirectLink fills both the terms and redirection URLs unchanged.
        // RedirectionTypeMapper.mapRedirection converts the type.
        return GenericDetailDisplayModel(
            imageUrlSet = detail.imageUrlSet,
            title = detail.title,
            startDate = detail.startDateTime?.let { DateFormatter.fromMillis(it) },
            endDate = detail.endDateTime?.let { DateFormatter.fromMillis(it) },
            content = detail.content ?: "",
            tncUrl = detail.redirectLink,
            ctaTitle = detail.ctaButtonTitle,
            ctaUrl = detail.ctaButtonRedirectLink,
            redirectionType = RedirectionTypeMapper.mapRedirection(detail.redirectionType),
            redirectionUrl = detail.redirectLink,
        )
    }
}
