/*
 * Picks which single player control to show (close, picture-in-picture, or full screen for a
 * compact story block) and turns a tap on it into a side effect plus a one-shot UI action. No
 * state is stored: getState asks the story-block and PiP providers on every read, so uiState,
 * uiStateFlow and onClicked each see the current situation. The host reports playback through
 * onPlayingStateChanged, which only makes uiStateFlow recompute, and collects uiActionFlow to
 * react to taps.
 */
package com.zendevia.player.common.widget.close

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.player.PlayerError
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class PlayerControlViewModel(
    private val pipObservable: PipObservable,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val pipCommander: PipCommander,
    private val logger: PlayerLogger,
    private val errorReporter: FwErrorReporter,
    private val closeIcon: WidgetImage?,
    private val pipIcon: WidgetImage?,
    private val showFullScreenIconOnStoryBlock: Boolean,
    private val storyBlockCommander: StoryBlockCommander?,
) : ViewModel() {

    /**
     * Only a trigger for uiStateFlow, since its value is never read. Setting the same value twice
     * emits nothing.
     */
    private val isPlayingFlow = MutableStateFlow(false)

    /**
     * With no replay and no buffer, an action emitted while nobody collects is dropped.
     */
    private val _uiActionFlow = MutableSharedFlow<PlayerControlUiAction>()
    val uiActionFlow: SharedFlow<PlayerControlUiAction>
        get() = _uiActionFlow

    val uiState: PlayerControlUiState
        get() = getState().toCloseUiState(closeIcon = closeIcon, pipIcon = pipIcon)

    /**
     * The snapshot again on each playing-state change, when PiP may have become allowed or not.
     */
    val uiStateFlow: Flow<PlayerControlUiState>
        get() = isPlayingFlow.map { uiState }

    private fun getState(): State {
        return when {
            // A compact story block wins over PiP, so PiP is never offered inside it even when
            // allowed. The flag only chooses between the full-screen icon and no icon.
            storyBlockCompactStateProvider.isInCompactStoryBlockView() -> {
                if (showFullScreenIconOnStoryBlock) {
                    State.StoryBlock
                } else {
                    State.StoryBlockHideIcon
                }
            }

            pipObservable.isPipAllowed() -> State.PiP
            else -> State.Close
        }
    }

    /**
     * Failures arrive through the callback and are both logged and reported. onClicked sends
     * OnPipClicked right after this call either way.
     */
    private fun onPipClicked() {
        pipCommander.enterPip { error ->
            logger.e("Error entering PiP mode: $error", LogTarget.EXTERNAL)
            errorReporter.report(PlayerError.FailedToEnterPip)
        }
    }

    /**
     * The emit suspends, so it runs in viewModelScope, and nothing is sent once the view model is
     * cleared.
     */
    private fun sendUiAction(uiAction: PlayerControlUiAction) {
        viewModelScope.launch {
            _uiActionFlow.emit(uiAction)
        }
    }

    /**
     * The state is re-evaluated at tap time, so the action follows the providers now even if the
     * rendered snapshot is older.
     */
    fun onClicked() {
        when (getState()) {
            State.Close -> {
                sendUiAction(PlayerControlUiAction.OnCloseClicked)
            }

            State.PiP -> {
                onPipClicked()
                sendUiAction(PlayerControlUiAction.OnPipClicked)
            }

            State.StoryBlockHideIcon -> Unit

            is State.StoryBlock -> {
                // The full-screen action goes out before the story block is told about playback.
                // With no commander, only the action is sent.
                sendUiAction(PlayerControlUiAction.OnFullscreenClicked)
                storyBlockCommander?.onUserPlayVideo()
            }
        }
    }

    fun onPlayingStateChanged(isPlaying: Boolean) {
        isPlayingFlow.value = isPlaying
    }

    sealed interface State {
        object Close : State
        object PiP : State
        object StoryBlock : State
        object StoryBlockHideIcon : State

        /**
         * Only Close carries the custom close icon, while the other three states carry the custom
         * PiP icon.
         */
        fun toCloseUiState(
            closeIcon: WidgetImage?,
            pipIcon: WidgetImage?,
        ): PlayerControlUiState {
            return when (this) {
                Close -> {
                    PlayerControlUiState(
                        isCloseVisible = true,
                        customCloseIcon = closeIcon,
                        customPipIcon = null,
                    )
                }

                is StoryBlock -> {
                    PlayerControlUiState(
                        customCloseIcon = null,
                        customPipIcon = pipIcon,
                        isFullScreenVisible = true,
                    )
                }

                PiP -> {
                    PlayerControlUiState(
                        isPipVisible = true,
                        customCloseIcon = null,
                        customPipIcon = pipIcon,
                    )
                }

                State.StoryBlockHideIcon -> {
                    PlayerControlUiState(
                        customCloseIcon = null,
                        customPipIcon = pipIcon,
                        hideFullScreenIcon = true
                    )
                }
            }
        }
    }
}
