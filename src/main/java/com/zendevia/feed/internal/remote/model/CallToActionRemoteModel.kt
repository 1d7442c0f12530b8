/*
 * Gson reads a call to action's four strings. The companion fragment requests the same four
 * serialized names, so a new property needs a matching field line.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class CallToActionRemoteModel(
    @SerializedName("trackUrl") val trackUrl: String,
    @SerializedName("type") val type: String,
    @SerializedName("typeTranslation") val typeTranslation: String,
    @SerializedName("url") val url: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("trackUrl")
            field("type")
            field("typeTranslation")
            field("url")
        }
    }
}
