/*
 * One sort key for car park search, pairing a required field with a required ordering direction.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlCarParkSortField
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection

data class GqlCarParkSortInput(
    val direction: GqlOrderingDirection,
    val field: GqlCarParkSortField
)
