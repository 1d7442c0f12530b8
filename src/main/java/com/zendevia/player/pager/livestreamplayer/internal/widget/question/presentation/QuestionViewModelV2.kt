/*
 * Runs the question widget of a livestream player as a state machine. A single MutableStateFlow of
 * the sealed State holds the shown question and the text the user typed. Pinned and unpinned
 * events, UI callbacks and send results move that state from one case to another. The state is
 * mapped to QuestionUiState for rendering, while one-shot commands such as clearing fields or
 * hiding the keyboard go out separately through a SharedFlow. A submit either opens the email step
 * or calls SendQuestionAnswerUseCase, and a send result is applied only if the state has not moved
 * on meanwhile.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import com.zendevia.player.common.widget.question.presentation.QuestionUiAction
import com.zendevia.player.common.widget.question.presentation.QuestionUiState
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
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
 * The collaborators are injected. livestreamImpl is only read for its interaction and
 * terms-and-conditions listeners, which can take over the submit and link handling. videoInfo is
 * handed to those listeners unchanged.
 */
internal class QuestionViewModelV2(
    private val videoInfo: VideoInfo,
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase,
    private val livestreamImpl: LivestreamImpl,
) : ViewModel() {

    /**
     * This is the single source of truth for the widget. Transitions that depend on the previous
     * state go through update or compareAndSet. compareAndSet compares by equals, so a freshly
     * built data class with the same fields matches the stored value.
     */
    private val state = MutableStateFlow<State>(State.NoInteraction)

    /**
     * Mapped eagerly, so a value exists before any collector subscribes. The initial
     * QuestionUiState() is the same value that NoInteraction maps to, so the first real emission
     * looks the same.
     */
    val uiState: StateFlow<QuestionUiState> = state
        .map { state ->
            state.toQuestionUiState()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            QuestionUiState()
        )

    /**
     * There is no replay and no extra buffer. An action emitted while nothing collects uiAction is
     * dropped, and while a collector exists, emit suspends until the action is taken. These are
     * therefore one-shot commands, never state.
     */
    private val _uiAction = MutableSharedFlow<QuestionUiAction>()

    /**
     * Delegates to the mutable flow, so callers only get the read-only SharedFlow type.
     */
    val uiAction: SharedFlow<QuestionUiAction> by this::_uiAction

    init {
        // Collects for the lifetime of viewModelScope. Each event replaces or clears the current
        // interaction, whatever the user is doing at that moment.
        viewModelScope.launch {
            observeQuestionUseCase().collect { event ->
                when (event) {
                    is QuestionEvent.Question -> handle(event)
                    is QuestionEvent.Reset -> handle(event)
                }
            }
        }
    }

    /**
     * Sends from the email step. Tracking is notified before the request, so it fires even when
     * the send fails. The last tracking flag is true here and false in the Answering overload, and
     * the typed email goes along with the answer.
     */
    private suspend fun sendQuestionAnswer(emailAdding: State.HasInteraction.Active.AddingEmail) {
        sendUiAction(
            QuestionUiAction.NotifyQuestionAnswered(
                QuestionAnswerTracking(
                    emailAdding.question.id,
                    emailAdding.answer,
                    emailAdding.question.isEmailRequired,
                    true,
                )
            )
        )

        // This is the value onSubmitClicked stores while the request runs. Because equal fields
        // compare equal, the later checks can tell whether anything else replaced the state during
        // the request.
        val sending = State.HasInteraction.Active.Sending(emailAdding.question, emailAdding.answer, emailAdding.email)
        when (val result = sendQuestionAnswerUseCase(emailAdding.question.id, emailAdding.answer, emailAdding.email)) {
            SendQuestionAnswerUseCase.Result.Success -> {
                // The timeline on success: Sending stays visible for 1500 ms, then Sent for 2000
                // ms. The widget therefore resets about 3.5 s after the result arrives.
                delay(SENDING_DELAY_TIME_MILLIS)
                // These writes apply only while this answer is still Sending or Sent, so a question
                // pinned during the delays is kept.
                val sent = State.HasInteraction.Active.Sent(emailAdding.question, emailAdding.answer, emailAdding.email)
                if (state.compareAndSet(sending, sent)) {
                    delay(SENT_DELAY_TIME_MILLIS)
                    // Resets only if Sent is still current, for example if no new question was
                    // pinned during the 2000 ms.
                    if (state.value == sent) resetStates()
                }
            }
            is SendQuestionAnswerUseCase.Result.AlreadyAnswered -> {
                // Returns to the email step, keeping the typed email and setting isAlreadyAnswer
                // to true. If the state has already moved on, compareAndSet fails and nothing
                // changes.
                state.compareAndSet(sending, State.HasInteraction.Active.AddingEmail(emailAdding.question, emailAdding.answer, emailAdding.email, true))
            }
            is SendQuestionAnswerUseCase.Result.Failed -> {
                // There is no retry state. A failure ends the interaction, but only while this
                // answer is still the current Sending.
                if (state.value == sending) resetStates()
            }
            else ->  {
            }
        }
    }

    /**
     * Sends without an email step. The request gets null as the email, and Sent stores an empty
     * email.
     */
    private suspend fun sendQuestionAnswer(answering: State.HasInteraction.Active.Answering) {
        sendUiAction(
            QuestionUiAction.NotifyQuestionAnswered(
                QuestionAnswerTracking(
                    answering.question.id,
                    answering.answer,
                    answering.question.isEmailRequired,
                    false,
                )
            )
        )

        // Built from answering.email so that it equals the Sending value written by
        // onSubmitClicked.
        val sending = State.HasInteraction.Active.Sending(answering.question, answering.answer, answering.email)
        when (val result = sendQuestionAnswerUseCase(answering.question.id, answering.answer, null)) {
            SendQuestionAnswerUseCase.Result.Success -> {
                delay(SENDING_DELAY_TIME_MILLIS)
                val sent = State.HasInteraction.Active.Sent(answering.question, answering.answer, "")
                if (state.compareAndSet(sending, sent)) {
                    delay(SENT_DELAY_TIME_MILLIS)
                    if (state.value == sent) resetStates()
                }
            }
            // Unlike the email path, an already-answered result here ends the interaction instead
            // of reopening a step.
            SendQuestionAnswerUseCase.Result.AlreadyAnswered,
            is SendQuestionAnswerUseCase.Result.Failed -> {
                if (state.value == sending) resetStates()
            }
            else -> {

            }
        }
    }

    /**
     * Pinned replaces whatever state exists, including an active send, and opens the question
     * expanded with empty fields. The clear actions keep the input views in line with those empty
     * values.
     */
    private fun handle(event: QuestionEvent.Question) {
        when (event) {
            is QuestionEvent.Question.Pinned -> {
                sendUiAction(QuestionUiAction.ClearAnswer)
                sendUiAction(QuestionUiAction.ClearEmail)
                state.value = State.HasInteraction.Inactive.ExpandWithoutKeyboard(
                    question = event.question,
                    answer = "",
                    email = ""
                )
            }
            is QuestionEvent.Question.UnPinned -> {
                // Unpinning discards any typed answer and email.
                resetStates()
            }

        }
    }

    /**
     * A reset that carries a pinned question is replayed as that Question event, so Pinned reopens
     * it and UnPinned clears it. handle returns Unit, so the run block only runs when
     * pinnedQuestion is null.
     */
    private fun handle(event: QuestionEvent.Reset) {
        event.pinnedQuestion?.let { pinnedQuestionEvent ->
            handle(pinnedQuestionEvent)
        } ?: run {
            resetStates()
        }
    }

    /**
     * Collapses the widget but keeps question, answer and email in the state, so toggleCollapse
     * can restore them.
     */
    private fun collapse() {
        state.update { oldState ->
            when (oldState) {
                // update is inline, so this return leaves collapse itself. For these states
                // nothing is written and no action is sent.
                State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Inactive.Collapse -> return

                is State.HasInteraction.Active.Answering -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                    // Unlike the other branches, this one also clears the input views.
                    sendUiAction(QuestionUiAction.ClearAnswer)
                    sendUiAction(QuestionUiAction.ClearEmail)
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Inactive.Expand -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Active.AddingEmail -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
            }
        }
    }

    /**
     * Ends the interaction. The state is written first, then the three actions are emitted in this
     * order inside one coroutine.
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
     * Fire-and-forget: each call launches its own coroutine, so the caller never suspends, even
     * inside an update lambda. Within one call, the actions are emitted in argument order.
     */
    private fun sendUiAction(vararg action: QuestionUiAction) {
        viewModelScope.launch {
            action.forEach {
                _uiAction.emit(it)
            }
        }
    }

    /**
     * The input is trimmed before it is stored, e.g. "  yes " becomes "yes", and an answer of only
     * spaces becomes empty and fails isValidAnswer. Only Answering, Collapse and Expand keep the
     * text; every other state ignores it.
     */
    fun onAnswerChanged(answer: String) {
        val trimmedAnswer = answer.trim()
        state.update { oldState ->
            when (oldState) {
                is State.HasInteraction.Active.Answering -> oldState.copy(answer = trimmedAnswer)
                is State.HasInteraction.Inactive.Collapse -> oldState.copy(answer = trimmedAnswer)
                is State.HasInteraction.Inactive.Expand -> oldState.copy(answer = trimmedAnswer)
                is State.HasInteraction.Active.AddingEmail,
                is State.HasInteraction.Active.Sending,
                State.NoInteraction,
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard,
                is State.HasInteraction.Active.Sent -> oldState
            }
        }
    }

    fun onCloseQuestionClicked() {
        collapse()
    }

    /**
     * Handles a collapse the view has already done. Unlike collapse, it reads and writes the value
     * in two steps instead of using update, and both expanded states also clear the inputs. Every
     * other state returns without a write.
     */
    fun onCollapsed() {
        val oldState = state.value
        state.value = when (oldState) {
            is State.HasInteraction.Inactive.Expand -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
                sendUiAction(QuestionUiAction.ClearAnswer)
                sendUiAction(QuestionUiAction.ClearEmail)
                State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
            }
            is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
                sendUiAction(QuestionUiAction.ClearAnswer)
                sendUiAction(QuestionUiAction.ClearEmail)
                State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
            }
            is State.HasInteraction.Active.Answering -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
                State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
            }
            is State.HasInteraction.Active.AddingEmail -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
                State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
            }
            else -> return
        }
    }

    /**
     * Trimmed like the answer. AddingEmail, ExpandWithoutKeyboard, Collapse and Expand store it,
     * while Answering ignores it, so email text typed before the email step is not kept.
     */
    fun onEmailChanged(email: String) {
        val trimmedEmail = email.trim()
        state.update { oldState ->
            when (oldState) {
                is State.HasInteraction.Active.AddingEmail -> oldState.copy(email = trimmedEmail)
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> oldState.copy(email = trimmedEmail)
                is State.HasInteraction.Inactive.Collapse -> oldState.copy(email = trimmedEmail)
                is State.HasInteraction.Inactive.Expand -> oldState.copy(email = trimmedEmail)
                is State.HasInteraction.Active.Answering,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                State.NoInteraction -> oldState
            }
        }
    }

    /**
     * Only a keyboard that appears over an expanded question changes the state: it becomes
     * Answering and InputTimeout is emitted. A hidden keyboard never moves Answering or
     * AddingEmail back; onTouched and the collapse paths do that.
     */
    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        state.update { oldState ->
            when (oldState) {
                is State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> oldState

                is State.HasInteraction.Active.Answering,
                is State.HasInteraction.Active.AddingEmail,
                is State.HasInteraction.Inactive.Collapse -> oldState

                is State.HasInteraction.Inactive.Expand -> {
                    if (isKeyboardVisible) {
                        sendUiAction(QuestionUiAction.InputTimeout)
                        State.HasInteraction.Active.Answering(oldState.question, oldState.answer, oldState.email)
                    } else {
                        oldState
                    }
                }
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                    if (isKeyboardVisible) {
                        sendUiAction(QuestionUiAction.InputTimeout)
                        State.HasInteraction.Active.Answering(oldState.question, oldState.answer, oldState.email)
                    } else {
                        oldState
                    }
                }
            }
        }
    }

    fun onQuestionTermsAndConditionsClicked(url: String?, prompt: String?) {
        // The fallback runs when this call yields null, which includes having no listener set. A
        // null prompt or url reaches the listener as "".
        livestreamImpl.questionTermsAndConditionsClickListener?.onQuestionTermsAndConditionsClick(
            prompt ?: "",
            url.orEmpty(),
            videoInfo
        ) ?: run {
            // The url is forwarded as given, which may be null.
            sendUiAction(QuestionUiAction.OpenTermsAndConditions(url))
        }
    }

    /**
     * Only the two active input states react to a submit; every other state is kept.
     */
    fun onSubmitClicked() {
        state.update { oldState ->
            when (oldState) {
                is State.HasInteraction.Active.Answering -> {
                    // A listener that returns true takes over the submit, and the state stays as
                    // it is. A null listener or a false result lets the submit continue.
                    if (livestreamImpl.interactionListener?.onUserSubmitAnswerToQuestion(
                            videoInfo,
                            Livestream.QuestionInteraction(oldState.question.prompt)
                        ) == true
                    ) {
                        return@update oldState
                    }
                    // A question that requires an email first moves to the email step, and nothing
                    // is sent yet.
                    if (oldState.question.isEmailRequired) {
                        State.HasInteraction.Active.AddingEmail(
                            oldState.question,
                            oldState.answer,
                            oldState.email
                        )
                    } else {
                        // The send runs in its own coroutine, so the update lambda returns at
                        // once. The Sending written below is the value sendQuestionAnswer expects
                        // to find.
                        viewModelScope.launch {
                            sendQuestionAnswer(oldState)
                        }

                        sendUiAction(QuestionUiAction.HideKeyboard)
                        State.HasInteraction.Active.Sending(oldState.question, oldState.answer, oldState.email)
                    }
                }
                is State.HasInteraction.Active.AddingEmail -> {
                    if (livestreamImpl.interactionListener?.onUserSubmitAnswerToQuestion(
                            videoInfo,
                            Livestream.QuestionInteraction(oldState.question.prompt)
                        ) == true
                    ) {
                        return@update oldState
                    }
                    // Same hand-off as for Answering, but the request includes the email.
                    viewModelScope.launch {
                        sendQuestionAnswer(oldState)
                    }
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Active.Sending(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Inactive.Collapse,
                is State.HasInteraction.Inactive.Expand,
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard,
                State.NoInteraction -> oldState
            }
        }
    }

    /**
     * Handles a touch outside the input. Expand collapses, Answering falls back to
     * ExpandWithoutKeyboard (keeping the answer but emptying the email), and AddingEmail only
     * hides the keyboard. Every path returns false.
     */
    fun onTouched(): Boolean {
        val oldState = state.value
        when (oldState) {
            is State.HasInteraction.Inactive.Expand -> {
                sendUiAction(QuestionUiAction.ClearAnswer)
                sendUiAction(QuestionUiAction.ClearEmail)
                state.value = State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
            }
            is State.HasInteraction.Active.Answering -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
                state.value = State.HasInteraction.Inactive.ExpandWithoutKeyboard(
                    question = oldState.question,
                    answer = oldState.answer,
                    email = ""
                )
            }
            is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                return false
            }
            is State.HasInteraction.Active.AddingEmail -> {
                sendUiAction(QuestionUiAction.HideKeyboard)
            }
            State.NoInteraction,
            is State.HasInteraction.Active.Sending,
            is State.HasInteraction.Active.Sent,
            is State.HasInteraction.Inactive.Collapse -> {
                return false
            }
        }
        return false
    }

    /**
     * A collapsed question reopens in an active state: a non-empty email resumes AddingEmail,
     * otherwise Answering. Open states collapse with the keyboard hidden, and both expanded states
     * also clear the inputs. Sending, Sent and NoInteraction stay unchanged.
     */
    fun toggleCollapse() {
        state.update { oldState ->
            when (oldState) {
                is State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> {
                    oldState
                }
                is State.HasInteraction.Active.Answering -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Active.AddingEmail -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    State.HasInteraction.Inactive.Collapse(oldState.question,oldState.answer, oldState.email)
                }
                is State.HasInteraction.Inactive.Collapse -> {
                    if (oldState.email.isNotEmpty()) {
                        State.HasInteraction.Active.AddingEmail(oldState.question,oldState.answer, oldState.email)
                    } else {
                        // InputTimeout goes out only for a fresh answer. For example, answer ""
                        // reopens with it, while answer "yes" reopens without it.
                        if (oldState.answer.isEmpty()) {
                            sendUiAction(QuestionUiAction.InputTimeout)
                        }
                        State.HasInteraction.Active.Answering(oldState.question,oldState.answer, oldState.email)
                    }
                }
                is State.HasInteraction.Inactive.Expand -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    sendUiAction(QuestionUiAction.ClearAnswer)
                    sendUiAction(QuestionUiAction.ClearEmail)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
                is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    sendUiAction(QuestionUiAction.ClearAnswer)
                    sendUiAction(QuestionUiAction.ClearEmail)
                    State.HasInteraction.Inactive.Collapse(oldState.question, oldState.answer, oldState.email)
                }
            }
        }
    }

    /**
     * Expands only from Collapse, always with an empty answer and email, unlike toggleCollapse,
     * which restores them. isTimeout adds an InputTimeout action; for ExpandWithoutKeyboard that
     * action is the only effect.
     */
    fun onExpandQuestion(isTimeout: Boolean = false) {
        state.update { oldState ->
            when (oldState) {
                is State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.AddingEmail,
                is State.HasInteraction.Active.Answering,
                is State.HasInteraction.Inactive.Expand -> oldState

                is State.HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                    if (isTimeout) {
                        sendUiAction(QuestionUiAction.InputTimeout)
                    }
                    oldState
                }

                is State.HasInteraction.Inactive.Collapse -> {
                    sendUiAction(QuestionUiAction.ClearAnswer)
                    sendUiAction(QuestionUiAction.ClearEmail)
                    if (isTimeout) {
                        sendUiAction(QuestionUiAction.InputTimeout)
                    }
                    State.HasInteraction.Inactive.Expand(oldState.question, "", "")
                }
            }
        }
    }

    /**
     * NoInteraction carries no question. Every HasInteraction case carries question, answer and
     * email, grouped into Inactive and Active, and the transitions copy these three fields from
     * case to case.
     */
    sealed interface State {
        /**
         * The arguments are positional, so each list must follow the order of the QuestionUiState
         * constructor. Shorter lists leave the remaining parameters at their defaults; Expand, for
         * example, sets only the first six.
         */
        fun toQuestionUiState(): QuestionUiState = when (this) {
            NoInteraction -> {
                QuestionUiState()
            }

            is HasInteraction.Inactive.Collapse -> {
                QuestionUiState(
                    true,
                    false,
                    true,
                    question.prompt,
                    question.termsAndConditions,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true
                )
            }

            is HasInteraction.Inactive.ExpandWithoutKeyboard -> {
                QuestionUiState(
                    true,
                    false,
                    true,
                    question.prompt,
                    question.termsAndConditions,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    question.isEmailRequired
                )
            }

            is HasInteraction.Inactive.Expand -> {
                QuestionUiState(
                    true,
                    false,
                    true,
                    question.prompt,
                    question.termsAndConditions,
                    true
                )
            }

            is HasInteraction.Active.Answering -> {
                // The answer's validity is recomputed on every state change, so it follows each
                // onAnswerChanged.
                QuestionUiState(
                    true,
                    true,
                    true,
                    question.prompt,
                    question.termsAndConditions,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    answer.isValidAnswer(),
                    false,
                    false,
                    false,
                    true,
                    question.isEmailRequired
                )
            }

            is HasInteraction.Active.AddingEmail -> {
                // In the email step the prompt is passed as null, and email.isValidEmail() feeds
                // two arguments. isAlreadyAnswer is the twentieth argument.
                QuestionUiState(
                    true,
                    true,
                    false,
                    null,
                    question.termsAndConditions,
                    false,
                    false,
                    true,
                    true,
                    false,
                    false,
                    email.isValidEmail(),
                    false,
                    email.isValidEmail(),
                    false,
                    true,
                    false,
                    false,
                    false,
                    isAlreadyAnswer
                )
            }

            is HasInteraction.Active.Sending -> {
                // Sending and Sent use question.isEmailRequired to pick between two layouts. It is
                // negated in the third and sixth arguments and passed as is in the eighth and
                // ninth.
                QuestionUiState(
                    true,
                    false,
                    !question.isEmailRequired,
                    question.prompt,
                    question.termsAndConditions,
                    !question.isEmailRequired,
                    false,
                    question.isEmailRequired,
                    question.isEmailRequired,
                    false,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true
                )
            }

            is HasInteraction.Active.Sent -> {
                QuestionUiState(
                    true,
                    false,
                    !question.isEmailRequired,
                    question.prompt,
                    question.termsAndConditions,
                    !question.isEmailRequired,
                    false,
                    question.isEmailRequired,
                    question.isEmailRequired,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true
                )
            }
        }

        /**
         * An answer counts as valid when it is non-empty. Since input is trimmed, spaces alone are
         * not enough.
         */
        private fun String.isValidAnswer(): Boolean {
            return isNotEmpty()
        }

        private fun String.isValidEmail(): Boolean {
            return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }

        object NoInteraction : State

        sealed interface HasInteraction : State {
            val question: Interaction.Question
            val answer: String
            val email: String

            sealed interface Inactive : HasInteraction {
                data class Collapse(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Inactive

                data class Expand(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Inactive

                data class ExpandWithoutKeyboard(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Inactive
            }

            sealed interface Active : HasInteraction {
                data class Answering(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                ) : Active

                /**
                 * isAlreadyAnswer is true only after the send reports an existing answer. Every
                 * other AddingEmail creation uses the default false.
                 */
                data class AddingEmail(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String,
                    val isAlreadyAnswer: Boolean = false,
                ) : Active

                /**
                 * sendQuestionAnswer compares instances by value to check whether its send is
                 * still the current one.
                 */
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
            }
        }
    }

    companion object {
        /**
         * The number of milliseconds Sending stays visible before Sent. SENT_DELAY_TIME_MILLIS
         * then keeps Sent visible before the reset.
         */
        const val SENDING_DELAY_TIME_MILLIS = 1500L
        const val SENT_DELAY_TIME_MILLIS = 2000L
    }

}
