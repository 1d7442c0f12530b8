/*
 * Drives a poll widget shown over video: poll events from ObservePollUseCase move a single State
 * through Answering, Sending, Sent and Tally, and each State is mapped to a PollUiState for the
 * view. Taps go through compare-and-set retry loops on the state flow, and each handler acts only
 * on the states where its action applies. Answering sends the choice through
 * SendPollInteractionUseCase and then emits PollAnswered on the actions flow. Ended polls show a
 * tally that collapses on a timer and, unless isPermanent, is hidden shortly after.
 */
package com.zendevia.player.common.widget.poll.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PollViewModelForVideoV2(
    private val isPermanent: Boolean,
    private val observePollUseCase: ObservePollUseCase,
    private val sendPollInteractionUseCase: SendPollInteractionUseCase
) : ViewModel() {

    /**
     * One-shot events for the host; emitted on a MutableSharedFlow with no replay, so they reach
     * only collectors active at emit time.
     */
    sealed interface Action {
        data class PollAnswered(
            val interactionId: String,
            val selectedOption: String
        ) : Action

        object HidePoll : Action
    }

    /**
     * Only Tally and Answering carry a collapse flag that user input can change; Sending and Sent
     * keep their default.
     */
    sealed interface State {

        object NoInteraction : State

        sealed interface HasInteraction : State {

            val poll: Interaction.Poll

            data class Answering(
                override val poll: Interaction.Poll,
                val isCollapsed: Boolean = false
            ) : HasInteraction

            data class Sending(
                override val poll: Interaction.Poll,
                val isCollapsed: Boolean = false,
                val selectedIndex: Int
            ) : HasInteraction

            data class Sent(
                override val poll: Interaction.Poll,
                val isCollapsed: Boolean = false,
                val selectedIndex: Int? = null
            ) : HasInteraction

            data class Tally(
                override val poll: Interaction.Poll,
                val isCollapsed: Boolean = false
            ) : HasInteraction
        }

        /**
         * Sending passes selectedIndex so the tapped option shows as selected before the send
         * finishes; the other states use each option's stored isSelected flag.
         */
        fun toPollUiState(): PollUiState {
            return when (this) {
                is NoInteraction -> PollUiState()
                is State.HasInteraction.Answering -> PollUiState(
                    id = poll.id,
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(),
                    isCollapsed = isCollapsed
                )
                is State.HasInteraction.Sending -> PollUiState(
                    id = poll.id,
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(selectedIndex)
                )
                is State.HasInteraction.Sent -> PollUiState(
                    id = poll.id,
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates()
                )
                is State.HasInteraction.Tally -> PollUiState(
                    id = poll.id,
                    isVisible = true,
                    isTally = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(),
                    total = poll.total,
                    isCollapsed = isCollapsed
                )
            }
        }
    }

    /**
     * Single source of truth; every transition replaces the whole value, which lets the handlers
     * use compareAndSet to detect concurrent changes.
     */
    private val state = MutableStateFlow<State>(State.NoInteraction)

    /**
     * Eagerly starts mapping at construction, so uiState is current even before the view collects
     * it; PollUiState() is the initial empty value.
     */
    val uiState = state.map { it.toPollUiState() }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PollUiState()
    )

    private val _actions = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action>
        get() = _actions

    /**
     * Holds the one running collapse timer so a restart can cancel the previous one, including any
     * pending dismiss delay.
     */
    private var collapseJob: Job? = null

    init {
        viewModelScope.launch {
            observePollUseCase().collect { event ->
                when (event) {
                    is PollEvent.Poll -> handle(event)
                    is PollEvent.Reset -> handle(event)
                }
            }
        }
    }

    /**
     * Launched with a preselected option (for example, answered earlier) opens straight in Sent
     * with selectedIndex null, so the stored isSelected flags mark the choice. Ended shows the
     * results and starts the collapse timer; other Poll events are ignored.
     */
    private fun handle(event: PollEvent.Poll) {
        if (event is PollEvent.Poll.Launched) {
            if (!event.poll.isAnswered()) {
                state.value = State.HasInteraction.Answering(
                    event.poll
                )
            } else {
                state.value = State.HasInteraction.Sent(
                    event.poll
                )
            }
        } else if (event is PollEvent.Poll.Ended) {
            state.value = State.HasInteraction.Tally(
                event.poll
            )
            startAutoCollapse()
        }
    }

    /**
     * A reset that carries a launched poll replays it through the Poll handler instead of
     * clearing; only a reset without one hides the poll and emits HidePoll.
     */
    private fun handle(event: PollEvent.Reset) {
        event.launchedPoll?.let { handle(it) } ?: resetStates()
    }

    /**
     * The loop retries only when another update changed the state between the read and
     * compareAndSet; states where a vote doesn't apply exit at once. The index must be a valid
     * position in poll.options, since it is used to read the option text.
     */
    fun onPollOptionClicked(index: Int) {
        while (true) {
            when (val tmpState = state.value) {
                State.NoInteraction -> break
                is State.HasInteraction.Answering -> {
                    if (state.compareAndSet(
                            tmpState,
                            State.HasInteraction.Sending(
                                tmpState.poll,
                                selectedIndex = index
                            )
                        )
                    ) {
                        // The launch happens only after the move to Sending succeeds, so a second
                        // tap sees Sending and sends nothing. PollAnswered is emitted after
                        // sendPollAnswer returns, whatever its result.
                        viewModelScope.launch {
                            sendPollAnswer(tmpState, index)
                            _actions.emit(
                                Action.PollAnswered(
                                    tmpState.poll.id,
                                    tmpState.poll.options[index].text
                                )
                            )
                        }
                        break
                    }
                }
                is State.HasInteraction.Sending -> break
                is State.HasInteraction.Sent -> break
                is State.HasInteraction.Tally -> break
            }
        }
    }

    /**
     * On success the answer is applied only if the state is still Sending; if a reset or tally
     * arrived during the call, the result is dropped. AlreadyAnswered and Failed both clear the
     * poll.
     */
    private suspend fun sendPollAnswer(answering: State.HasInteraction.Answering, index: Int) {
        when (sendPollInteractionUseCase(
            answering.poll.id,
            answering.poll.options[index].text
        )) {
            is SendPollInteractionUseCase.Result.Success -> {
                while (true) {
                    when (val tmpState = state.value) {
                        State.NoInteraction -> break
                        is State.HasInteraction.Answering -> break
                        is State.HasInteraction.Sending -> {
                            // Stores a poll copy whose options mark only the chosen index as
                            // selected; for example, index 2 of three options gives flags false,
                            // false, true.
                            if (state.compareAndSet(
                                    tmpState,
                                    State.HasInteraction.Sent(
                                        answering.poll.copy(
                                            options = answering.poll.options.mapIndexed { i, option ->
                                                option.copy(isSelected = i == index)
                                            }
                                        ),
                                        selectedIndex = index
                                    )
                                )
                            ) break
                        }
                        is State.HasInteraction.Sent -> break
                        is State.HasInteraction.Tally -> break
                    }
                }
            }
            is SendPollInteractionUseCase.Result.AlreadyAnswered -> {
                resetStates()
            }
            is SendPollInteractionUseCase.Result.Failed -> {
                resetStates()
            }
        }
    }

    /**
     * Expanding a tally restarts the ten-second collapse timer, so the tally stays open a full
     * interval after each expand. Because startAutoCollapse runs before compareAndSet, a failed
     * attempt restarts the timer again on the retry.
     */
    fun onExpandRequested() {
        while (true) {
            when (val tmpState = state.value) {
                State.NoInteraction -> break
                is State.HasInteraction.Answering -> {
                    if (state.compareAndSet(tmpState, tmpState.copy(isCollapsed = false))) break
                }
                is State.HasInteraction.Sending -> break
                is State.HasInteraction.Sent -> break
                is State.HasInteraction.Tally -> {
                    startAutoCollapse()
                    if (state.compareAndSet(tmpState, tmpState.copy(isCollapsed = false))) break
                }
            }
        }
    }

    /**
     * Collapsing does not touch the timer. A pending timer still fires later, finds the tally
     * already collapsed, and goes on to the dismiss step.
     */
    fun onCollapsedRequested() {
        while (true) {
            when (val tmpState = state.value) {
                State.NoInteraction -> break
                is State.HasInteraction.Answering -> {
                    if (state.compareAndSet(tmpState, tmpState.copy(isCollapsed = true))) break
                }
                is State.HasInteraction.Sending -> break
                is State.HasInteraction.Sent -> break
                is State.HasInteraction.Tally -> {
                    if (state.compareAndSet(tmpState, tmpState.copy(isCollapsed = true))) break
                }
            }
        }
    }

    /**
     * Toggles the collapse flag. On a tally the timer is restarted first, as in onExpandRequested,
     * so the tally does not auto-collapse right after the user reopens it.
     */
    fun onPromptClicked() {
        while (true) {
            when (val tmpState = state.value) {
                State.NoInteraction -> break
                is State.HasInteraction.Answering -> {
                    if (state.compareAndSet(
                            tmpState,
                            tmpState.copy(
                                isCollapsed = !tmpState.isCollapsed
                            )
                        )
                    ) break
                }
                is State.HasInteraction.Sending -> break
                is State.HasInteraction.Sent -> break
                is State.HasInteraction.Tally -> {
                    startAutoCollapse()
                    if (state.compareAndSet(
                            tmpState,
                            tmpState.copy(
                                isCollapsed = !tmpState.isCollapsed
                            )
                        )
                    ) break
                }
            }
        }
    }

    /**
     * Public so the host can dismiss the poll. The state is cleared synchronously and HidePoll is
     * emitted in a coroutine, so uiState can show no poll before the action is delivered.
     */
    fun resetStates() {
        state.value = State.NoInteraction
        viewModelScope.launch {
            _actions.emit(Action.HidePoll)
        }
    }

    /**
     * A poll counts as answered when any option is flagged selected; an empty option list counts
     * as unanswered.
     */
    private fun Interaction.Poll.isAnswered() = options.any { it.isSelected }

    /**
     * Timeline for an Ended poll left alone: Tally expanded at 0 s, collapsed at 10 s and, when
     * not permanent, hidden at 11 s if still in Tally. If the state is no longer Tally when the
     * delay ends, the job exits without changes.
     */
    private fun startAutoCollapse() {
        collapseJob?.cancel()
        collapseJob = viewModelScope.launch {
            delay(COLLAPSE_DELAY_TIME_MILLIS)
            while (true) {
                when (val tmpState = state.value) {
                    State.NoInteraction -> break
                    is State.HasInteraction.Answering -> break
                    is State.HasInteraction.Sending -> break
                    is State.HasInteraction.Sent -> break
                    is State.HasInteraction.Tally -> {
                        if (state.compareAndSet(tmpState, tmpState.copy(isCollapsed = true))) {
                            // Re-checked after the delay so the dismiss applies only to a tally.
                            if (!isPermanent) {
                                // Auto-hide the poll a short while after it collapses in the tally state
                                delay(DISMISS_DELAY_TIME_MILLIS)
                                if (state.value is State.HasInteraction.Tally) resetStates()
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Collapse waits 10 seconds from the latest timer start; the dismiss waits a further 1 second
     * after the collapse.
     */
    companion object {
        const val COLLAPSE_DELAY_TIME_MILLIS = 10_000L
        const val DISMISS_DELAY_TIME_MILLIS = 1_000L
    }
}

/**
 * An explicit selectedIndex overrides the stored flags; for example, index 1 over three options
 * gives false, true, false. Null keeps each option's own isSelected. The tally counts are copied
 * unchanged.
 */
private fun List<Interaction.Poll.PollOption>.toPollOptionUiStates(selectedIndex: Int? = null): List<PollOptionUiState> =
    mapIndexed { i, pollOption ->
        PollOptionUiState(
            text = pollOption.text,
            isSelected = selectedIndex?.let { it == i } ?: pollOption.isSelected,
            tally = pollOption.tally
        )
    }
