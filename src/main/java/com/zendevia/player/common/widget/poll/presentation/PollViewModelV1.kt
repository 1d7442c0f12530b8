/*
 * Turns a stream of poll events and user taps into the UI state of a poll widget. Incoming events
 * set a private State (no interaction, answering, sending, sent or tally), and every change is
 * mapped to a PollUiState exposed as uiState. Taps, send results and collapse timers all update
 * that state with compare-and-set loops, which retry when the value changed between the read and
 * the write. An answer moves the state to Sending, is sent through the use case, and then becomes
 * Sent or clears the widget. An ended poll shows the tally, which collapses after five seconds
 * and, unless isPermanent is set, is dismissed one second later.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * When isPermanent is true, a collapsed tally stays on screen instead of being dismissed.
 */
internal class PollViewModelV1(
	private val isPermanent: Boolean,
	private val observePollUseCase: ObservePollUseCase,
	private val sendPollInteractionUseCase: SendPollInteractionUseCase
) : ViewModel() {

	companion object {
		const val COLLAPSE_DELAY_TIME_MILLIS = 5_000L
		const val DISMISS_DELAY_TIME_MILLIS = 1_000L
	}

	sealed class Action {
		data class PollAnswered(val interactionId: String, val selectedOption: String) : Action()
	}

	/**
	 * Holds the single pending collapse timer, so a new timer can cancel the previous one.
	 */
	private var collapseJob: Job? = null

	private val state = MutableStateFlow<State>(State.NoInteraction)
	/**
	 * Eager sharing keeps the mapping running from creation, and the initial PollUiState() matches
	 * what NoInteraction maps to.
	 */
	val uiState: StateFlow<PollUiState> = state
		.map { it.toPollUiState() }
		.stateIn(
			viewModelScope,
			SharingStarted.Eagerly,
			PollUiState()
		)

	/**
	 * Has no replay or buffer, so an action emitted while nothing collects is lost.
	 */
	private val _actions = MutableSharedFlow<Action>()
	/**
	 * Delegates to _actions, exposing only the read-only SharedFlow type.
	 */
	val actions: SharedFlow<Action> by ::_actions

	init {
		viewModelScope.launch {
			observePollUseCase().collect { pollEvent ->
				when (pollEvent) {
					is PollEvent.Poll -> handle(pollEvent)
					is PollEvent.Reset -> handle(pollEvent)
				}
			}
		}
	}

	private fun handle(event: PollEvent.Poll) {
		when (event) {
			is PollEvent.Poll.Launched -> {
				// A poll that arrives with an option already selected is shown as Sent rather than
				// asking for an answer again.
				if (!isAnswered(poll = event.poll)) {
					state.value = State.HasInteraction.Answering(event.poll)
				} else {
					state.value = State.HasInteraction.Sent(event.poll)
				}
			}
			is PollEvent.Poll.Ended -> {
				state.value = State.HasInteraction.Tally(event.poll)
				startAutoCollapse()
			}
		}
	}

	private fun handle(event: PollEvent.Reset) {
		// A reset that carries a launched poll goes through the Poll handler, so an answered poll
		// is restored as Sent.
		if (event.launchedPoll != null) {
			handle(event.launchedPoll)
		} else {
			resetStates()
		}
	}

	fun onPollOptionClicked(index: Int) {
		// Only a tap made while Answering leads to a send; once the state is Sending, further taps
		// return without effect.
		while (true) {
			val oldState = state.value
			if (oldState is State.HasInteraction.Answering) {
				val newState = State.HasInteraction.Sending(poll = oldState.poll, selectedIndex = index)
				val isUpdated = state.compareAndSet(oldState, newState)
				if (isUpdated) {
					viewModelScope.launch {
						// Passes the captured Answering state, so the send uses the poll as it was
						// when the user tapped.
						sendPollAnswer(state = oldState, index = index)

						// Emitted after the send whatever its result; for example, index 1 of
						// options "Yes" and "No" emits PollAnswered(id, "No").
						_actions.emit(Action.PollAnswered(oldState.poll.id, oldState.poll.options[index].text))
					}
					return
				}
			} else {
				return
			}
		}
	}

	fun onPromptClicked() {
		while (true) {
			val oldState = state.value
			if (oldState is State.HasInteraction.Tally) {
				// Restarts the five-second timer on every tap, before the collapse toggle is
				// applied.
				startAutoCollapse()

				val newState = oldState.copy(isCollapsed = !oldState.isCollapsed)
				val isUpdated = state.compareAndSet(oldState, newState)
				if (isUpdated) {
					return
				}
			} else {
				return
			}
		}
	}

	/**
	 * Unlike onPromptClicked, this only expands the tally and leaves the collapse timer as it is.
	 */
	fun onExpandRequested() {
		while (true) {
			val oldState = state.value
			if (oldState is State.HasInteraction.Tally) {
				val newState = oldState.copy(isCollapsed = false)
				val isUpdated = state.compareAndSet(oldState, newState)
				if (isUpdated) {
					return
				}
			} else {
				return
			}
		}
	}

	private suspend fun sendPollAnswer(state: State.HasInteraction.Answering, index: Int) {
		val result = sendPollInteractionUseCase(state.poll.id, state.poll.options[index].text)
		if (result is SendPollInteractionUseCase.Result.Success) {
			// Marks only the chosen option as selected, so a later relaunch of this poll counts as
			// answered.
			val updatedPoll = state.poll.copy(
				options = state.poll.options.mapIndexed { optionIndex, pollOption ->
					pollOption.copy(isSelected = optionIndex == index)
				}
			)

			while (true) {
				val oldState = this.state.value
				// The result is applied only if this same poll is still Sending; if it ended or
				// was reset meanwhile, the update is dropped.
				if (oldState is State.HasInteraction.Sending && oldState.poll.id == state.poll.id) {
					val newState = State.HasInteraction.Sent(updatedPoll, index)
					val isUpdated = this.state.compareAndSet(oldState, newState)
					if (isUpdated) {
						break
					}
				} else {
					break
				}
			}

		} else if (result is SendPollInteractionUseCase.Result.AlreadyAnswered || result is SendPollInteractionUseCase.Result.Failed) {
			// A rejected or failed send hides any state of the same poll, with one compare-and-set
			// attempt and no retry.
			val current = this.state.value
			if (current is State.HasInteraction && current.poll.id == state.poll.id) {
				this.state.compareAndSet(current, State.NoInteraction)
			}
		}
	}

	private fun isAnswered(poll: Interaction.Poll): Boolean {
		return poll.options.any { it.isSelected }
	}

	private fun resetStates() {
		state.value = State.NoInteraction
	}

	private fun startAutoCollapse() {
		collapseJob?.cancel()
		collapseJob = viewModelScope.launch {
			delay(COLLAPSE_DELAY_TIME_MILLIS)

			var isUpdated = false
			// Ends the timer without collapsing if the state has left Tally before the delay runs
			// out.
			while (!isUpdated) {
				val oldState = state.value
				if (oldState is State.HasInteraction.Tally) {
					val newState = oldState.copy(isCollapsed = true)
					isUpdated = state.compareAndSet(oldState, newState)
				} else {
					return@launch
				}
			}

			// Dismissal happens five seconds plus one second after the last restart, and only if
			// the tally is still showing then.
			if (isPermanent.not() && state.value is State.HasInteraction.Tally) {
				delay(DISMISS_DELAY_TIME_MILLIS)
				(state.value as? State.HasInteraction.Tally)?.let { state.compareAndSet(it, State.NoInteraction) }
			}
		}
	}

	sealed interface State {
		object NoInteraction : State
		sealed interface HasInteraction : State {
			val poll: Interaction.Poll
			data class Answering(override val poll: Interaction.Poll) : HasInteraction
			data class Sending(override val poll: Interaction.Poll, val selectedIndex: Int) : HasInteraction
			data class Sent(override val poll: Interaction.Poll, val selectedIndex: Int? = null) : HasInteraction
			/**
			 * A new tally starts expanded.
			 */
			data class Tally(override val poll: Interaction.Poll, val isCollapsed: Boolean = false) : HasInteraction
		}

		/**
		 * Sent is mapped without a selected index, so it shows the isSelected flags stored in the
		 * poll.
		 */
		fun toPollUiState(): PollUiState = when (this) {
			is NoInteraction -> PollUiState()
			is HasInteraction.Answering -> PollUiState(
				id = poll.id,
				isVisible = true,
				prompt = poll.prompt,
				options = poll.options.toPollOptionUiStates()
			)
			is HasInteraction.Sending -> PollUiState(
				id = poll.id,
				isVisible = true,
				prompt = poll.prompt,
				options = poll.options.toPollOptionUiStates(selectedIndex = selectedIndex)
			)
			is HasInteraction.Sent -> PollUiState(
				id = poll.id,
				isVisible = true,
				prompt = poll.prompt,
				options = poll.options.toPollOptionUiStates()
			)
			is HasInteraction.Tally -> PollUiState(
				id = poll.id,
				isVisible = true,
				isTally = true,
				prompt = poll.prompt,
				options = poll.options.toPollOptionUiStates(),
				total = poll.total,
				isCollapsed = isCollapsed
			)
		}

		/**
		 * A given selectedIndex overrides the stored flags; with selectedIndex 2, only the option
		 * at index 2 is marked selected.
		 */
		private fun List<Interaction.Poll.PollOption>.toPollOptionUiStates(
			selectedIndex: Int? = null
		): List<PollOptionUiState> = this.mapIndexed { index, option ->
			PollOptionUiState(
				option.text,
				isSelected = selectedIndex?.let { selectedIndex == index } ?: option.isSelected,
				option.tally
			)
		}
	}
}
