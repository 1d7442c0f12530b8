/*
 * Holds a livestream replay's URL and an optional skip offset, and supplies the GraphQL fragment
 * that requests both fields.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class LivestreamReplayRemoteModel(
    @SerializedName("replayUrl") val replayUrl: String,
    @SerializedName("skipsTo") val skipsTo: Double?,
) {

    companion object {

        /**
         * The requested field names match the SerializedName keys, so the fetched JSON fills both
         * properties.
         */
        val gqlFragment = gqlFragment {
            field("replayUrl")
            field("skipsTo")
        }
    }
}
