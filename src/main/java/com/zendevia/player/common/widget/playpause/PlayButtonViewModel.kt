/*
 * Holds the state behind a play button and turns it into UI state for drawing. The single source
 * is a private state flow. `onFreeze`, `onPlayEvent` and `onTalkbackMode` each replace one or two
 * of its fields. `playButtonUiState` maps every change through `toPlayUiState` using the icons
 * given to the constructor.
 */
package com.zendevia.player.common.widget.playpause

import androidx.lifecycle.viewModelScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PlayButtonViewModel(
    isPlayButtonVisible: Boolean,
    playIcon: WidgetImage?,
    pauseIcon: WidgetImage?,
    analyticsEventsMapper: AnalyticsEventsMapper,
    videoAnalystsReporter: VideoAnalystsReporter,
) : PlayInteractionTrackingViewModel(analyticsEventsMapper, videoAnalystsReporter) {
    /**
     * The button starts as if playback is running, not frozen and with TalkBack off; only
     * visibility comes from the caller.
     */
    private val _playButtonState =
        MutableStateFlow(
            PlayButtonState(
                isPlayButtonVisible = isPlayButtonVisible,
                isPlaying = true,
                isFrozen = false,
                isTalkbackOn = false,
            ),
        )
    val playButtonState: StateFlow<PlayButtonState> = _playButtonState

    val playButtonUiState: StateFlow<PlayButtonUiState> =
        _playButtonState
            .map { playButtonState ->
                playButtonState.toPlayUiState(playIcon, pauseIcon)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = _playButtonState.value.toPlayUiState(playIcon, pauseIcon),
            )

    fun onFreeze(freeze: Boolean) {
        // `copy` keeps the other fields, so freezing leaves the playing and TalkBack flags as they
        // were.
        _playButtonState.value = _playButtonState.value.copy(isFrozen = freeze)
    }

    fun onPlayEvent(
        isPlaying: Boolean,
        isTalkbackOn: Boolean,
    ) {
        _playButtonState.value =
            _playButtonState.value.copy(
                isPlaying = isPlaying,
                isTalkbackOn = isTalkbackOn,
            )
    }

    fun onTalkbackMode(isTalkbackOn: Boolean) {
        _playButtonState.value = _playButtonState.value.copy(isTalkbackOn = isTalkbackOn)
    }
}
