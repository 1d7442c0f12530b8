/*
 * Defines a livestream player: initializing with a player mode, joining and leaving the channel,
 * querying streaming state and latency, and destroying it. It also reports state and offers mute
 * control.
 */
package com.zendevia.livestream

import com.zendevia.common.PlayerMode
import com.zendevia.player.player.controller.PlayerMuteController

interface LivestreamPlayer : LivestreamStateObservable, PlayerMuteController {

    fun isPlaybackUrlValidationRequired(): Boolean

    fun initialize(playerMode: PlayerMode): LivestreamInitializationResult

    fun isInitializing(): Boolean

    fun isInitialized(): Boolean

    fun isStreaming(): Boolean

    fun joinChannel(): LivestreamJoinChannelResult

    fun liveLatency(): Long

    fun leaveChannel(): LivestreamLeaveChannelResult

    fun destroy()

    fun setPlayerMode(playerMode: PlayerMode)
}
