/*
 * Fetches a mall news or mall event detail and maps it into GenericDetailDisplayModel. Its query
 * is built from fields that only ContentItem.MallNews carries, not from the item's id. So the
 * method first narrows the item and then queries with the news id, the mall id and a converted
 * type.
 */
package app.data.detail

import app.errors.DcErrorCode
import app.errors.FrontEndException
import app.flow2.DateFormatter
import app.flow2.requireData
import app.gql.input.MallNewsType
import app.graphql.MallNewsDetailQuery
import app.logic.ContentItem
import app.logic.GenericDetailDisplayModel
import app.mapping.RedirectionTypeMapper
import app.repository.IntListRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import realtimeevent.MallNewType

internal class MallNewsDetailRepository : GenericBannerDetailRepository(), KoinComponent {
    private val mallNewsService: IntListRepository by inject()

    override suspend fun fetchGenericBannerDetail(item: ContentItem): GenericDetailDisplayModel {
        // Any other ContentItem subtype is rejected with FrontEndException before any request is
        // made.
        val mallNews = item as? ContentItem.MallNews
            ?: throw FrontEndException("Invalid mall news type", DcErrorCode.DcErrorB)

        val response =
            mallNewsService.fetchDetail(
                MallNewsDetailQuery(
                    newsId = mallNews.newsId,
                    mallId = mallNews.mallId,
                    type =
                        when (mallNews.mallNewType) {
                            // This when has no else branch, so it must cover every MallNewType
                            // value. Adding a value makes this stop compiling until that value is
                            // mapped to a MallNewsType.
                            MallNewType.NEWS -> MallNewsType.NEWS
                            MallNewType.EVENT -> MallNewsType.EVENT
                        },
                ),
            )
        val data = response.requireData("fetchMallNewsDetail")
        val detail = data.eDirectory.mallNews.detail

        // redirectLink is passed through without the empty-string fallback used in the campaign,
        // home promotion and year-round mappings. The redirection type goes through
        // RedirectionTypeMapper.mapRedirection.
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
