/*
 * Describes a product tied to a time range, with a GraphQL fragment that nests the product
 * fragment under product.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

/**
 * startOffset and product are non-nullable, while endOffset and title are nullable and may be
 * absent from the response.
 */
internal data class KeyMomentRemoteModel(
    @SerializedName("endOffset")
    val endOffset: Double?,
    @SerializedName("product")
    val product: ProductRemoteModel,
    @SerializedName("startOffset")
    val startOffset: Double,
    @SerializedName("title")
    val title: String?,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("endOffset")
            fragment("product", ProductRemoteModel.gqlFragment)
            field("startOffset")
            field("title")
        }
    }
}
