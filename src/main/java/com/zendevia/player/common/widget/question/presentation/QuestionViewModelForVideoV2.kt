/*
 * Runs a question overlay shown during video playback. A pinned question arrives from an event
 * stream, the viewer types an answer, optionally adds an email, and the answer is sent through a
 * use case. All progress lives in one MutableStateFlow of the sealed State hierarchy. The view's
 * callbacks move that state with update or compare-and-set, and uiState maps every value to a
 * QuestionUiStateForVideoV2. One-off commands such as hiding the keyboard go out separately on
 * uiAction. Sending runs in a delayed coroutine that advances the state only if it still equals
 * the Sending value set at submit, so a close or a new pin during the request is not overwritten.
 */
package com.zendevia.player.common.widget.question.presentation

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State machine:
 * NoInteraction -> receive Pinned event - HasInteraction.Inactive
 * HasInteraction.Inactive -> open keyboard - HasInteraction.Active.Answering
 * HasInteraction.Active.Answering -> click submit -> HasInteraction.Active.Sending if email not required
 * HasInteraction.Active.Answering -> click submit -> HasInteraction.Active.AddingEmail if email required
 * HasInteraction.Active.Sending -> success -> HasInteraction.Active.Sent
 * HasInteraction.Active.Sending -> already answered -> HasInteraction.Active.Error
 * HasInteraction.Active.AddingEmail -> click submit -> HasInteraction.Active.Sending if email valid
 * HasInteraction.Active.AddingEmail -> click submit -> HasInteraction.Active.Error if email invalid
 */
