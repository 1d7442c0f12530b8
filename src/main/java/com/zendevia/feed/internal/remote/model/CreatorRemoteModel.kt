/*
 * Holds a creator's id, which may be null, and the one-field GraphQL fragment that requests it.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class CreatorRemoteModel(
    @SerializedName("id") val id: String?,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("id")
        }
    }
}
