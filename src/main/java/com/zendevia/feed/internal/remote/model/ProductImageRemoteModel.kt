/*
 * Holds one product image parsed by Gson, plus the GraphQL fragment that selects the four fields
 * it maps.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class ProductImageRemoteModel(
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("id") val id: String,
    @SerializedName("position") val position: Int?,
    @SerializedName("url") val url: String
) {

    companion object {
        /**
         * Each field name here matches a SerializedName key above, so every requested value lands
         * in its property; externalId and position are nullable.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("externalId")
            field("id")
            field("position")
            field("url")
        }
    }
}
