/*
 * Drives the trivia giveaway widget of a livestream player by keeping one sealed State in a
 * MutableStateFlow and exposing it as a mapped TriviaGiveawayUiState, plus one-shot
 * TriviaGiveawayUiAction events through a SharedFlow. Server events from the observe use case, and
 * TriviaGiveaway events from the optional restream repository, overwrite the state directly, while
 * user callbacks move between states, most of them through compareAndSet retry loops. Selecting
 * the last answer leads to the email form, and submitting it calls the send use case, then walks
 * Sending, Sent and Entered with fixed pauses. The latest chat username is cached and used as the
 * nickname whenever a state needs one.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.ObserveTriviaGiveawayUseCase
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.SendTriviaGiveawayAnswerUseCase
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The restream repository is nullable; when it is null only the observe use case feeds events.
 * livestreamImpl supplies the host's optional listeners that onSubmitClicked and
 * onGiveawayTermsAndConditionsClicked consult before acting themselves.
 */
@Suppress("TooManyFunctions")
internal class TriviaGiveawayViewModel(
    private val videoInfo: VideoInfo,
    private val observeTriviaGiveawayUseCase: ObserveTriviaGiveawayUseCase,
    private val restreamTriviaGiveawayEventsRepository: TriviaGiveawayEventsRepository?,
    private val sendGiveawayAnswerUseCase: SendTriviaGiveawayAnswerUseCase,
    private val usernameRepository: UsernameRepository,
    private val livestreamImpl: LivestreamImpl
) : ViewModel() {

    /**
     * Every screen of the widget is one State value: NoInteraction, or a HasInteraction that
     * always carries the giveaway, split into Inactive (minimized) and Active (expanded or result
     * views).
     */
    sealed interface State {

        /**
         * Builds the UI model for each state; any field not named in a branch keeps the
         * TriviaGiveawayUiState default. The when is exhaustive, so a new State subtype does not
         * compile until it gets a branch here. Sending passes isEmailValid as true without
         * re-checking, and the two email-form states compute it from the stored email on each
         * mapping.
         */
        fun toGiveawayUiState(): TriviaGiveawayUiState = when (this) {
            // Same value as the uiState initial value, so the first real emission of NoInteraction
            // changes nothing on screen.
            NoInteraction -> TriviaGiveawayUiState()

            is HasInteraction.Inactive.Minimize -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                isExpanded = false,
                showEmailForm = false
            )

            is HasInteraction.Active.AnsweringEmail -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                termsAndConditions = giveaway.termsAndConditions,
                isExpanded = true,
                showMinimizeButton = true,
                showEmailForm = true,
                showEmailInput = true,
                isEmailValid = email.isValidEmail()
            )

            is HasInteraction.Active.AnsweringQuestion -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                isExpanded = true,
                showMinimizeButton = true,
                showQuestionForm = true,
                showEmailInput = false,
                questions = giveaway.questions,
                currentQuestionIndex = giveaway.currentIndex
            )

            is HasInteraction.Active.AnswerAlreadyResponse -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                termsAndConditions = giveaway.termsAndConditions,
                isExpanded = true,
                showMinimizeButton = true,
                showEmailForm = true,
                showEmailInput = true,
                isEmailValid = email.isValidEmail(),
                showAlreadyResponse = true
            )

            is HasInteraction.Active.Sending -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                termsAndConditions = giveaway.termsAndConditions,
                isExpanded = true,
                showMinimizeButton = false,
                showEmailForm = true,
                isEmailValid = true,
                showSendingLoader = true
            )

            is HasInteraction.Active.Sent -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                termsAndConditions = giveaway.termsAndConditions,
                isExpanded = true,
                showMinimizeButton = false,
                showEmailForm = true,
                showSent = true
            )

            is HasInteraction.Active.RevealAnswered -> TriviaGiveawayUiState(
                giveawayPrompt = giveaway.prompt,
                isExpanded = true,
                showMinimizeButton = true,
                showRevealAnswers = true,
                showEmailInput = true,
                isFirstEmailFilled = giveaway.isFirstEmailFilled,
                questions = giveaway.questions.map { question ->
                    question.copy(
                        displayMode = Interaction.TriviaGiveaway.TriviaGiveawayQuestion.DisplayMode.REVEAL_ANSWER
                    )
                }
            )

            is HasInteraction.Active.Entered -> TriviaGiveawayUiState(
                nickName = nickName,
                isExpanded = true,
                showMinimizeButton = false,
                showEnteredView = true
            )

            is HasInteraction.Active.EnteredClosed -> TriviaGiveawayUiState(
                showEnteredClosedView = true
            )

            is HasInteraction.Active.Wined -> TriviaGiveawayUiState(
                winners = giveaway.winners ?: emptyList(),
                giveawayCelebrationEmoji = giveaway.giveawayCelebrationEmoji,
                giveawayPrompt = giveaway.prompt,
                isExpanded = true,
                showMinimizeButton = false,
                showWinnerView = true,
                isWinnerProcess = giveaway.isWinnerProcess,
                winnersCount = giveaway.winnersCount
            )
        }

        private fun String.isValidEmail(): Boolean {
            return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }

        /**
         * Gives every non-empty state a giveaway, which lets isAnswerAllQuestions and onTouched
         * read it without checking the concrete subtype.
         */
        sealed interface HasInteraction : State {

            val giveaway: Interaction.TriviaGiveaway

            /**
             * The collapsed mini form; Minimize is its only subtype, so a check for Inactive here
             * is the same as a check for Minimize.
             */
            sealed interface Inactive : HasInteraction {

                /**
                 * Its giveaway may carry isRevealedAnswer set to true when it was entered from
                 * RevealAnswered, and toggleCollapse reads that flag to decide which expanded
                 * state to reopen.
                 */
                data class Minimize(
                    override val giveaway: Interaction.TriviaGiveaway
                ) : Inactive
            }

            sealed interface Active : HasInteraction {

                /**
                 * giveaway.currentIndex selects the question on screen; selectAnswer and
                 * updateCurrentIndex are the only callers that change it.
                 */
                data class AnsweringQuestion(
                    override val giveaway: Interaction.TriviaGiveaway
                ) : Active

                /**
                 * The UI mapping shows each question with the REVEAL_ANSWER display mode; the
                 * giveaway held here keeps its own question modes.
                 */
                data class RevealAnswered(
                    override val giveaway: Interaction.TriviaGiveaway
                ) : Active

                /**
                 * email holds the trimmed text from onEmailChanged and nickName the chat username
                 * captured when the state was built; that nickName is what sendGiveawayAnswer
                 * sends as the name. Every construction in this class passes isAnswered as false.
                 */
                data class AnsweringEmail(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val email: String,
                    val nickName: String,
                    val isAnswered: Boolean = false
                ) : Active

                /**
                 * Entered when the send use case reports AlreadyAnswered; it keeps the typed email
                 * so the form shows it again, and the next onEmailChanged turns it back into
                 * AnsweringEmail without the already-answered flag.
                 */
                data class AnswerAlreadyResponse(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val email: String,
                    val nickName: String,
                    val isAlreadyResponse: Boolean
                ) : Active

                /**
                 * Being a data class matters: sendGiveawayAnswer rebuilds an equal Sending from
                 * the same giveaway and email and relies on equals inside compareAndSet to detect
                 * that nothing replaced it.
                 */
                data class Sending(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val email: String
                ) : Active

                /**
                 * Built with an empty email, so the address is no longer held once the Sent view
                 * shows.
                 */
                data class Sent(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val email: String
                ) : Active

                /**
                 * Shown after a successful send or an Answered event; EnteredClosed is its
                 * collapsed counterpart and several callbacks toggle between the two.
                 */
                data class Entered(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val nickName: String
                ) : Active

                data class EnteredClosed(
                    override val giveaway: Interaction.TriviaGiveaway,
                    val nickName: String
                ) : Active

                /**
                 * Holds the giveaway whose winners, emoji and counts the winner view reads.
                 */
                data class Wined(
                    override val giveaway: Interaction.TriviaGiveaway
                ) : Active
            }
        }

        /**
         * Initial state and the target of every reset.
         */
        object NoInteraction : State
    }

    /**
     * Last value seen from the username repository; it is null until the first emission, and every
     * state built from it then gets an empty nickname.
     */
    private var chatUsername: String? = null

    /**
     * Single source of truth for the widget; every transition writes here and uiState is derived
     * from it.
     */
    private val state = MutableStateFlow<State>(State.NoInteraction)

    /**
     * Started eagerly in viewModelScope, so the mapping tracks state from construction even before
     * the UI collects it.
     */
    val uiState: StateFlow<TriviaGiveawayUiState> = state.map {
        it.toGiveawayUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = TriviaGiveawayUiState()
    )

    /**
     * Created with no replay and no extra buffer, so emit waits until current subscribers take an
     * action, and an action emitted with no subscriber is lost rather than stored.
     */
    private val _uiAction = MutableSharedFlow<TriviaGiveawayUiAction>()
    val uiAction: SharedFlow<TriviaGiveawayUiAction> = _uiAction

    /**
     * Two independent collectors run for the life of viewModelScope: one turns events into state
     * changes, the other keeps chatUsername current.
     */
    init {
        viewModelScope.launch {
            val observeEventsFlow = observeTriviaGiveawayUseCase()
            // Only TriviaGiveaway events pass from the restream source, so a Reset arriving there
            // never reaches the handlers; a null repository becomes an empty flow that merge
            // simply ignores.
            val restreamEventsFlow =
                restreamTriviaGiveawayEventsRepository?.observeEvents()
                    ?.filter { event -> event is TriviaGiveawayEvent.TriviaGiveaway } ?: emptyFlow()

            // Both sources are collected on one coroutine, so events are handled one at a time in
            // arrival order; any event type other than the two below is dropped.
            merge(observeEventsFlow, restreamEventsFlow).collect { event ->
                when (event) {
                    is TriviaGiveawayEvent.TriviaGiveaway -> {
                        handle(event)
                    }

                    is TriviaGiveawayEvent.Reset -> {
                        handle(event)
                    }

                    else -> {
                        // intentionally left empty
                    }
                }
            }
        }
        viewModelScope.launch {
            // Each new username only replaces the cached value; states already built keep the
            // nickname they captured.
            usernameRepository.usernameStateFlow.collectLatest {
                chatUsername = it
            }
        }
    }

    /**
     * Each event sets the state by plain assignment, not compareAndSet, so it replaces whatever
     * the user was doing; for example an Answered event during AnsweringEmail goes straight to
     * Entered.
     */
    private fun handle(event: TriviaGiveawayEvent.TriviaGiveaway) {
        when (event) {
            is TriviaGiveawayEvent.TriviaGiveaway.Launched -> {
                // A launch always starts minimized, whatever state was showing before.
                sendUiAction(TriviaGiveawayUiAction.ShowGiveawayMini)
                state.value = State.HasInteraction.Inactive.Minimize(event.giveaway)
            }

            is TriviaGiveawayEvent.TriviaGiveaway.Answered -> {
                sendUiAction(TriviaGiveawayUiAction.ShowGiveawayMini)
                state.value = State.HasInteraction.Active.Entered(
                    giveaway = event.giveaway,
                    nickName = chatUsername ?: ""
                )
            }

            is TriviaGiveawayEvent.TriviaGiveaway.Wined -> {
                // The winner view opens with the mini form hidden and the typed email cleared.
                sendUiAction(TriviaGiveawayUiAction.HideGiveawayMini)
                sendUiAction(
                    TriviaGiveawayUiAction.ClearEmail
                )
                state.value = State.HasInteraction.Active.Wined(event.giveaway)
            }

            is TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered -> {
                sendUiAction(TriviaGiveawayUiAction.ShowGiveawayMini)
                state.value = State.HasInteraction.Active.RevealAnswered(event.giveaway)
            }

            is TriviaGiveawayEvent.TriviaGiveaway.Ended -> resetStates()
            else -> {
                // intentionally left empty
            }
        }
    }

    /**
     * A pinned giveaway is replayed through the same handler as a live event, so a pinned launch
     * restores the minimized form; without one the widget resets.
     */
    private fun handle(event: TriviaGiveawayEvent.Reset) {
        if (event.pinnedGiveaway != null) {
            event.pinnedGiveaway?.let { handle(it) }
        } else {
            resetStates()
        }
    }

    /**
     * Returns false with no interaction; otherwise the answer comes from the giveaway in the
     * current state. Because selectAnswer changes question objects in place and the state holds
     * the same giveaway, a selection made just before this call is already visible here.
     */
    private fun isAnswerAllQuestions(): Boolean {
        val giveaway = when (val currentState = state.value) {
            is State.NoInteraction -> {
                return false
            }

            is State.HasInteraction -> {
                currentState.giveaway
            }
        }

        return giveaway.isAnswered()
    }

    /**
     * State goes to NoInteraction first, then ClearEmail, HideKeyboard and HideGiveawayMini are
     * emitted in that order.
     */
    private fun resetStates() {
        state.value = State.NoInteraction
        sendUiAction(
            TriviaGiveawayUiAction.ClearEmail,
            TriviaGiveawayUiAction.HideKeyboard,
            TriviaGiveawayUiAction.HideGiveawayMini
        )
    }

    /**
     * Emission runs in its own coroutine so callers never suspend; actions passed in one call are
     * emitted one after another in argument order.
     */
    private fun sendUiAction(vararg uiActions: TriviaGiveawayUiAction) {
        viewModelScope.launch {
            uiActions.forEach { action ->
                _uiAction.emit(action)
            }
        }
    }

    /**
     * Reads the state, builds the next one and retries if compareAndSet finds that the state
     * changed in between. NoInteraction, Inactive, Sending, Sent and EnteredClosed are left as
     * they are.
     */
    fun onCollapse() {
        while (true) {
            val currentState = state.value
            when (currentState) {
                State.NoInteraction -> {
                    return
                }

                is State.HasInteraction.Inactive -> {
                    return
                }

                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.EnteredClosed -> {
                    return
                }

                is State.HasInteraction.Active.RevealAnswered -> {
                    // Leaving the reveal view stores isRevealedAnswer as true and
                    // isFirstEmailFilled as false in a copy of the giveaway, so reopening from
                    // Minimize returns to RevealAnswered.
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    val nextState = State.HasInteraction.Inactive.Minimize(
                        currentState.giveaway.copy(isRevealedAnswer = true, isFirstEmailFilled = false)
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.Entered -> {
                    // Collapsing the entered view keeps it in the Active branch and refreshes the
                    // nickname from chatUsername.
                    val nextState = State.HasInteraction.Active.EnteredClosed(
                        (state.value as State.HasInteraction.Active.Entered).giveaway,
                        chatUsername ?: ""
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.AnsweringEmail -> {
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.AnsweringQuestion -> {
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.Wined -> {
                    // Unlike the other minimizing branches, no UI actions are sent when the winner
                    // view collapses.
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }
            }
        }
    }

    fun onEmailChanged(email: String) {
        val processedEmail = email.trim()
        while (true) {
            val currentState = state.value
            val nextState = when (currentState) {
                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    // Typing after an already-answered reply goes back to the plain email form,
                    // keeping the giveaway and the nickname.
                    State.HasInteraction.Active.AnsweringEmail(
                        giveaway = currentState.giveaway,
                        email = processedEmail,
                        nickName = currentState.nickName,
                        isAnswered = false
                    )
                }

                is State.HasInteraction.Active.AnsweringEmail -> {
                    currentState.copy(
                        email = processedEmail
                    )
                }

                else -> {
                    return
                }
            }

            if (state.compareAndSet(currentState, nextState)) {
                break
            }
        }
    }

    fun onEnteredCloseClicked() {
        // Only Entered reacts, moving to EnteredClosed with the current chat username; every other
        // state is listed explicitly so a new State subtype does not compile until it is placed
        // here.
        when (val currentState = state.value) {
            is State.HasInteraction.Active.Entered -> {
                state.value = State.HasInteraction.Active.EnteredClosed(
                    giveaway = currentState.giveaway,
                    nickName = chatUsername ?: ""
                )
            }

            is State.HasInteraction.Active.EnteredClosed -> {
                // intentionally left empty
            }

            is State.HasInteraction.Active.AnsweringEmail,
            is State.HasInteraction.Active.AnsweringQuestion,
            is State.HasInteraction.Active.Sending,
            is State.HasInteraction.Active.Sent,
            is State.HasInteraction.Active.RevealAnswered,
            is State.HasInteraction.Active.Wined,
            State.NoInteraction,
            is State.HasInteraction.Active.AnswerAlreadyResponse,
            is State.HasInteraction.Inactive -> {
                // intentionally left empty
            }
        }
    }

    fun onGiveawayTermsAndConditionsClicked(url: String?, prompt: String?) {
        // When the host registered a listener it receives the click with null prompt or url turned
        // into empty strings; the fallback runs when the call expression yields null, which
        // includes no listener being set, and then emits the raw url, null included.
        livestreamImpl.giveawayTermsAndConditionsClickListener?.onGiveawayTermsAndConditionsClick(
            type = WidgetType.TRIVIA_GIVEAWAY,
            title = prompt.orEmpty(),
            url = url.orEmpty(),
            videoInfo = videoInfo
        ) ?: run {
            sendUiAction(TriviaGiveawayUiAction.OpenTermsAndConditions(url))
        }
    }

    /**
     * Same compareAndSet retry pattern as onCollapse, but here Entered and Wined stay as they are
     * and EnteredClosed reopens to Entered instead of being a dead end.
     */
    fun onMinimizeGiveawayClicked() {
        while (true) {
            val currentState = state.value

            when (currentState) {
                State.NoInteraction,
                is State.HasInteraction.Inactive.Minimize,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.Entered,
                is State.HasInteraction.Active.Wined -> {
                    return
                }

                is State.HasInteraction.Active.AnsweringEmail -> {
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.AnsweringQuestion -> {
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    val nextState = State.HasInteraction.Inactive.Minimize(currentState.giveaway)
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.RevealAnswered -> {
                    // Same giveaway copy as in onCollapse, so the reveal view can be reopened from
                    // Minimize.
                    val nextState = State.HasInteraction.Inactive.Minimize(
                        currentState.giveaway.copy(isRevealedAnswer = true, isFirstEmailFilled = false)
                    )
                    sendUiAction(
                        TriviaGiveawayUiAction.ClearEmail,
                        TriviaGiveawayUiAction.HideKeyboard,
                        TriviaGiveawayUiAction.ShowGiveawayMini
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }

                is State.HasInteraction.Active.EnteredClosed -> {
                    val nextState = State.HasInteraction.Active.Entered(
                        currentState.giveaway,
                        chatUsername ?: ""
                    )
                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Only AnsweringEmail submits; every other state returns at once. The email is not checked
     * here, so any validity gate has to come from the UI using isEmailValid.
     */
    fun onSubmitClicked() {
        while (true) {
            val currentState = state.value

            when (currentState) {
                State.NoInteraction,
                is State.HasInteraction.Inactive.Minimize,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.Entered,
                is State.HasInteraction.Active.EnteredClosed,
                is State.HasInteraction.Active.Wined,
                is State.HasInteraction.Active.AnsweringQuestion,
                is State.HasInteraction.Active.RevealAnswered,
                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    return
                }

                is State.HasInteraction.Active.AnsweringEmail -> {
                    @Suppress("KotlinConstantConditions")
                    val needsPreventInteract = when (
                        val listener = livestreamImpl.interactionListener
                    ) {
                        null -> false
                        else -> listener.onUserJoinGiveaway(
                            videoInfo = videoInfo,
                            giveaway = Livestream.GiveawayInteraction(
                                name = currentState.giveaway.prompt
                            )
                        )
                    }

                    val nextState = if (needsPreventInteract) {
                        // Writing back the same state makes compareAndSet succeed with no visible
                        // change, which ends the loop.
                        currentState
                    } else {
                        // The request runs in its own coroutine and the state moves to Sending
                        // right after, so the success path later finds Sending and can advance it.
                        viewModelScope.launch {
                            sendGiveawayAnswer(currentState)
                        }
                        sendUiAction(TriviaGiveawayUiAction.HideKeyboard)
                        State.HasInteraction.Active.Sending(
                            giveaway = currentState.giveaway,
                            email = currentState.email
                        )
                    }

                    if (state.compareAndSet(currentState, nextState)) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Emits NotifyGiveawayAnswered before the request, then builds one answer per question, in
     * question order.
     */
    private suspend fun sendGiveawayAnswer(currentState: State.HasInteraction.Active.AnsweringEmail) {
        sendUiAction(TriviaGiveawayUiAction.NotifyGiveawayAnswered)
        val answers = currentState.giveaway.questions.map { question ->
            val isValidSelectedIndex = question.selectedIndex in 0..question.options.size
            if (isValidSelectedIndex) {
                val answer = question.options[question.selectedIndex]
                TriviaGiveawayEventsRepository.SendAnswer(
                    optionSetId = question.id,
                    answer = answer.text
                )
            } else {
                TriviaGiveawayEventsRepository.SendAnswer(
                    optionSetId = question.id,
                    answer = ""
                )
            }
        }

        // Sends the giveaway id, the answers, the email and the nickname captured in
        // AnsweringEmail, not the latest chat username.
        when (
            val res = sendGiveawayAnswerUseCase(
                id = currentState.giveaway.id,
                answers = answers,
                email = currentState.email,
                name = currentState.nickName
            )
        ) {
            is SendTriviaGiveawayAnswerUseCase.Result.Failed -> {
                // A failed send discards the form completely: state returns to NoInteraction and
                // the email, keyboard and mini form are cleared.
                resetStates()
            }

            SendTriviaGiveawayAnswerUseCase.Result.Success -> {
                // State stays Sending for at least 2000 ms after the response, then Sent for 2500
                // ms, then Entered, so the user sees at least 4.5 s of feedback. A newer state
                // set in the meantime is kept.
                delay(SENDING_DELAY_TIME_MILLIS) // sending time
                val sent = State.HasInteraction.Active.Sent(
                    giveaway = currentState.giveaway,
                    email = ""
                )
                // Succeeds only if the current state still equals a Sending with the same giveaway
                // and email; any user action or server event since then makes it fail, and the
                // method returns without showing Sent.
                if (!state.compareAndSet(
                        State.HasInteraction.Active.Sending(
                            giveaway = currentState.giveaway,
                            email = currentState.email
                        ),
                        sent
                    )
                ) {
                    return
                }
                delay(SENT_DELAY_TIME_MILLIS) // sent message viewing time
                // The result is not checked, because nothing follows; the Entered nickname is read
                // from chatUsername at this moment.
                state.compareAndSet(
                    sent,
                    State.HasInteraction.Active.Entered(
                        giveaway = currentState.giveaway,
                        nickName = chatUsername ?: ""
                    )
                )
            }

            SendTriviaGiveawayAnswerUseCase.Result.AlreadyAnswered -> {
                // Plain assignment, so this replaces whatever state is current when the reply
                // arrives, keeping the typed email for the form.
                state.value = State.HasInteraction.Active.AnswerAlreadyResponse(
                    giveaway = currentState.giveaway,
                    email = currentState.email,
                    nickName = chatUsername ?: "",
                    isAlreadyResponse = true
                )
            }
        }
    }

    /**
     * Returns true only when the touch was handled, and only the two email-form states handle it:
     * they minimize and return true. Every other state returns false, including the states that
     * set isFormState to true, since that value is negated.
     */
    fun onTouched(): Boolean {
        val currentState = state.value
        val isFormState = when (currentState) {
            State.NoInteraction,
            is State.HasInteraction.Inactive.Minimize,
            is State.HasInteraction.Active.Sending,
            is State.HasInteraction.Active.Sent,
            is State.HasInteraction.Active.Entered,
            is State.HasInteraction.Active.AnsweringQuestion,
            is State.HasInteraction.Active.EnteredClosed -> true

            is State.HasInteraction.Active.RevealAnswered -> {
                return false // do nothing
            }

            is State.HasInteraction.Active.Wined -> true
            is State.HasInteraction.Active.AnswerAlreadyResponse,
            is State.HasInteraction.Active.AnsweringEmail -> {
                sendUiAction(
                    TriviaGiveawayUiAction.ClearEmail,
                    TriviaGiveawayUiAction.HideKeyboard,
                    TriviaGiveawayUiAction.ShowGiveawayMini
                )
                // The cast always holds here because both matched types are HasInteraction.
                state.value = State.HasInteraction.Inactive.Minimize(
                    giveaway = (currentState as State.HasInteraction).giveaway
                )

                return true // handled
            }
        }
        return isFormState.not()
    }

    /**
     * Resets from whatever state is current, not only from Wined.
     */
    fun onWinedCloseClicked() {
        resetStates()
    }

    /**
     * Ignored unless a question is on screen. first requires a question with optSetId and throws
     * NoSuchElementException otherwise; the chosen option index is written into the shared
     * question object, and indexOfFirst leaves -1 when no option text equals the answer.
     */
    fun selectAnswer(optSetId: String, answer: String) {
        val state = state.value as? State.HasInteraction.Active.AnsweringQuestion ?: return
        val giveaway = state.giveaway

        giveaway.questions.first { it.id == optSetId }
            .also { question ->
                question.selectedIndex = question.options.indexOfFirst { it.text == answer }
            }

        val questionIndex = giveaway.questions.indexOfFirst { it.id == optSetId }
        if (questionIndex < 0) return

        // After the last question, with every question answered, the form switches to email entry;
        // otherwise it advances one step, for example answering index 0 of three questions sets
        // currentIndex to 1.
        if (isAnswerAllQuestions() && questionIndex == giveaway.questions.lastIndex) {
            viewModelScope.launch {
                // short pause before switching to the email form
                delay(600)

                // The switch happens only if the state is still AnsweringQuestion after the pause;
                // otherwise the same state is written back, which changes nothing and ends the
                // loop.
                while (true) {
                    val extractedState = this@TriviaGiveawayViewModel.state.value
                    val nextState = when (extractedState) {
                        is State.HasInteraction.Active.AnsweringQuestion -> {
                            // Built from the giveaway captured before the pause, which shares its
                            // question objects with the state, so the selections made so far carry
                            // over.
                            State.HasInteraction.Active.AnsweringEmail(
                                giveaway = giveaway,
                                email = "",
                                nickName = chatUsername ?: "",
                                isAnswered = false
                            )
                        }

                        else -> {
                            extractedState
                        }
                    }

                    if (this@TriviaGiveawayViewModel.state.compareAndSet(extractedState, nextState)) {
                        break
                    }
                }
            }
        } else {
            // Data class copy is shallow, so the new giveaway keeps the same question list with
            // the selection just written.
            while (true) {
                val extractedState = this@TriviaGiveawayViewModel.state.value
                val nextState = when (extractedState) {
                    is State.HasInteraction.Active.AnsweringQuestion -> {
                        extractedState.copy(
                            giveaway = giveaway.copy(
                                currentIndex = questionIndex + 1
                            )
                        )
                    }

                    else -> {
                        extractedState
                    }
                }

                if (this@TriviaGiveawayViewModel.state.compareAndSet(extractedState, nextState)) {
                    break
                }
            }
        }
    }

    /**
     * Flips between expanded and minimized views by plain assignment; Sent, Sending, Wined,
     * AnswerAlreadyResponse and NoInteraction ignore it.
     */
    fun toggleCollapse() {
        when (state.value) {
            is State.HasInteraction.Active.Entered -> {
                state.value = State.HasInteraction.Active.EnteredClosed(
                    giveaway = (state.value as State.HasInteraction.Active.Entered).giveaway,
                    nickName = chatUsername ?: ""
                )
            }

            is State.HasInteraction.Active.EnteredClosed -> {
                state.value = State.HasInteraction.Active.Entered(
                    giveaway = (state.value as State.HasInteraction.Active.EnteredClosed).giveaway,
                    nickName = chatUsername ?: ""
                )
            }

            is State.HasInteraction.Active.AnsweringEmail -> {
                sendUiAction(
                    TriviaGiveawayUiAction.ClearEmail,
                    TriviaGiveawayUiAction.HideKeyboard,
                    TriviaGiveawayUiAction.ShowGiveawayMini
                )
                state.value = State.HasInteraction.Inactive.Minimize(
                    giveaway = (state.value as State.HasInteraction.Active.AnsweringEmail).giveaway
                )
            }

            is State.HasInteraction.Active.Sent,
            is State.HasInteraction.Active.Sending -> {
                return // already sent state
            }

            is State.HasInteraction.Active.AnsweringQuestion -> {
                // Unlike the email branch, minimizing from a question sends only ShowGiveawayMini,
                // leaving the email and keyboard alone.
                sendUiAction(
                    TriviaGiveawayUiAction.ShowGiveawayMini
                )
                state.value = State.HasInteraction.Inactive.Minimize(
                    giveaway = (state.value as State.HasInteraction.Active.AnsweringQuestion).giveaway
                )
            }

            is State.HasInteraction.Inactive.Minimize -> {
                val minimizedState = state.value as State.HasInteraction.Inactive.Minimize

                // Reopening picks the most advanced step the giveaway reached: the reveal view
                // when isRevealedAnswer is set, the email form after every question has an answer,
                // otherwise the question at the stored currentIndex.
                minimizedState.giveaway.apply {
                    // opens previous giveaway state
                    when {
                        isRevealedAnswer -> state.value = State.HasInteraction.Active.RevealAnswered(
                            giveaway = minimizedState.giveaway
                        )

                        isAnswerAllQuestions() -> {
                            // The email form always reopens empty, with the nickname refreshed
                            // from chatUsername.
                            sendUiAction(TriviaGiveawayUiAction.InputTimeout)
                            state.value = State.HasInteraction.Active.AnsweringEmail(
                                giveaway = minimizedState.giveaway,
                                email = "",
                                nickName = chatUsername ?: "",
                                isAnswered = false
                            )
                        }

                        else -> state.value = State.HasInteraction.Active.AnsweringQuestion(
                            giveaway = minimizedState.giveaway
                        )
                    }
                }
            }

            is State.HasInteraction.Active.Wined,
            is State.HasInteraction.Active.AnswerAlreadyResponse,
            is State.NoInteraction -> {
                return // do nothing
            }

            is State.HasInteraction.Active.RevealAnswered -> {
                sendUiAction(TriviaGiveawayUiAction.ShowGiveawayMini)
                // Minimizes with the giveaway unchanged, unlike onCollapse and
                // onMinimizeGiveawayClicked, so reopening returns to RevealAnswered only if
                // isRevealedAnswer was already set on it.
                state.value = State.HasInteraction.Inactive.Minimize(
                    giveaway = (state.value as State.HasInteraction.Active.RevealAnswered).giveaway
                )
            }
        }
    }

    /**
     * Stores newIndex as given on the question form, retrying if the state changes between read
     * and write; all other states return untouched.
     */
    fun updateCurrentIndex(newIndex: Int) {
        while (true) {
            val currentState = state.value
            val nextState = when (currentState) {
                is State.HasInteraction.Active.AnsweringQuestion -> {
                    currentState.copy(
                        giveaway = currentState.giveaway.copy(
                            currentIndex = newIndex
                        )
                    )
                }

                State.NoInteraction,
                is State.HasInteraction.Active.AnsweringEmail,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.AnswerAlreadyResponse,
                is State.HasInteraction.Active.EnteredClosed,
                is State.HasInteraction.Active.Entered,
                is State.HasInteraction.Active.Wined,
                is State.HasInteraction.Active.RevealAnswered,
                is State.HasInteraction.Inactive.Minimize -> {
                    return
                }
            }

            if (state.compareAndSet(currentState, nextState)) {
                break
            }
        }
    }

    /**
     * Pauses used by the success path of sendGiveawayAnswer; changing them changes how long the
     * Sending and Sent views stay on screen.
     */
    companion object {
        const val SENDING_DELAY_TIME_MILLIS = 2000L
        const val SENT_DELAY_TIME_MILLIS = 2500L
    }
}
