/*
 * Holds the state of a livestream poll widget and turns incoming poll events into that state. A
 * coroutine started at construction collects the poll observer and folds each Launched, Ended or
 * Reset event into one StateFlow. Votes go through submitVote, which first offers the vote to the
 * host listener and otherwise sends it and marks the chosen option locally. One-shot UI actions
 * travel on a separate SharedFlow with no replay, so an action emitted while nothing collects is
 * dropped.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.Interaction
import com.zendevia.player.common.PlayerResourceIds
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import com.zendevia.player.common.widget.poll.presentation.PollUiAction
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PollViewModelV2(
    private val videoInfo: VideoInfo,
    private val observePollUseCase: ObservePollUseCase,
    private val sendPollInteractionUseCase: SendPollInteractionUseCase,
    private val livestreamImpl: LivestreamImpl
) : ViewModel() {

    data class State(
        val isVoteVisible: Boolean = false,
        val showPollResult: Boolean = false,
        val poll: Interaction.Poll = Interaction.Poll("", "", emptyList(), 0),
        val isNewSelected: Boolean = false,
    ) {
        /**
         * Shows the collapse icon while voting is open and the close icon once results are shown.
         */
        val closeOrCollapseIconRes: Int
            get() = if (showPollResult.not()) {
                PlayerResourceIds.drawable.fw_player_common__ic_collapse
            } else {
                PlayerResourceIds.drawable.fw_player_common__ic_close_dark
            }

        val titleExpanded: CharSequence
            get() = poll.prompt

        /**
         * True only while the user has not voted on the current poll and results are hidden.
         */
        val isInputTimeout: Boolean
            get() {
                return isNewSelected.not() && showPollResult.not()
            }
    }

    companion object {
        val initState = State()
    }

    private val _stateFlow = MutableStateFlow(initState)
    val stateFlow: StateFlow<State> = _stateFlow.asStateFlow()

    private val _uiAction = MutableSharedFlow<PollUiAction>()
    val uiAction: SharedFlow<PollUiAction> = _uiAction

    init {
        viewModelScope.launch {
            observePollUseCase().collect { event ->
                handlePollEvent(event)
            }
        }
    }

    private fun handlePollEvent(pollEvent: PollEvent) {
        when (pollEvent) {
            is PollEvent.Poll.Launched -> {
                // A vote is kept only when the launched poll has the same id as the current one.
                // If poll "a" was voted on, a new Launched for "a" keeps isNewSelected true, while
                // Launched for "b" sets it false so the new poll starts unvoted.
                _stateFlow.update { state ->
                    state.copy(
                        isVoteVisible = true,
                        showPollResult = false,
                        poll = pollEvent.poll,
                        isNewSelected = state.isNewSelected && state.poll.id == pollEvent.poll.id
                    )
                }
            }
            is PollEvent.Poll.Ended -> {
                // Switches to the results view and leaves isNewSelected as it was.
                _stateFlow.update { state ->
                    state.copy(
                        isVoteVisible = true,
                        showPollResult = true,
                        poll = pollEvent.poll
                    )
                }
            }
            is PollEvent.Reset -> {
                // With a launched poll, only that poll and visibility are restored, and
                // showPollResult and isNewSelected keep their current values. With none,
                // everything returns to the empty initial poll.
                val launchedPoll = pollEvent.launchedPoll?.poll
                if (launchedPoll != null) {
                    _stateFlow.update { state ->
                        state.copy(
                            isVoteVisible = true,
                            poll = launchedPoll
                        )
                    }
                } else {
                    _stateFlow.value = initState
                }
            }
        }
    }

    /**
     * Only emits InputTimeout; the state is not changed here.
     */
    fun expandWithNewTimeout() {
        sendUiAction(
            PollUiAction.InputTimeout
        )
    }

    fun submitVote(prompt: String, pollOption: Interaction.Poll.PollOption) {
        // The host app may consume the vote itself; then nothing is sent.
        if (livestreamImpl.interactionListener?.onUserSelectOptionForPoll(
                videoInfo,
                Livestream.PollInteraction(prompt)
            ) == true
        ) return

        viewModelScope.launch {
            // The poll id is read when the coroutine runs, not when submitVote was called.
            val result = sendPollInteractionUseCase.invoke(
                stateFlow.value.poll.id,
                pollOption.text
            )
            // Any other result leaves the state unchanged.
            if (result is SendPollInteractionUseCase.Result.Success) {
                // Options are matched by data-class equality with the passed option. If none is
                // equal, the options stay as they are but isNewSelected still becomes true.
                val poll = stateFlow.value.poll.let { poll ->
                    poll.copy(
                        options = poll.options.map { option ->
                            if (option == pollOption) option.copy(isSelected = true)
                            else option
                        }
                    )
                }
                _stateFlow.update { state ->
                    state.copy(
                        poll = poll,
                        isNewSelected = true,
                    )
                }
            }
        }
    }

    fun togglePollVisible(isVoteVisible: Boolean) {
        _stateFlow.update { state ->
            state.copy(
                isVoteVisible = isVoteVisible
            )
        }
    }

    /**
     * Each call launches one coroutine that emits the actions in the given order.
     */
    private fun sendUiAction(vararg uiActions: PollUiAction) {
        viewModelScope.launch {
            uiActions.forEach { action ->
                _uiAction.emit(action)
            }
        }
    }
}
