/*
 * Keeps at most one registered player audible and ties system audio focus to the players' mute
 * states. Each player added through addAudioStateObservable gets a coroutine on the main
 * dispatcher that watches its mute flow. When that player unmutes, the coroutine requests focus
 * and mutes every other player. When every player is muted, focus is given back. Losing focus,
 * either transiently or for good, mutes all players and abandons the request.
 */
package com.zendevia.player.common

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioAttributes.CONTENT_TYPE_MOVIE
import android.media.AudioAttributes.USAGE_MEDIA
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.pip.PipObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class GlobalAudioManager(context: Context, muteOnLaunch: Boolean) {
    var userMuteState = muteOnLaunch
    private val audioManagerScope = CoroutineScope(Dispatchers.Main)
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The same listener instance is passed when requesting focus before API 26, to focusRequest on
     * API 26 and later, and to abandonAudioFocus, so the release matches the request.
     */
    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { audioFocusChange ->
            if (audioFocusChange == AUDIOFOCUS_LOSS_TRANSIENT || audioFocusChange == AUDIOFOCUS_LOSS) {
                // Mute every player once audio focus is lost
                audioStateObservables.forEach { it.mute() }
                abandonAudioRequest()
            }
        }
    /**
     * Because this is a set, registering the same observable twice keeps one entry, but each call
     * still launches its own collector.
     */
    private val audioStateObservables = mutableSetOf<AudioStateObservable>()

    /**
     * Resolved on first use, which is the first addAudioStateObservable call, from GlobalDiScope.
     * It throws IllegalStateException if no PipObservable is provided.
     */
    private val pipObservable: PipObservable by SynchronizedLazyImpl({
        val key = createKey("", PipObservable::class.java)
        GlobalDiScope.provide(key, ParametersHolder()) as PipObservable?
            ?: throw IllegalStateException("No value found for type ${PipObservable::class.java}")
    }, null)

    /**
     * This is only assigned on API 26 and later, and it is only read on that same branch below.
     */
    private lateinit var focusRequest: AudioFocusRequest

    init {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(USAGE_MEDIA)
                .setContentType(CONTENT_TYPE_MOVIE)
                .build()

            focusRequest = AudioFocusRequest
                .Builder(AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
        }
    }

    private fun abandonAudioRequest() {
        if (SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        } else {
            audioManager.abandonAudioFocusRequest(focusRequest)
        }
    }

    private fun requestAudioFocus() {
        if (SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AUDIOFOCUS_GAIN
            )
        } else {
            audioManager.requestAudioFocus(focusRequest)
        }
    }

    /**
     * For example, an unmuted player registered while picture-in-picture is active for a different
     * embed instance returns true, so it starts muted. The same player returns false if the PiP
     * belongs to its own embedInstanceId.
     */
    private fun shouldToggleMute(
        audioState: AudioStateObservable,
        pipState: PipObservable
    ): Boolean = !audioState.isMuted &&
            pipState.isInPipModeStateFlow().value &&
            !pipState.isInPipMode(audioState.embedInstanceId)

    fun addAudioStateObservable(audioStateObservable: AudioStateObservable): Job {
        audioStateObservables.add(audioStateObservable)
        if (shouldToggleMute(audioStateObservable, pipObservable)) {
            audioStateObservable.toggleMute()
        }

        // collectLatest drops the handling of an older value when a newer one arrives. The
        // returned Job is the only way to stop this collector.
        return audioManagerScope.launch {
            audioStateObservable.isMutedFlow.collectLatest { isMuted ->
                if (!isMuted) {
                    requestAudioFocus()
                    audioStateObservables.filter { it != audioStateObservable }.forEach { it.mute() }
                } else if (audioStateObservables.all { it.isMuted }) {
                    abandonAudioRequest()
                }
            }
        }
    }

    /**
     * This only drops the player from the set, so the collector launched by
     * addAudioStateObservable keeps running until its Job is cancelled.
     */
    fun removeAudioStateObservable(audioStateObservable: AudioStateObservable) {
        audioStateObservables.remove(audioStateObservable)
    }
}
