/*
 * Holds one embed's mute state as a flow, starting from muteOnLaunch. It registers with the global
 * audio manager when constructed. release() removes that registration and cancels the returned
 * job, so call it once the embed is done.
 */
package com.zendevia.player.common

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class AudioStateObservable(
    muteOnLaunch: Boolean,
    private val globalAudioManager: GlobalAudioManager,
    val embedInstanceId: String
) {

    private val _isMutedFlow = MutableStateFlow(muteOnLaunch)
    val isMutedFlow: Flow<Boolean> = _isMutedFlow

    private var job: Job? = globalAudioManager.addAudioStateObservable(this)

    val isMuted
        get() = _isMutedFlow.value

    fun mute() {
        _isMutedFlow.value = true
    }

    fun release() {
        globalAudioManager.removeAudioStateObservable(this)
        job?.cancel()
    }

    fun toggleMute() {
        _isMutedFlow.value = !_isMutedFlow.value
    }

    fun unMute() {
        _isMutedFlow.value = false
    }

}
