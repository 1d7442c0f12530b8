/*
 * Describes one video file as Gson reads it from JSON, paired with a GraphQL fragment that
 * requests the same keys. Only fileUrl, format and id are declared non-null; the other four are
 * nullable.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class VideoFileRemoteModel(

    @SerializedName("fileUrl")
    val fileUrl: String,

    @SerializedName("format")
    val format: String,

    @SerializedName("hasWatermark")
    val hasWatermark: Boolean?,

    @SerializedName("height")
    val height: Int?,

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String?,

    @SerializedName("width")
    val width: Int?
) {

    companion object {

        /**
         * A property left out of this list is never requested, so it is not filled from the
         * response; names must match the SerializedName keys.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("fileUrl")
            field("format")
            field("hasWatermark")
            field("height")
            field("id")
            field("type")
            field("width")
        }
    }
}
