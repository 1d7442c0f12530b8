/*
 * Holds one product unit as Gson parses it from a GraphQL response, with a companion fragment
 * listing the fields to query. Nested objects such as image, options and both prices are selected
 * by reusing each nested model's own fragment, so those selections follow any change made in those
 * classes.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class ProductUnitRemoteModel(
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: ProductImageRemoteModel?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("options")
    val options: List<ProductUnitOptionRemoteModel>,
    @SerializedName("originalPrice")
    val originalPrice: MoneyRemoteModel?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("price")
    val price: MoneyRemoteModel,
    @SerializedName("url")
    val url: String
) {
    companion object {
        /**
         * Names here must stay in step with the SerializedName keys above, or the response will
         * not carry the value for that property.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("externalId")
            field("id")
            fragment("image", ProductImageRemoteModel.gqlFragment)
            field("name")
            // options is a list; GraphQL applies this one selection to each element.
            fragment("options", ProductUnitOptionRemoteModel.gqlFragment)
            fragment("originalPrice", MoneyRemoteModel.gqlFragment)
            field("position")
            // Shares the money fragment with originalPrice, so both prices are read the same way.
            fragment("price", MoneyRemoteModel.gqlFragment)
            field("url")
        }
    }
}