internal class QuestionViewModelForVideoV2(
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase,
) : ViewModel() {

    /**
     * Single source of truth for the overlay. Every transition writes here, and the data-class
     * states compare by value, which the compare-and-set calls below depend on.
     */
    private val state = MutableStateFlow<State>(State.NoInteraction)

    /**
     * Eagerly started in viewModelScope, so the mapping runs from construction and value reflects
     * the latest state even before the view collects. The default QuestionUiStateForVideoV2 covers
     * the moment before the first mapped value.
     */
    val uiState: StateFlow<QuestionUiStateForVideoV2> = state
        .map { state -> state.toQuestionUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = QuestionUiStateForVideoV2(),
        )
    /**
     * Has no replay or buffer, so an action emitted while nothing is collecting is not delivered
     * later. These are one-shot commands, not state.
     */
    private val _uiAction = MutableSharedFlow<QuestionUiAction>()
    /**
     * Delegates to the mutable flow but exposes only the read-only SharedFlow type, so callers
     * cannot emit.
     */
    val uiAction: SharedFlow<QuestionUiAction> by this::_uiAction

    init {
        viewModelScope.launch {
            // Collects for the whole lifetime of viewModelScope. Only Question and Reset events
            // are acted on, and every other event type is ignored.
            observeQuestionUseCase.invoke().collect { event ->
                if (event is QuestionEvent.Question) handle(event)
                else if (event is QuestionEvent.Reset) handle(event)
            }
        }
    }

    /**
     * A Pinned question always starts fresh in Inactive with empty answer and email, even if
     * another question was in progress. UnPinned clears everything, and any other Question subtype
     * leaves the state as it is.
     */
    private fun handle(question: QuestionEvent.Question) {
        if (question is QuestionEvent.Question.Pinned) {
            state.value = State.HasInteraction.Inactive(question = question.question, answer = "", email = "")
        } else if (question is QuestionEvent.Question.UnPinned) {
            resetStates()
        }
    }

    /**
     * A Reset either re-applies the question it carries as still pinned, going through the same
     * path as a live event, or clears the overlay when none is pinned.
     */
    private fun handle(reset: QuestionEvent.Reset) {
        val pinnedQuestion = reset.pinnedQuestion
        if (pinnedQuestion == null) {
            resetStates()
        } else {
            handle(pinnedQuestion)
        }
    }

    /**
     * Sends the answer together with the email for questions that required one. On Success, the
     * tracking action is emitted before the state check, so it goes out even if the state has
     * since moved on.
     */
    private suspend fun sendQuestionAnswer(active: State.HasInteraction.Active.AddingEmail) {
        val result = sendQuestionAnswerUseCase.invoke(
            id = active.question.id,
            answer = active.answer,
            email = active.email,
        )
        if (result == SendQuestionAnswerUseCase.Result.Success) {

            val action = QuestionAnswerTracking(
                interactionId = active.question.id,
                answer = active.answer,
                isEmailRequired = active.question.isEmailRequired,
                isEmailSupplied = true,
            ).let { QuestionUiAction.NotifyQuestionAnswered(it) }
            sendUiAction(action)

            // Rebuilds the exact Sending value that onSubmitClicked stored from the same
            // AddingEmail fields. Equal fields make equal data-class instances, which is what lets
            // compareAndSet recognise that nothing changed during the request.
            val sent = State.HasInteraction.Active.Sent(
                question = active.question,
                answer = active.answer,
                email = active.email,
            )
            val sending = State.HasInteraction.Active.Sending(
                question = active.question,
                answer = active.answer,
                email = active.email,
            )
            // Moves to Sent only if the state is still that Sending value. If the viewer closed
            // the question or a new one was pinned in the meantime, the state is left alone and no
            // reset is scheduled.
            if (state.compareAndSet(sending, sent)) {
                // Sent stays visible for 3000 ms. Afterwards it resets only if nothing else
                // replaced the Sent state during the wait.
                delay(SENT_DELAY_TIME_MILLIS)
                if (state.value == sent) resetStates()
            }
        } else if (result is SendQuestionAnswerUseCase.Result.AlreadyAnswered) {
            // Written unconditionally, not by compare-and-set. Because it keeps answer and email,
            // onEmailChanged can return the viewer to AddingEmail from this error.
            state.value = State.HasInteraction.Active.Error(
                question = active.question,
                answer = active.answer,
                email = active.email,
                isError = true,
                errorType = QuestionUiStateForVideoV2.ErrorType.ALREADY_ANSWERED,
            )
        } else if (result is SendQuestionAnswerUseCase.Result.Failed) {
            // A failed request clears the overlay entirely rather than showing an error state.
            resetStates()
        }
    }

    /**
     * Counterpart for questions that need no email: the use case receives a null email and
     * tracking reports isEmailSupplied as false.
     */
    private suspend fun sendQuestionAnswer(active: State.HasInteraction.Active.Answering) {
        val result = sendQuestionAnswerUseCase.invoke(
            id = active.question.id,
            answer = active.answer,
            email = null,
        )
        if (result == SendQuestionAnswerUseCase.Result.Success) {

            // Sent carries an empty email here. The Sending value below still uses active.email so
            // that it equals what onSubmitClicked stored.
            val hasInteraction = State.HasInteraction.Active.Sent(
                question = active.question,
                answer = active.answer,
                email = "",
            )
            val action = QuestionAnswerTracking(
                interactionId = active.question.id,
                answer = active.answer,
                isEmailRequired = active.question.isEmailRequired,
                isEmailSupplied = false,
            ).let { QuestionUiAction.NotifyQuestionAnswered(it) }
            sendUiAction(action)
            val sending = State.HasInteraction.Active.Sending(
                question = active.question,
                answer = active.answer,
                email = active.email,
            )
            // Same guard as the email path: only the Sending state this request belongs to is
            // replaced, and the delayed reset fires only if Sent is still current after 3000 ms.
            if (state.compareAndSet(sending, hasInteraction)) {
                delay(SENT_DELAY_TIME_MILLIS)
                if (state.value == hasInteraction) resetStates()
            }
        } else if (result is SendQuestionAnswerUseCase.Result.AlreadyAnswered) {
            // Stores an empty email, so a later onEmailChanged that reopens AddingEmail starts
            // from a blank field.
            state.value = State.HasInteraction.Active.Error(
                question = active.question,
                answer = active.answer,
                email = "",
                isError = true,
                errorType = QuestionUiStateForVideoV2.ErrorType.ALREADY_ANSWERED,
            )
        } else if (result is SendQuestionAnswerUseCase.Result.Failed) {
            resetStates()
        }
    }

    /**
     * Emits the four actions in this order from one coroutine and returns the state to
     * NoInteraction.
     */
    private fun resetStates() {
        state.value = State.NoInteraction
        sendUiAction(
            QuestionUiAction.ClearAnswer,
            QuestionUiAction.ClearEmail,
            QuestionUiAction.HideKeyboard,
            QuestionUiAction.HideQuestion,
        )
    }

    /**
     * Each call launches its own coroutine, so actions within one call are emitted in order, while
     * separate calls are separate coroutines.
     */
    private fun sendUiAction(vararg uiActions: QuestionUiAction) {
        viewModelScope.launch {
            for (uiAction in uiActions) {
                _uiAction.emit(uiAction)
            }
        }
    }

    /**
     * Trims before storing, so "  yes " is kept as "yes". Text is accepted only in Inactive or
     * Answering, so edits made while adding an email, sending, sent or in error are dropped.
     */
    fun onAnswerChanged(answer: String) {
        state.update { state ->
            when (state) {
                is State.HasInteraction.Active.Answering ->
                    state.copy(answer = answer.trim())

                is State.HasInteraction.Inactive ->
                    state.copy(answer = answer.trim())

                else -> state
            }
        }
    }

    fun onCloseQuestionClicked() {
        resetStates()
    }

    /**
     * In AddingEmail or Inactive the trimmed email is stored. From an Error with isError set,
     * typing returns to AddingEmail but keeps the email held by the error, so the text passed on
     * that call is not stored.
     */
    fun onEmailChanged(email: String) {
        state.update { state ->
            when (state) {
                is State.HasInteraction.Active.AddingEmail ->
                    state.copy(email = email.trim())

                is State.HasInteraction.Inactive ->
                    state.copy(email = email.trim())

                is State.HasInteraction.Active.Error ->
                    if (state.isError) {
                        State.HasInteraction.Active.AddingEmail(
                            answer = state.answer,
                            email = state.email,
                            question = state.question,
                        )
                    } else {
                        state.copy(answer = email.trim())
                    }

                else -> state
            }
        }
    }

    /**
     * Opening the keyboard is the only way this callback changes state: Inactive becomes Answering
     * with its answer and email carried over. Closing the keyboard never moves back to Inactive.
     */
    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        state.update { state ->
            when (state) {
                is State.HasInteraction.Inactive -> if (isKeyboardVisible) {
                    State.HasInteraction.Active.Answering(
                        question = state.question,
                        answer = state.answer,
                        email = state.email,
                    )
                } else state

                is State.HasInteraction.Active.AddingEmail -> state
                else -> state
            }
        }
    }

    /**
     * Runs as a read, compute, compare-and-set loop: if another writer (the event collector or a
     * text callback) changes the state between the read and the write, the new state is computed
     * again from the fresh value.
     */
    fun onSubmitClicked() {
        while (true) {
            val state = state.value
            // States other than Inactive, Answering and AddingEmail return immediately, so
            // submitting while sending, sent or in error does nothing.
            val newState: State = when (state) {
                is State.HasInteraction.Inactive -> State.HasInteraction.Active.Answering(
                    question = state.question,
                    answer = state.answer,
                    email = state.email,
                )

                is State.HasInteraction.Active.Answering -> {
                    // With isEmailRequired the first submit only asks for the email. A second
                    // submit from AddingEmail validates the email and sends.
                    if (state.question.isEmailRequired) {
                        State.HasInteraction.Active.AddingEmail(
                            question = state.question,
                            answer = state.answer,
                            email = state.email,
                        )
                    } else {
                        // The request starts 1000 ms after submit, so the Sending state is visible
                        // before the result arrives. The coroutine is launched before the
                        // compare-and-set that stores Sending.
                        viewModelScope.launch {
                            delay(SENDING_DELAY_TIME_MILLIS)
                            sendQuestionAnswer(state)
                        }
                        sendUiAction(QuestionUiAction.HideKeyboard)

                        State.HasInteraction.Active.Sending(
                            question = state.question,
                            email = state.email,
                            answer = state.answer,
                        )
                    }
                }

                is State.HasInteraction.Active.AddingEmail -> {
                    if (Patterns.EMAIL_ADDRESS.matcher(state.email).matches()) {
                        viewModelScope.launch {
                            delay(SENDING_DELAY_TIME_MILLIS)
                            sendQuestionAnswer(state)
                        }
                        sendUiAction(QuestionUiAction.HideKeyboard)

                        State.HasInteraction.Active.Sending(
                            question = state.question,
                            email = state.email,
                            answer = state.answer,
                        )
                    } else {
                        State.HasInteraction.Active.Error(
                            question = state.question,
                            answer = state.answer,
                            email = state.email,
                            isError = true,
                            errorType = QuestionUiStateForVideoV2.ErrorType.INVALID_EMAIL,
                        )
                    }
                }

                else -> return
            }
            // Breaks only when the state was still exactly the value read at the top of the loop.
            // Otherwise it loops and recomputes.
            if (this.state.compareAndSet(state, newState)) break
        }
    }

    /**
     * Returns true only when the overlay is in Answering, Error or AddingEmail and the keyboard is
     * open, and in that case it also requests HideKeyboard. Every other combination returns false
     * without side effects.
     */
    fun onTouched(isKeyboardOpen: Boolean): Boolean {
        val state = state.value
        when (state) {
            is State.HasInteraction.Active.Answering,
            is State.HasInteraction.Active.Error,
            is State.HasInteraction.Active.AddingEmail,
                -> {
                if (isKeyboardOpen) {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    return true
                }
            }

            else -> {}
        }
        return false
    }

    /**
     * NoInteraction means nothing is shown. Every other state is a HasInteraction that carries the
     * question plus the current answer and email, so each transition can copy them forward.
     */
    sealed interface State {

        object NoInteraction : State

        sealed interface HasInteraction : State {

            val question: Interaction.Question
            val answer: String
            val email: String

            data class Inactive(
                override val question: Interaction.Question,
                override val answer: String,
                override val email: String,
            ) : HasInteraction

            /**
             * Active states are the ones where the viewer has engaged with the question. Inactive
             * is shown but not yet engaged.
             */
            sealed interface Active : HasInteraction {

                data class Answering(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Active

                data class AddingEmail(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Active

                data class Sending(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Active

                data class Sent(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Active

                /**
                 * Every Error created in this class sets isError to true with a concrete
                 * errorType, either ALREADY_ANSWERED or INVALID_EMAIL. The defaults are not used
                 * here.
                 */
                data class Error(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                    val isError: Boolean = false,
                    val errorType: QuestionUiStateForVideoV2.ErrorType = QuestionUiStateForVideoV2.ErrorType.NONE,
                ) : Active
            }
        }

        /**
         * Pure mapping used by uiState. AddingEmail and Error set no questionPrompt, and Sending
         * and Sent set no answer, so those fields fall back to the QuestionUiStateForVideoV2
         * defaults in those states.
         */
        fun toQuestionUiState(): QuestionUiStateForVideoV2 {
            return when (this) {
                NoInteraction -> QuestionUiStateForVideoV2()
                is HasInteraction.Inactive -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    questionPrompt = question.prompt,
                    hasEmailRequire = question.isEmailRequired,
                )

                is HasInteraction.Active.Answering -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    isActive = true,
                    answer = answer,
                    questionPrompt = question.prompt,
                    hasEmailRequire = question.isEmailRequired,
                    isAnswering = true,
                )

                is HasInteraction.Active.AddingEmail -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    isActive = true,
                    email = email,
                    isAddingEmail = true,
                )

                is HasInteraction.Active.Sending -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    isActive = true,
                    email = email,
                    questionPrompt = question.prompt,
                    hasEmailRequire = question.isEmailRequired,
                    isSending = true,
                )

                is HasInteraction.Active.Sent -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    isActive = true,
                    email = email,
                    questionPrompt = question.prompt,
                    hasEmailRequire = question.isEmailRequired,
                    isSent = true,
                )

                is HasInteraction.Active.Error -> QuestionUiStateForVideoV2(
                    isVisible = true,
                    isActive = true,
                    isError = true,
                    isErrorType = errorType,
                )
            }
        }
    }

    internal companion object {
        /**
         * SENDING_DELAY_TIME_MILLIS is the pause between submit and the request.
         * SENT_DELAY_TIME_MILLIS is how long Sent stays up before the reset, so with success the
         * overlay clears about 4 seconds plus request time after submit.
         */
        const val SENDING_DELAY_TIME_MILLIS = 1_000L
        const val SENT_DELAY_TIME_MILLIS = 3_000L
    }
}
