/*
 * Selects which personalised banner list to fetch; favourite mall ids and location are optional,
 * and a Present id list may hold null entries.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerListQueryType

data class GqlPersonalisedBannerInput(
    val favouriteMallIds: Optional<List<Int?>> = Optional.Absent,
    val location: Optional<GqlLocationInput?> = Optional.Absent,
    val type: GqlPersonalisedBannerListQueryType
)
