/*
 * Runs the pinned question widget as a state machine held in one MutableStateFlow, moving from no
 * question, through collapsed, answering and optional email entry, to sending and a timed sent
 * confirmation. Question events from the observe use case pin or clear the question, and view
 * callbacks move the state between steps. Each state maps to a QuestionUiState that is exposed as
 * uiState, while one-off commands such as clearing inputs or hiding the keyboard go out through
 * uiAction. Most callbacks use compare-and-set retry loops, so a transition is dropped or retried
 * when another path changed the state first.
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
import kotlinx.coroutines.launch

internal class QuestionViewModelV1(
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase,
) : ViewModel() {

    /**
     * Every HasInteraction state carries the pinned question plus the trimmed answer and email
     * typed so far, so moving between steps keeps what the user entered.
     */
    internal sealed interface State {

        object NoInteraction : State

        sealed interface HasInteraction : State {
            val question: Interaction.Question
            val answer: String
            val email: String

            data class Inactive(
                override val question: Interaction.Question,
                override val answer: String,
                override val email: String
            ) : HasInteraction

            sealed interface Active : HasInteraction {
                data class Answering(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class AddingEmail(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class Sending(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class Sent(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active
            }
        }

        /**
         * Turns a state into view flags; any flag not set keeps QuestionUiState's default, so
         * NoInteraction yields the default object, the same one uiState starts with.
         */
        fun toQuestionUiState(): QuestionUiState = when (this) {
            NoInteraction -> QuestionUiState()
            is HasInteraction.Inactive -> QuestionUiState(
                isVisible = true,
                isQuestionPromptVisible = true,
                questionPrompt = question.prompt,
                isAnswerInputVisible = true
            )

            is HasInteraction.Active.Answering -> QuestionUiState(
                isVisible = true,
                isQuestionPromptVisible = true,
                isKeyboardOpen = true,
                questionPrompt = question.prompt,
                isAnswerInputVisible = true,
                isSubmitVisible = question.isEmailRequired,
                isSubmitEnable = isValidAnswer(answer),
                isSendVisible = !question.isEmailRequired,
                isSendEnable = isValidAnswer(answer),
            )

            is HasInteraction.Active.AddingEmail -> QuestionUiState(
                isVisible = true,
                isKeyboardOpen = true,
                isEmailPromptVisible = true,
                isEmailInputVisible = true,
                isSendEnable = isValidEmail(email),
                isSendVisible = true
            )

            is HasInteraction.Active.Sending -> QuestionUiState(
                isVisible = true,
                isKeyboardOpen = false,
                isQuestionPromptVisible = true,
                questionPrompt = question.prompt,
                isSendVisible = true,
                isSendEnable = false
            )


            is HasInteraction.Active.Sent -> QuestionUiState(
                isVisible = true,
                isKeyboardOpen = false,
                isSent = true
            )
        }

        /**
         * Works on the trimmed answer stored by onAnswerChanged, so input made only of spaces
         * stays invalid.
         */
        private fun isValidAnswer(answer: String): Boolean {
            return answer.isNotEmpty()
        }

        private fun isValidEmail(email: String): Boolean {
            return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    /**
     * The single source of truth; all transitions read and write here, and uiState is derived from
     * it.
     */
    private val state = MutableStateFlow<State>(State.NoInteraction)
    /**
     * Eagerly starts mapping from construction, so the view gets the current state as soon as it
     * subscribes.
     */
    internal val uiState: StateFlow<QuestionUiState> = state
        .map { it.toQuestionUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, QuestionUiState())

    /**
     * Created with no replay and no buffer, so an action emitted while nobody collects is dropped
     * and does not reach a later subscriber.
     */
    private val _uiAction = MutableSharedFlow<QuestionUiAction>()
    internal val uiAction: SharedFlow<QuestionUiAction>
        get() = _uiAction

    init {
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime and stops when viewModelScope is cancelled.
            observeQuestionUseCase().collect { questionEvent ->
                when (questionEvent) {
                    is QuestionEvent.Question -> handle(questionEvent)
                    is QuestionEvent.Reset -> handle(questionEvent)
                }
            }
        }
    }

    private fun handle(question: QuestionEvent.Question) {
        when (question) {
            is QuestionEvent.Question.Pinned -> {
                // Replaces whatever state is current, including Sending, and clears the inputs. A
                // send still in flight then finds no matching Sending state and leaves the new
                // question alone.
                state.value = State.HasInteraction.Inactive(question.question, "", "")
            }

            is QuestionEvent.Question.UnPinned -> {
                resetStates()
            }
        }
    }

    /**
     * A reset with a pinned question is handled as that question event; without one, the widget is
     * cleared.
     */
    private fun handle(reset: QuestionEvent.Reset) = when (val question = reset.pinnedQuestion) {
        null -> resetStates()
        else -> handle(question)
    }

    private suspend fun sendQuestionAnswer(
        question: State.HasInteraction.Active.AddingEmail
    ) {

        // The tracking action goes out before the request and whatever its result;
        // isEmailSupplied marks the path that went through AddingEmail.
        sendUiAction(
            QuestionUiAction.NotifyQuestionAnswered(
                QuestionAnswerTracking(
                    interactionId = question.question.id,
                    answer = question.answer,
                    isEmailRequired = question.question.isEmailRequired,
                    isEmailSupplied = true
                )
            )
        )

        // The answer is posted with the email typed in the AddingEmail step.
        val result =
            sendQuestionAnswerUseCase(
                id = question.question.id,
                answer = question.answer,
                email = question.email
            )

        when (result) {
            SendQuestionAnswerUseCase.Result.Success -> {
                val sent = State.HasInteraction.Active.Sent(
                    question = question.question,
                    answer = question.answer,
                    email = question.email
                )
                // This Sending value equals the one onSendClicked stored, because data classes
                // compare by field values. The compare-and-set only works while the user is still
                // on this same send.
                val sending = State.HasInteraction.Active.Sending(question.question, question.answer, question.email)
                if (state.compareAndSet(sending, sent)) {
                    // Keeps the sent confirmation visible for 3000 ms. The reset is skipped if
                    // something else replaced the Sent state in the meantime.
                    delay(SENT_DELAY_TIME_MILLIS)
                    if (state.compareAndSet(sent, State.NoInteraction)) resetStates()
                }
            }

            // AlreadyAnswered and Failed both close the widget in the same way as a success that
            // has finished showing, only without the sent confirmation.
            SendQuestionAnswerUseCase.Result.AlreadyAnswered, is SendQuestionAnswerUseCase.Result.Failed -> {
                // reset the states anyways.
                val sending = State.HasInteraction.Active.Sending(question.question, question.answer, question.email)
                if (state.compareAndSet(sending, State.NoInteraction)) resetStates()
            }
        }
    }

    private suspend fun sendQuestionAnswer(question: State.HasInteraction.Active.Answering) {

        // Same tracking as the email path, except isEmailSupplied is false, and the request below
        // carries a null email.
        sendUiAction(
            QuestionUiAction.NotifyQuestionAnswered(
                QuestionAnswerTracking(
                    interactionId = question.question.id,
                    answer = question.answer,
                    isEmailRequired = question.question.isEmailRequired,
                    isEmailSupplied = false
                )
            )
        )

        val result =
            sendQuestionAnswerUseCase(
                id = question.question.id,
                answer = question.answer,
                email = null
            )


        when (result) {
            SendQuestionAnswerUseCase.Result.Success -> {
                // The Sent state stores an empty email because none was sent. The Sending value it
                // is compared against still uses the email held by Answering.
                val sent = State.HasInteraction.Active.Sent(
                    question = question.question,
                    answer = question.answer,
                    email = ""
                )
                val sending = State.HasInteraction.Active.Sending(question.question, question.answer, question.email)
                if (state.compareAndSet(sending, sent)) {
                    delay(SENT_DELAY_TIME_MILLIS)
                    if (state.compareAndSet(sent, State.NoInteraction)) resetStates()
                }
            }

            SendQuestionAnswerUseCase.Result.AlreadyAnswered, is SendQuestionAnswerUseCase.Result.Failed -> {
                // reset the states anyways.
                val sending = State.HasInteraction.Active.Sending(question.question, question.answer, question.email)
                if (state.compareAndSet(sending, State.NoInteraction)) resetStates()
            }
        }
    }

    /**
     * Clears the state and tells the view to empty both inputs and hide the keyboard, so stale
     * text does not carry over to the next question.
     */
    private fun resetStates() {
        state.value = State.NoInteraction
        sendUiAction(
            QuestionUiAction.ClearAnswer,
            QuestionUiAction.ClearEmail,
            QuestionUiAction.HideKeyboard
        )
    }

    /**
     * Each call starts its own coroutine and emits its actions in the given order; emit suspends
     * until every current subscriber has taken the value.
     */
    private fun sendUiAction(vararg uiActions: QuestionUiAction) {
        viewModelScope.launch {
            uiActions.forEach { uiAction ->
                _uiAction.emit(uiAction)
            }
        }
    }

    /**
     * The input is trimmed before it is stored, so " yes " is saved as "yes".
     */
    fun onAnswerChanged(answer: String) {
        val answerTrimmed = answer.trim()

        do {

            val oldState = state.value
            // Only Answering and Inactive accept answer text; in every other state the change is
            // ignored.
            val newState = when (oldState) {
                is State.HasInteraction.Active.Answering -> oldState.copy(answer = answerTrimmed)
                is State.HasInteraction.Inactive -> oldState.copy(answer = answerTrimmed)
                else -> return
            }

        } while (!state.compareAndSet(oldState, newState))

    }

    /**
     * An email typed during AddingEmail is kept when the keyboard closes, because Inactive also
     * accepts email updates.
     */
    fun onEmailChanged(email: String) {
        val emailTrimmed = email.trim()

        do {

            val oldState = state.value
            val newState = when (oldState) {
                is State.HasInteraction.Active.AddingEmail -> oldState.copy(email = emailTrimmed)
                is State.HasInteraction.Inactive -> oldState.copy(email = emailTrimmed)
                else -> return
            }

        } while (!state.compareAndSet(oldState, newState))
    }

    /**
     * Hiding the keyboard collapses either input step to Inactive, and showing it from Inactive
     * always resumes at Answering, not AddingEmail. Any other combination writes back the same
     * value, so the loop ends at once.
     */
    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        do {

            val oldState = state.value

            val newState = when (oldState) {
                State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> return

                is State.HasInteraction.Active.Answering -> if (!isKeyboardVisible) {
                    State.HasInteraction.Inactive(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                } else oldState

                is State.HasInteraction.Active.AddingEmail -> if (!isKeyboardVisible) {
                    State.HasInteraction.Inactive(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                } else oldState

                is State.HasInteraction.Inactive -> if (isKeyboardVisible) {
                    State.HasInteraction.Active.Answering(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                } else oldState
            }

        } while (!state.compareAndSet(oldState, newState))
    }

    /**
     * Moves to Sending and starts the request. States that are not awaiting input do nothing, so
     * repeated taps while sending or sent have no effect.
     */
    fun onSendClicked() {

        do {
            val oldState = state.value

            val newState = when (oldState) {
                State.NoInteraction,
                is State.HasInteraction.Inactive,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> return

                is State.HasInteraction.Active.Answering -> {
                    // Questions that need an email must go through onSubmitClicked and
                    // AddingEmail, so Send is ignored in Answering.
                    if (oldState.question.isEmailRequired) return
                    viewModelScope.launch {
                        sendQuestionAnswer(oldState)
                    }
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Active.Sending(oldState.question, oldState.answer, oldState.email)
                }

                is State.HasInteraction.Active.AddingEmail -> {
                    viewModelScope.launch {
                        sendQuestionAnswer(oldState)
                    }
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Active.Sending(oldState.question, oldState.answer, oldState.email)
                }
            }

        } while (!state.compareAndSet(oldState, newState))
    }

    /**
     * Moves from answering to email entry while keeping the answer and any email already typed; in
     * any other state it does nothing.
     */
    fun onSubmitClicked() {

        do {
            val oldState = state.value
            if (oldState !is State.HasInteraction.Active.Answering) return

            val newState = State.HasInteraction.Active.AddingEmail(
                question = oldState.question,
                answer = oldState.answer,
                email = oldState.email
            )
        } while (!state.compareAndSet(oldState, newState))
    }

    /**
     * Returns true when a touch collapsed an open input to Inactive and hid the keyboard, and
     * false when there was nothing to collapse.
     */
    fun onTouched(): Boolean {
        return when (val oldState = state.value) {
            is State.HasInteraction.Active.Answering -> {
                state.value = State.HasInteraction.Inactive(
                    oldState.question,
                    oldState.answer,
                    oldState.email
                )
                sendUiAction(QuestionUiAction.HideKeyboard)

                true
            }

            is State.HasInteraction.Active.AddingEmail -> {
                state.value = State.HasInteraction.Inactive(
                    oldState.question,
                    oldState.answer,
                    oldState.email
                )
                sendUiAction(QuestionUiAction.HideKeyboard)

                true
            }

            else -> false
        }
    }

    companion object {
        /**
         * How long the sent confirmation stays visible before the widget resets: 3000 ms, that is
         * three seconds.
         */
        const val SENT_DELAY_TIME_MILLIS = 3000L
    }
}
