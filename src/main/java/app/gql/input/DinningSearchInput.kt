/*
 * Groups the filters for a dining search, where only the offset page request and sort list must be
 * supplied.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

/**
 * Each Optional filter defaults to Absent, which keeps that field out of the request, whereas
 * Present(null) would send an explicit null, so callers should pass only the filters they mean.
 */
data class DinningSearchInput (
    val hasQueuing: Optional<Boolean> = Optional.Absent,

    val mainCategoryId: Optional<Int> = Optional.Absent,

    val mallId: Optional<Int> = Optional.Absent,

    val pageRequest: GqlOffsetPageRequestInput,

    val phaseId: Optional<Int> = Optional.Absent,

    val searchText: Optional<String> = Optional.Absent,

    val sort: List<GqlShopSortInput>
)
{
    override fun toString(): String
    {
        return "GqlEDirectoryDinningSearchInput(hasQueuing=$hasQueuing, mainCategoryId=$mainCategoryId, mallId=$mallId, pageRequest=$pageRequest, phaseId=$phaseId, searchText=$searchText, sort=$sort)"
    }
}
