/*
 * Maps a home promotion's detail, fetched by the item's id through IntListRepository, into
 * GenericDetailDisplayModel. Null timestamps stay null dates, while a missing content or redirect
 * link becomes an empty string.
 */
package app.data.detail

import app.flow2.DateFormatter
import app.flow2.requireData
import app.graphql.HomePromotionDetailQuery
import app.logic.ContentItem
import app.logic.GenericDetailDisplayModel
import app.mapping.RedirectionTypeMapper
import app.repository.IntListRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class HomePromotionDetailRepository : GenericBannerDetailRepository(), KoinComponent {
    private val homePromotionService: IntListRepository by inject()

    override suspend fun fetchGenericBannerDetail(item: ContentItem): GenericDetailDisplayModel {
        val response = homePromotionService.fetchDetail(HomePromotionDetailQuery(item.id))
        val data = response.requireData("fetchHomePromotionDetail")
        val detail = data.eDirectory.homePromotion.detail

        // The redirection type goes through RedirectionTypeMapper.mapHomePromotion rather than an
        // inline string match. The same redirectLink, or an empty string when it is absent, serves
        // as both the terms link and the redirection target.
        return GenericDetailDisplayModel(
            imageUrlSet = detail.imageUrlSet,
            title = detail.title,
            startDate = detail.startDateTime?.let { DateFormatter.fromMillis(it) },
            endDate = detail.endDateTime?.let { DateFormatter.fromMillis(it) },
            content = detail.content ?: "",
            tncUrl = detail.redirectLink ?: "",
            ctaTitle = detail.ctaButtonTitle,
            ctaUrl = detail.ctaButtonRedirectLink,
            redirectionType = RedirectionTypeMapper.mapHomePromotion(detail.redirectionType),
            redirectionUrl = detail.redirectLink ?: "",
        )
    }
}
