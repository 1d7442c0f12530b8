/*
 * Combines a shop main category field and an ordering direction into one sort criterion.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import com.dalnenia.shkmalls.share.type.GqlShopMainCategoryField

data class GqlShopMainCategorySortInput(
    val direction: GqlOrderingDirection,
    val field: GqlShopMainCategoryField
)
