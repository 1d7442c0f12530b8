/*
 * Car park search filter in which both the mall and the sort list are optional and default to
 * Absent.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlCarParkSearchInput(
    val mallId: Optional<Int?> = Optional.Absent,
    val sort: Optional<List<GqlCarParkSortInput?>?> = Optional.Absent
)
