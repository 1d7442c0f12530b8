/*
 * Picks and builds a livestream player for a stream by asking the global DI scope for one of two
 * registered player kinds, single-host or multi-host. getLivestreamPlayer routes on the provider
 * name: AGORA prefers the multi-host player and falls back to the single-host one, IVS needs the
 * single-host one, and any other name yields UnknownPayload. The chosen player is created through
 * GlobalDiScope.provide with qualifier-tagged parameters, so the companion constants must match
 * the keys used where players are registered. Bad input comes back as an Error result, while a
 * provide call returning null throws.
 */
package com.zendevia.livestream

import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.livestream.internal.log.LivestreamPlayerLogWriter
import com.zendevia.livestream.settings.domain.usecase.LoadMultihostLivestreamSettingsUseCase

internal class LivestreamPlayerFactory(
    private val loadMultihostLivestreamSettingsUseCase: LoadMultihostLivestreamSettingsUseCase
) {

    private val logger = LivestreamPlayerLogWriter()

    /**
     * True when a player is registered under the multi-host qualifier; AGORA streams use it first.
     */
    fun hasMultiHostLivestreamPlayer() = GlobalDiScope.find(
        createKey(MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java)
    )

    private fun hasSingleHostLivestreamPlayer() = GlobalDiScope.find(
        createKey(SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java)
    )

    fun isSingleHostSupported() = hasSingleHostLivestreamPlayer()

    /**
     * Also true with only a single-host player registered, because AGORA streams fall back to that
     * player.
     */
    fun isMultiHostSupported() = hasMultiHostLivestreamPlayer() || hasSingleHostLivestreamPlayer()

    suspend fun getLivestreamPlayer(
        streamableId: String,
        providerInfo: LivestreamProviderInfo,
        playbackUrl: String?
    ): LivestreamPlayerFactoryResult {
        return when (providerInfo.name) {
            LivestreamProvider.AGORA -> {
                if (hasMultiHostLivestreamPlayer()) {
                    getAgoraLivestream(streamableId, providerInfo)
                } else if (hasSingleHostLivestreamPlayer()) { // fallback to single host
                    // The fallback ignores the Agora payload and needs playbackUrl. For example,
                    // AGORA with only the single-host module and a null URL returns
                    // InvalidPlaybackUrl.
                    getIvsLivestream(streamableId, playbackUrl)
                } else {
                    LivestreamPlayerFactoryResult.Error.MissingModule
                }
            }

            LivestreamProvider.IVS -> {
                if (hasSingleHostLivestreamPlayer()) {
                    getIvsLivestream(streamableId, playbackUrl)
                } else {
                    LivestreamPlayerFactoryResult.Error.MissingModule
                }
            }

            else -> {
                // Any other provider name is logged and reported without creating a player.
                logger.e(message = "Unknown Livestream payload!")
                return LivestreamPlayerFactoryResult.Error.UnknownPayload
            }
        }
    }

    private fun getIvsLivestream(
        streamableId: String,
        playbackUrl: String?
    ): LivestreamPlayerFactoryResult {
        // A null URL returns here before the DI scope is asked, so this path never builds a
        // single-host player without a URL.
        playbackUrl ?: run {
            logger.w(message = "Invalid IVS Livestream payload!")
            return LivestreamPlayerFactoryResult.Error.InvalidPlaybackUrl
        }

        // The stream id is passed as feedElementId. A null from provide throws
        // IllegalStateException instead of returning MissingModule.
        val instance = GlobalDiScope.provide(
            createKey(SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java),
            parametersOf(
                DiParameter(streamableId, "feedElementId"),
                DiParameter(playbackUrl, SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER)
            )
        ) ?: throw IllegalStateException("No value found for type " + LivestreamPlayer::class.java)
        // Throws ClassCastException if the registration yields something other than a
        // LivestreamPlayer.
        val player = instance as LivestreamPlayer
        return LivestreamPlayerFactoryResult.Success(livestreamPlayer = player)
    }

    private suspend fun getAgoraLivestream(
        streamableId: String,
        providerInfo: LivestreamProviderInfo
    ): LivestreamPlayerFactoryResult {
        // Without a payload there is no token or uid to pass on.
        val agoraPayload = providerInfo.payload ?: run {
            logger.w(message = "Invalid Agora Livestream payload!")
            return LivestreamPlayerFactoryResult.Error.InvalidPayload
        }

        // Settings are loaded through the suspending use case on every call. streamableId is
        // passed twice, as feedElementId and as the channel name.
        val instance = GlobalDiScope.provide(
            createKey(MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java),
            parametersOf(
                DiParameter(
                    entry = loadMultihostLivestreamSettingsUseCase.invoke(),
                    qualifier = MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER
                ),
                DiParameter(
                    entry = streamableId,
                    qualifier = "feedElementId"
                ),
                DiParameter(
                    entry = streamableId,
                    qualifier = MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER
                ),
                DiParameter(
                    entry = agoraPayload.token,
                    qualifier = MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER
                ),
                DiParameter(
                    entry = agoraPayload.uid,
                    qualifier = MULTI_HOST_LIVESTREAM_UID
                )
            )
        ) ?: throw IllegalStateException("No value found for type " + LivestreamPlayer::class.java)
        val player = instance as LivestreamPlayer
        return LivestreamPlayerFactoryResult.Success(livestreamPlayer = player)
    }

    /**
     * Qualifier keys that tag players and their parameters in the DI scope. They must match the
     * keys used where the players are registered.
     */
    companion object {
        const val SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER =
            "SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER"
        const val SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER =
            "SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_UID =
            "MULTI_HOST_LIVESTREAM_UID"
    }
}
