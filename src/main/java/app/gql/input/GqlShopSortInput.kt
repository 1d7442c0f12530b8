/*
 * Pairs one shop field with an ordering direction; both are required.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import com.dalnenia.shkmalls.share.type.GqlShopField

data class GqlShopSortInput(
    val direction: GqlOrderingDirection,
    val field: GqlShopField
)
