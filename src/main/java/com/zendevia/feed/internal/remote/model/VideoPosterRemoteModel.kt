/*
 * Models one poster image of a video as Gson deserializes it, alongside a GraphQL fragment that
 * selects all eleven mapped keys. Only id and url are non-nullable; dimensions, scores, keys and
 * the original flag may be missing.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class VideoPosterRemoteModel(
    @SerializedName("aspectRatio") val aspectRatio: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("id") val id: String,
    @SerializedName("internalScore") val internalScore: Double?,
    @SerializedName("key") val key: String?,
    @SerializedName("original") val original: Boolean?,
    @SerializedName("url") val url: String,
    @SerializedName("videoKey") val videoKey: String?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("width") val width: Int?
) {

    companion object {

        /**
         * Adding a constructor property needs a matching field line here, spelled the same as its
         * SerializedName key.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("aspectRatio")
            field("format")
            field("height")
            field("id")
            field("internalScore")
            field("key")
            field("original")
            field("url")
            field("videoKey")
            field("weight")
            field("width")
        }
    }
}
