/*
 * Groups the filters for a nearby dining query: location, offset paging and sort are required,
 * while queuing and main category stay Absent unless the caller gives them.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class DinningNearbyInput(
    val hasQueuing: Optional<Boolean> = Optional.Absent,

    val location: GqlLocationInput,

    val mainCategoryId: Optional<Int> = Optional.Absent,

    val pageRequest: GqlOffsetPageRequestInput,

    val sort: List<GqlShopSortInput>
)
{
    override fun toString(): String
    {
        return "GqlEDirectoryDinningNearbyInput(hasQueuing=$hasQueuing, location=$location, mainCategoryId=$mainCategoryId, pageRequest=$pageRequest, sort=$sort)"
    }
}
