/*
 * Holds one livestream as Gson decodes it from a remote response, and builds the query fragment
 * that asks for its properties. Each property is requested by its serialized name. Nested objects
 * are delegated to the companion fragments of their own remote models, so the response keeps the
 * shape this class expects. Callers pass logo settings and a share base URL when building the
 * fragment, and the same values reach the nested trailer video.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName
import com.zendevia.viewoptions.LogoConfig

internal data class LivestreamRemoteModel(
    @SerializedName("actionUrl")
    val actionUrl: String,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("config")
    val config: LivestreamConfigRemoteModel?,
    @SerializedName("duration")
    val duration: Double?,
    @SerializedName("endedAt")
    val endedAt: String?,
    @SerializedName("id")
    override val id: String,
    @SerializedName("keyMoments")
    val keyMoments: List<KeyMomentRemoteModel>,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("playbackUrl")
    val playbackUrl: String?,
    @SerializedName("products")
    val products: List<ProductRemoteModel>,
    @SerializedName("providerInfo")
    val providerInfo: LivestreamProviderInfoRemoteModel,
    @SerializedName("replay")
    val replay: LivestreamReplayRemoteModel?,
    @SerializedName("replayEnabled")
    val replayEnabled: Boolean,
    @SerializedName("requiresAccessCode")
    val requiresAccessCode: Boolean,
    @SerializedName("scheduledAt")
    val scheduledAt: String,
    @SerializedName("share")
    val share: ShareRemoteModel,
    @SerializedName("startedAt")
    val startedAt: String?,
    @SerializedName("status")
    val status: LivestreamStatusRemoteModel,
    @SerializedName("subtitles")
    val subtitles: List<SubtitleRemoteModel>,
    @SerializedName("trailer")
    val trailer: VideoRemoteModel,
    @SerializedName("aspectRatio")
    val aspectRatio: String
) : NodeRemoteModel {

    companion object {

        /**
         * This is built on each call rather than stored, because the fragment's shape depends on
         * logoConfig and shareBaseUrl.
         */
        fun gqlFragment(
            logoConfig: LogoConfig,
            shareBaseUrl: String
        ) = gqlFragment {
            field("actionUrl")
            field("announcement")
            field("caption")
            fragment("config", LivestreamConfigRemoteModel.gqlFragment)
            field("duration")
            field("endedAt")
            field("id")
            fragment("keyMoments", KeyMomentRemoteModel.gqlFragment)
            // logo is requested only when showLogo is true, which is why the property is nullable.
            // When showLogo is false, the response has no logo to decode.
            includeIf(logoConfig.showLogo) {
                field(
                    "logo",
                    parameters = LogoRemoteModel.gqlParameters(logoConfig = logoConfig)
                )
            }
            field("playbackUrl")
            fragment("products", ProductRemoteModel.gqlFragment)
            fragment("providerInfo", LivestreamProviderInfoRemoteModel.gqlFragment)
            fragment("replay", LivestreamReplayRemoteModel.gqlFragment)
            field("replayEnabled")
            field("scheduledAt")
            // share is requested through mutation, with parameters derived from shareBaseUrl, so
            // the returned share data depends on that base URL.
            mutation(
                "share",
                parameters = ShareRemoteModel.gqlParameters(shareBaseUrl = shareBaseUrl),
                funcDefinition = ShareRemoteModel.gqlFragment
            )
            field("startedAt")
            field("status")
            fragment("subtitles", SubtitleRemoteModel.gqlFragment)
            // The same logo and share settings are passed down, so the trailer's own logo and
            // share fields follow this livestream's settings.
            fragment("trailer", VideoRemoteModel.gqlFragment(logoConfig, shareBaseUrl))
            field("requiresAccessCode")
            field("aspectRatio")
        }
    }
}
