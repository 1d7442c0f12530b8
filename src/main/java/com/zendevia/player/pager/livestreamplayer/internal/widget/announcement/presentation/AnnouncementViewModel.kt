/*
 * Turns announcement text from the repository into UI state and turns player state changes into
 * one-shot animation actions. The init block collects the text flow in viewModelScope, storing
 * visibility and text in uiStateFlow. It also emits ResetAnimation whenever the text differs from
 * the current text. Play and pause actions come only after setPlaybackObservable registers the
 * listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AnnouncementViewModel(
    announcementRepository: AnnouncementRepository
) : ViewModel() {

    private val _uiStateFlow = MutableStateFlow(AnnouncementUiState())
    internal val uiStateFlow: StateFlow<AnnouncementUiState> = _uiStateFlow

    /**
     * There is no replay, so actions emitted while nothing collects are lost. With DROP_OLDEST,
     * tryEmit never fails, and a burst keeps only the newest pending action.
     */
    private val _uiActionFlow = MutableSharedFlow<AnnouncementUiAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST // extra buffer to emit action from non suspend function.
    )
    internal val uiActionFlow: Flow<AnnouncementUiAction> = _uiActionFlow

    private val playbackStateListener: StateListener = object : StateListener {
        override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
            // The choice reads player.isPlaying() rather than the state argument, so every event
            // maps to either play or pause.
            val action = if (player.isPlaying()) {
                AnnouncementUiAction.PlayAnimation
            } else {
                AnnouncementUiAction.PauseAnimation
            }
            _uiActionFlow.tryEmit(action)
        }
    }

    init {
        announcementRepository.announcementTextFlow.onEach { text ->
            val isDisplay = !text.isNullOrBlank()
            // This is computed before the update below, so it compares against the old text. A
            // repeated "A" causes no reset, while null followed by "" counts as a change even
            // though both are hidden.
            val isChanged = uiStateFlow.value.text != text
            _uiStateFlow.value = _uiStateFlow.value.copy(isVisible = isDisplay, text = text)
            if (isChanged) _uiActionFlow.tryEmit(AnnouncementUiAction.ResetAnimation)
        }.launchIn(viewModelScope)
    }

    fun setPlaybackObservable(playbackObservable: PlayerPlaybackObservable) {
        playbackObservable.addPlayerStateListener(playbackStateListener)
    }
}
