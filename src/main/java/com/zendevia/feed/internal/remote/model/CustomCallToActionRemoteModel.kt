/*
 * Holds a call-to-action as returned by the GraphQL API, and declares the fragment that requests
 * it. Gson fills each property from the response by its serialized key.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class CustomCallToActionRemoteModel(
    @SerializedName("target")
    val target: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleTranslation")
    val titleTranslation: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("hidePrimary")
    val hidePrimary: Boolean,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("target")
            field("title")
            field("titleTranslation")
            field("url")
            field("hidePrimary")
        }
    }
}
