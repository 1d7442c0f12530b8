/*
 * Turns a LogoConfig into the GraphQL parameters sent with a feed request: no parameters for
 * NoLogo, otherwise a config enum plus the channel id.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf
import com.zendevia.viewoptions.LogoConfig

internal object LogoRemoteModel {

    enum class LogoEnum {
        AGGREGATOR_CHANNEL,
        CREATOR,
    }

    private const val LOGO_CONFIG_PARAM = "config"
    private const val LOGO_CHANNEL_ID_PARAM = "channelId"

    fun gqlParameters(logoConfig: LogoConfig): List<GqlParameterType> {
        // Used as an expression without else, this when must cover every LogoConfig case, so a new
        // subtype needs its own branch here.
        return when (logoConfig) {
            LogoConfig.NoLogo -> gqlParamOf()
            is LogoConfig.Logo.AggregatorLogo -> {
                gqlParamOf(
                    GqlParameterType.Enum(LOGO_CONFIG_PARAM, LogoEnum.AGGREGATOR_CHANNEL),
                    GqlParameterType.String(LOGO_CHANNEL_ID_PARAM, logoConfig.channelId),
                )
            }
            is LogoConfig.Logo.CreatorLogo -> {
                gqlParamOf(
                    GqlParameterType.Enum(LOGO_CONFIG_PARAM, LogoEnum.CREATOR),
                    GqlParameterType.String(LOGO_CHANNEL_ID_PARAM, logoConfig.channelId),
                )
            }
        }
    }
}
