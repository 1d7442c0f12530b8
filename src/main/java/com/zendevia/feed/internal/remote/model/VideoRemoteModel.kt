/*
 * Describes one video node as read from a GraphQL response and builds the GraphQL selection that
 * asks for it. The companion's gqlFragment takes a logo config and a share base URL, composes
 * nested fragments from the related remote models, and returns one GqlField. Gson then fills the
 * data class from the response, matching keys to the SerializedName strings. The field names
 * requested below must stay in step with those annotation names.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName
import com.zendevia.viewoptions.LogoConfig

/**
 * Only engagementUrl, id, share, thumbnailUrl and requiresAccessCode have non-null types; every
 * other property is nullable and may be missing from the response.
 */
internal data class VideoRemoteModel(
    @SerializedName("badge") val badge: BadgeRemoteModel?,
    @SerializedName("callToAction") val callToAction: CallToActionRemoteModel?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("engagementUrl") val engagementUrl: String,
    @SerializedName("hashtags") val hashtags: List<String>?,
    @SerializedName("height") val height: Int?,
    @SerializedName("id") override val id: String,
    @SerializedName("interactions") val interactions: List<InteractionRemoteModel>?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("products") val products: List<ProductRemoteModel>?,
    @SerializedName("share") val share: ShareRemoteModel,
    @SerializedName("subtitles") val subtitles: List<SubtitleRemoteModel>?,
    @SerializedName("tags") val tags: List<TagRemoteModel>?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("videoFiles") val videoFiles: List<VideoFileRemoteModel>?,
    @SerializedName("videoPosters") val videoPosters: List<VideoPosterRemoteModel>?,
    @SerializedName("videoType") val videoType: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("ctaButtonType") val ctaButtonType: String?,
    @SerializedName("creator") val creator: CreatorRemoteModel?,
    @SerializedName("requiresAccessCode") val requiresAccessCode: Boolean,
    @SerializedName("refVideoId") val refVideoId: String?,
) : NodeRemoteModel {
    companion object {
        /**
         * The result depends on both arguments. logoConfig decides whether the logo field is
         * requested, and shareBaseUrl feeds the share parameters, so callers get a different
         * selection per configuration.
         */
        fun gqlFragment(
            logoConfig: LogoConfig,
            shareBaseUrl: String
        ): GqlField = gqlFragment {
            field("badge")
            fragment("callToAction", CallToActionRemoteModel.gqlFragment)
            field("caption")
            field("duration")
            field("engagementUrl")
            field("hashtags")
            field("height")
            field("id")
            field("interactions") {
                // interactions is a union, so each element is selected by its concrete type,
                // either Poll or Question, each with its own fragment.
                union {
                    fragment("Poll", InteractionRemoteModel.Poll.gqlFragment)
                    fragment("Question", InteractionRemoteModel.Question.gqlFragment)
                }
            }
            // When showLogo is false the logo field is left out of the query, so the response
            // carries no logo for the nullable logo property.
            includeIf(logoConfig.showLogo) {
                field("logo", LogoRemoteModel.gqlParameters(logoConfig))
            }
            fragment("products", ProductRemoteModel.gqlFragment)
            // share is added through mutation, not fragment, which passes the parameters built
            // from shareBaseUrl together with the share selection.
            mutation(
                "share",
                ShareRemoteModel.gqlParameters(shareBaseUrl),
                ShareRemoteModel.gqlFragment
            )
            fragment("subtitles", SubtitleRemoteModel.gqlFragment)
            fragment("tags", TagRemoteModel.gqlFragment)
            field("thumbnailUrl")
            fragment("videoFiles", VideoFileRemoteModel.gqlFragment)
            fragment("videoPosters", VideoPosterRemoteModel.gqlFragment)
            field("videoType")
            field("width")
            field("ctaButtonType")
            fragment("creator", CreatorRemoteModel.gqlFragment)
            field("requiresAccessCode")
            field("refVideoId")
        }
    }
}
