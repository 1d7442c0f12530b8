/*
 * Holds only the response types for a featured partner news query: Data wraps eDirectory, whose
 * exploreNews carries a list of FeaturedPartnerNew entries. Apart from these types, the class has
 * only an empty companion object.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType

class GetFeaturedPartnerNewsQuery() {
    companion object {
    }

    data class Data(
        val eDirectory: EDirectory,
    ) : Query.Data

    data class EDirectory(
        val exploreNews: ExploreNews,
    )

    data class ExploreNews(
        val featuredPartnerNews: List<FeaturedPartnerNew>,
    )

    /**
     * partner and featuredThumbnailUrl are the only nullable fields, so an entry can arrive
     * without a partner.
     */
    data class FeaturedPartnerNew(
        val id: Int,
        val thumbnailUrl: String,
        val title: String,
        val partner: Partner?,
        val redirectionType: MallNewsRedirectType,
        val redirectLink: String,
        val featuredThumbnailUrl: String?,
    )

    data class Partner(
        val id: Int,
        val logoImgUrl: String,
        val name: String,
    )
}
