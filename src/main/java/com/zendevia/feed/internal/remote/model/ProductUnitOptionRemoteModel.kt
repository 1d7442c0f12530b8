/*
 * Holds one unit option (category, name, value) as Gson reads it from a GraphQL response, plus the
 * fragment that requests those three fields.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class ProductUnitOptionRemoteModel(
    @SerializedName("category")
    val category: UnitOptionCategoryRemoteModel,

    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String
) {
    companion object {
        /**
         * Each field name here matches a SerializedName key, so every requested value fills the
         * property of the same name.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("category")
            field("name")
            field("value")
        }
    }
}
