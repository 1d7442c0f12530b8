/*
 * Turns the repository's paused flag into the paused widget's UI state. Each boolean becomes a
 * State, and each State becomes a PausedUiState. Both steps are held as eagerly started state
 * flows in viewModelScope, so they update from construction until the ViewModel is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PausedViewModel(
    pausedRepository: PausedRepository,
) : ViewModel() {

    sealed interface State {
        object UnPaused : State
        object Paused : State

        fun toPausedUiState(): PausedUiState = when (this) {
            UnPaused -> PausedUiState(isPausedVisible = false)
            Paused -> PausedUiState(isPausedVisible = true)
        }
    }

    /**
     * Reads as UnPaused until the repository first emits; true maps to Paused and false to
     * UnPaused.
     */
    private val state: StateFlow<State> = pausedRepository.isPausedStatusEventFlow.map {
        if (it) State.Paused else State.UnPaused
    }.stateIn(viewModelScope, SharingStarted.Eagerly, State.UnPaused)

    /**
     * Holds a default-built PausedUiState until the first mapped State arrives.
     */
    internal val uiState: StateFlow<PausedUiState> = state.map {
        it.toPausedUiState()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PausedUiState())
}
