/*
 * Carries a livestream's two chat flags and the GraphQL fragment that requests both, using the
 * same names Gson reads them by.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class LivestreamConfigRemoteModel(
    @SerializedName("chatEnabled")
    val chatEnabled: Boolean,
    @SerializedName("displayChatInReplay")
    val displayChatInReplay: Boolean,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("chatEnabled")
            field("displayChatInReplay")
        }
    }
}
