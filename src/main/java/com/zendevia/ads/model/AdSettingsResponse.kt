/*
 * Holds ad settings at app, channel and playlist level, each possibly absent.
 */
package com.zendevia.ads.model

import com.zendevia.common.ad.AdSettings

data class AdSettingsResponse(
    val appLevelConfig: AdSettings?,
    val channelLevelConfig: AdSettings?,
    val playlistLevelConfig: AdSettings?,
)
