/*
 * Decides whether the player's close button is shown and turns its clicks into one-shot actions.
 * The private state is recomputed from the PiP and compact-story-block providers on every read, so
 * uiState and onClicked follow current conditions rather than a value fixed at construction.
 */
package com.zendevia.player.common.widget.enhance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class CloseViewModel(
    private val pipObservable: PipObservable,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val closeIcon: WidgetImage?,
    private val pipIcon: WidgetImage?,
    private val showCloseWhenPipEnable: Boolean,
) : ViewModel() {

    /**
     * Has no replay and no extra buffer, so emit suspends until collectors take the action, and an
     * action sent while nobody collects is not kept for later collectors.
     */
    private val _uiActionFlow = MutableSharedFlow<CloseUiAction>()

    val uiActionFlow: SharedFlow<CloseUiAction>
        get() = _uiActionFlow

    val uiState: CloseUiState
        get() {
            // Reads state afresh each time, so callers must query it again after PiP or compact
            // mode changes.
            return state.toCloseUiState(closeIcon, pipIcon)
        }

    private val state: State
        get() {
            // Close button is hidden in the compact story block view, when PiP isn't allowed,
            // or when it shouldn't be shown with PiP enabled.
            if (storyBlockCompactStateProvider.isInCompactStoryBlockView() || !pipObservable.isPipAllowed() || !showCloseWhenPipEnable) {
                return State.HideIcon
            }

            return State.Close
        }

    private fun sendUiAction(uiAction: CloseUiAction) {
        // Launching in viewModelScope lets onClicked stay non-suspending, and the emit is
        // cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            _uiActionFlow.emit(uiAction)
        }
    }

    fun onClicked() {
        when (state) {
            State.Close -> sendUiAction(CloseUiAction.OnCloseClicked)
            // A click while hidden emits nothing.
            State.HideIcon -> Unit
        }
    }

    internal sealed interface State {
        fun toCloseUiState(
            closeIcon: WidgetImage?,
            pipIcon: WidgetImage?,
        ): CloseUiState {
            // Close carries the configured icon, which may be null, while HideIcon always clears
            // it.
            return when (this) {
                is Close -> CloseUiState(isCloseVisible = true, customCloseIcon = closeIcon)
                is HideIcon -> CloseUiState(isCloseVisible = false, customCloseIcon = null)
            }
        }

        object Close : State
        object HideIcon : State
    }
}
