/*
 * Implements LivestreamPlayer with in-memory flags. initialize creates the view once. joinChannel
 * and leaveChannel toggle joined and notify state listeners with Playing or Paused. mute and
 * unmute toggle muted and notify mute listeners. Calls must go initialize, then join, then leave,
 * and destroy resets everything so that a new initialize can succeed.
 */
package com.zendevia.livestream.singlehost.internal

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zendevia.common.PlayerMode
import com.zendevia.livestream.LivestreamInitializationResult
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.livestream.LivestreamLeaveChannelResult
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.player.listeners.MuteListener

/**
 * Stand-in for the single-host live-stream player, whose video engine is native code that does
 * not run here. It decodes nothing: initialize gives a plain black view, and join, leave and mute
 * walk through the same states and callbacks the real player reports, so the SDK's live screens
 * run on top of it.
 */
internal class StandInLivestreamPlayer(
    private val context: Context,
    private val livestreamId: String,
    private val playbackUrl: String,
) : LivestreamPlayer {

    /**
     * Non-null once initialize succeeds; it serves both as the initialization guard and as the
     * returned view.
     */
    private var view: View? = null
    private var joined = false
    private var muted = false
    /**
     * Listeners are kept until destroy, and a listener added twice is notified twice.
     */
    private val stateListeners = mutableListOf<LivestreamStateListener>()
    private val muteListeners = mutableListOf<MuteListener>()

    override fun isPlaybackUrlValidationRequired(): Boolean = true

    override fun initialize(playerMode: PlayerMode): LivestreamInitializationResult {
        // A second initialize without destroy is refused rather than replacing the view.
        if (view != null) return LivestreamInitializationResult.Error.WrongState
        return LivestreamInitializationResult.Success(View(context).apply { setBackgroundColor(Color.BLACK) })
            .also { view = it.livestreamView }
    }

    override fun isInitializing(): Boolean = false

    override fun isInitialized(): Boolean = view != null

    override fun isStreaming(): Boolean = joined

    override fun joinChannel(): LivestreamJoinChannelResult {
        // Joining needs a prior initialize and a non-empty playback URL; otherwise the result is
        // WrongState.
        if (view == null || playbackUrl.isEmpty()) return LivestreamJoinChannelResult.Error.WrongState
        if (joined) return LivestreamJoinChannelResult.Error.AlreadyJoined
        joined = true
        // Listeners hear Playing synchronously on the calling thread, after joined is already
        // true.
        stateListeners.forEach { it.onLivestreamEvent(LivestreamState.Playing, livestreamId) }
        return LivestreamJoinChannelResult.Success
    }

    override fun liveLatency(): Long = 0L

    override fun leaveChannel(): LivestreamLeaveChannelResult {
        // Leaving checks only the joined flag, not initialization.
        if (!joined) return LivestreamLeaveChannelResult.Error.NotJoined
        joined = false
        stateListeners.forEach { it.onLivestreamEvent(LivestreamState.Paused, livestreamId) }
        return LivestreamLeaveChannelResult.Success
    }

    /**
     * Clears the listeners too, so callers must add them again after reinitializing.
     */
    override fun destroy() {
        joined = false
        view = null
        stateListeners.clear()
        muteListeners.clear()
    }

    override fun setPlayerMode(playerMode: PlayerMode) = Unit

    override fun addLivestreamStateListener(stateListener: LivestreamStateListener) {
        stateListeners += stateListener
    }

    override val isMuted: Boolean
        get() = muted

    /**
     * Listeners are notified on every call, even when the muted value does not change.
     */
    override fun mute() {
        muted = true
        muteListeners.forEach { it.onMuteChanged(true) }
    }

    override fun unmute() {
        muted = false
        muteListeners.forEach { it.onMuteChanged(false) }
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners += listener
    }
}
