/*
 * Collects the filters for a campaign list query. pageRequest and type must be given. The mall,
 * favourite mall, location and sort fields default to Optional.absent(), so Apollo leaves them out
 * of the request instead of sending null.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlMyCampaignListType
import com.dalnenia.shkmalls.share.type.GqlMyCampaignSorting

data class GqlMyCampaignListQueryInput(
    val favMallIds: Optional<List<Int>?> = Optional.absent(),
    val location: Optional<GqlLocationInput?> = Optional.absent(),
    val mallIds: Optional<List<Int>?> = Optional.absent(),
    val pageRequest: GqlSearchAfterPageRequestInput,
    val sort: Optional<GqlMyCampaignSorting?> = Optional.absent(),
    val type: GqlMyCampaignListType
)
