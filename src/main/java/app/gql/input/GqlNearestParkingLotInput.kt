/*
 * Filters for a nearest parking lot lookup. Car park type, favourite malls and location each
 * default to absent, so Apollo omits any left unset.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlCarParkType

data class GqlNearestParkingLotInput(
    val carParkType: Optional<GqlCarParkType?> = Optional.absent(),
    val favouriteMallIds: Optional<List<Int>?> = Optional.absent(),
    val location: Optional<GqlLocationInput?> = Optional.absent()
)
