/*
 * Models the interaction a feed item can carry: a poll, a question, or the Unknown case. Poll and
 * Question each declare a GraphQL fragment whose field names match their Gson keys. Poll nests the
 * option fragment so that its options are requested along with it.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal sealed interface InteractionRemoteModel {
    data class Poll(
        @SerializedName("id")
        val id: String,
        @SerializedName("options")
        val options: List<PollOptionRemoteModel>,
        @SerializedName("prompt")
        val prompt: String,
    ) : InteractionRemoteModel {
        companion object {
            val gqlFragment: GqlField = gqlFragment {
                field("id")
                fragment("options", PollOptionRemoteModel.gqlFragment)
                field("prompt")
            }
        }
    }

    /**
     * The response key url is read into termsAndConditions, and the fragment below requests url so
     * that this property gets filled.
     */
    data class Question(
        @SerializedName("id")
        val id: String,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("collectEmail")
        val collectEmail: Boolean,
        @SerializedName("url")
        val termsAndConditions: String?,
    ) : InteractionRemoteModel {
        companion object {
            val gqlFragment: GqlField = gqlFragment {
                field("id")
                field("prompt")
                field("collectEmail")
                field("url")
            }
        }
    }

    /**
     * Unknown has no fields and no fragment, so nothing is requested or read for it.
     */
    object Unknown : InteractionRemoteModel
}
