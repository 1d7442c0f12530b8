/*
 * Gson reads a store's id and name, and the companion fragment requests exactly those two fields.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class BusinessStoreRemoteModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("id")
            field("name")
        }
    }
}
