/*
 * Gson model for a livestream's provider info, with a query fragment that requests only its name.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class LivestreamProviderInfoRemoteModel(
    @SerializedName("name")
    val name: LivestreamProviderRemoteModel?
) {

    companion object {

        val gqlFragment = gqlFragment {
            field("name")
        }
    }
}
