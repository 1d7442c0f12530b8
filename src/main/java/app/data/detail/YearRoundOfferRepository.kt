/*
 * Loads a year-round offer by the item's id through BrandApi and maps it into
 * GenericDetailDisplayModel.
 */
package app.data.detail

import app.flow2.DateFormatter
import app.flow2.requireData
import app.graphql.YearRoundOfferQuery
import app.logic.ContentItem
import app.logic.GenericDetailDisplayModel
import app.mapping.RedirectionTypeMapper
import app.repository.BrandApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class YearRoundOfferRepository : GenericBannerDetailRepository(), KoinComponent {
    private val yearRoundOfferService: BrandApi by inject()

    override suspend fun fetchGenericBannerDetail(item: ContentItem): GenericDetailDisplayModel {
        val response = yearRoundOfferService.fetchDetail(YearRoundOfferQuery(item.id))
        val data = response.requireData("fetchYearRoundOffer")
        // The offer is nullable in the response. When it is absent, the fetch throws a plain
        // Exception instead of returning an empty model.
        val detail =
            data.eDirectory.yearRound.offer.yearRoundOffer
                ?: throw Exception("no year round offer fetched")

        // ctaTitle and ctaUrl are always empty strings here. Images come from imageSet, and the
        // type comes from redirectType via mapYearRound. A missing content or redirect link
        // becomes an empty string.
        return GenericDetailDisplayModel(
            imageUrlSet = detail.imageSet,
            title = detail.title,
            startDate = detail.startDateTime?.let { DateFormatter.fromMillis(it) },
            endDate = detail.endDateTime?.let { DateFormatter.fromMillis(it) },
            content = detail.content ?: "",
            tncUrl = detail.redirectLink ?: "",
            ctaTitle = "",
            ctaUrl = "",
            redirectionType = RedirectionTypeMapper.mapYearRound(detail.redirectType),
            redirectionUrl = detail.redirectLink ?: "",
        )
    }
}
