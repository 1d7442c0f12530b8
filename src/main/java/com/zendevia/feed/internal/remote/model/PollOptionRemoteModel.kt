/*
 * Models one poll option parsed by Gson, with a GraphQL fragment that requests only its text
 * field.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class PollOptionRemoteModel(
    @SerializedName("text")
    val text: String
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("text")
        }
    }
}
