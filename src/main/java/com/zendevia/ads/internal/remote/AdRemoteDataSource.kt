/*
 * Stand-in for the ad-settings service: the ad service is not rebuilt, so the app, playlist and
 * channel levels carry no ad settings and InternalAdSettingsRepository resolves to none.
 */
package com.zendevia.ads.internal.remote

import com.zendevia.common.ad.AdSettings

internal class AdRemoteDataSource {

    suspend fun fetchOauthApp(): AdSettings? = null

    suspend fun fetchChannel(id: String): AdSettings? = null

    suspend fun fetchPlaylist(id: String): AdSettings? = null
}
