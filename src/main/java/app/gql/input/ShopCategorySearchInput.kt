/*
 * Search input for shop categories: paging and sort are required, while the id list and category
 * type stay Absent, and so unsent, unless provided.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.ShopCategory

data class ShopCategorySearchInput (
    val ids: Optional<List<Int>> = Optional.Absent,

    val pageRequest: GqlOffsetPageRequestInput,

    val sort: List<GqlShopMainCategorySortInput>,

    val type: Optional<ShopCategory> = Optional.Absent
)
{
    override fun toString(): String
    {
        // The printed label differs from the class name, so logs show this label rather than
        // ShopCategorySearchInput.
        return "GqlEDirectoryCategoryShopMainCategorySearchInput(ids=$ids, pageRequest=$pageRequest, sort=$sort, type=$type)"
    }
}
