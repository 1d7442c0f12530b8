/*
 * Holds one subtitle entry (key, locale, url) as Gson reads it, plus the GraphQL fragment that
 * requests exactly those fields by their serialized names.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class SubtitleRemoteModel(
    @SerializedName("key")
    val key: String,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("url")
    val url: String
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("key")
            field("locale")
            field("url")
        }
    }
}
