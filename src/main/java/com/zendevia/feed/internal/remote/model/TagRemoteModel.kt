/*
 * Holds a tag's id and name as Gson reads them from JSON, and keeps a GraphQL fragment that
 * selects the same two fields for queries.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class TagRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) {

    companion object {

        val gqlFragment: GqlField = gqlFragment {
            field("id")
            field("name")
        }
    }
}
