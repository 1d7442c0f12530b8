/*
 * Runs a livestream giveaway widget as a state machine held in one MutableStateFlow. Server events
 * from the optional events repository and from the observe use case are merged in init and turned
 * into State values by the two handle overloads. User callbacks move between states with update,
 * plain assignment or compareAndSet. Each State renders itself as a GiveawayUiState, which uiState
 * exposes, while one-shot effects such as showing the mini view, clearing the email or hiding the
 * keyboard go out on the uiAction SharedFlow. Submitting moves Answering to Sending and launches
 * sendGiveawayAnswer, which advances Sending to Sent to Entered after fixed delays unless the
 * state changed in the meantime.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase
import com.zendevia.player.common.widget.giveaway.domain.usecase.SendGiveawayAnswerUseCase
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * When giveawayEventsRepository is null, init feeds only observeGiveawayUseCase into the state
 * machine. livestreamImpl supplies the host listeners checked on submit and on terms clicks.
 */
internal class GiveawayViewModel(
    private val videoInfo: VideoInfo,
    private val observeGiveawayUseCase: ObserveGiveawayUseCase,
    private val giveawayEventsRepository: GiveawayEventsRepository?,
    private val sendGiveawayAnswerUseCase: SendGiveawayAnswerUseCase,
    private val usernameRepository: UsernameRepository,
    private val livestreamImpl: LivestreamImpl,
) : ViewModel() {

    companion object {
        /**
         * How long Sending stays visible after the use case reports success, before it becomes
         * Sent.
         */
        const val SENDING_DELAY_TIME_MILLIS = 2000L
        /**
         * How long Sent stays visible before it becomes Entered, so a successful answer reaches
         * Entered 2000 + 2500 = 4500 ms after the use case returns.
         */
        const val SENT_DELAY_TIME_MILLIS = 2500L
    }

    /**
     * Exactly one State is held in state at a time, and each subtype maps itself to a
     * GiveawayUiState. Every HasInteraction state carries its giveaway, so a transition can
     * rebuild any other interaction state from it.
     */
    sealed interface State {

        /**
         * Renders the default GiveawayUiState(), the same value uiState starts with, so resetting
         * looks the same as never having had a giveaway.
         */
        object NoInteraction : State {
            override fun toGiveawayUiState(): GiveawayUiState =
                GiveawayUiState()
        }

        sealed interface HasInteraction : State {

            val giveaway: Interaction.Giveaway

            sealed interface Inactive : HasInteraction {

                /**
                 * The collapsed, prompt-only view. A Launched event sets it, and collapsing from
                 * Answering, AnswerAlreadyResponse or Wined returns to it.
                 */
                data class Minimize(
                    override val giveaway: Interaction.Giveaway,
                ) : Inactive {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            prompt = giveaway.prompt,
                            expanded = false,
                            termsAndConditionsVisible = false,
                        )
                }
            }

            sealed interface Active : HasInteraction {

                data class Answering(
                    override val giveaway: Interaction.Giveaway,
                    val email: String,
                    val nickName: String,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            prompt = giveaway.prompt,
                            termsAndConditions = giveaway.termsAndConditions,
                            expanded = true,
                            inputAnswerEmail = true,
                            termsAndConditionsVisible = true,
                            userNickNameVisible = true,
                            submitEnabled = isValidEmail(email),
                        )
                }

                /**
                 * Set when the use case returns AlreadyAnswered. It renders the same form as
                 * Answering plus alreadyResponse. Any edit through onEmailChanged turns it back
                 * into Answering, which removes that flag.
                 */
                data class AnswerAlreadyResponse(
                    override val giveaway: Interaction.Giveaway,
                    val email: String,
                    val nickName: String,
                    val isAlreadyResponse: Boolean,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            prompt = giveaway.prompt,
                            termsAndConditions = giveaway.termsAndConditions,
                            expanded = true,
                            inputAnswerEmail = true,
                            termsAndConditionsVisible = true,
                            userNickNameVisible = true,
                            alreadyResponse = true,
                            submitEnabled = isValidEmail(email),
                        )
                }

                /**
                 * The form is hidden and a loader is shown. Because this is a data class,
                 * sendGiveawayAnswer can find this exact state again by value equality in
                 * compareAndSet.
                 */
                data class Sending(
                    override val giveaway: Interaction.Giveaway,
                    val email: String,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            prompt = giveaway.prompt,
                            termsAndConditions = giveaway.termsAndConditions,
                            expanded = true,
                            inputAnswerEmail = false,
                            termsAndConditionsVisible = true,
                            answerLoading = true,
                            submitEnabled = true,
                        )
                }

                /**
                 * Created here only with email "", and the second compareAndSet in
                 * sendGiveawayAnswer compares against that same empty email.
                 */
                data class Sent(
                    override val giveaway: Interaction.Giveaway,
                    val email: String,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            prompt = giveaway.prompt,
                            termsAndConditions = giveaway.termsAndConditions,
                            expanded = true,
                            inputAnswerEmail = false,
                            termsAndConditionsVisible = true,
                            answerSuccessful = true,
                        )
                }

                /**
                 * The confirmation view showing the nickname. toggleCollapse switches between it
                 * and EnteredClosed.
                 */
                data class Entered(
                    override val giveaway: Interaction.Giveaway,
                    val nickName: String,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            nicknameText = nickName,
                            expanded = true,
                            inputAnswerEmail = false,
                            canToggleExpand = true,
                        )
                }

                /**
                 * Renders nothing but the enteredClosedVisible flag. The nickname and prompt are
                 * not passed to the UI.
                 */
                data class EnteredClosed(
                    override val giveaway: Interaction.Giveaway,
                    val nickName: String,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            enteredClosedVisible = true,
                        )
                }

                /**
                 * The winners view, set by a Pinned event. A null winners list is rendered as
                 * empty, and the winner card follows giveaway.isWinnerProcess.
                 */
                data class Wined(
                    override val giveaway: Interaction.Giveaway,
                ) : Active {

                    override fun toGiveawayUiState(): GiveawayUiState =
                        GiveawayUiState(
                            winners = giveaway.winners ?: emptyList(),
                            giveawayCelebrationEmoji = giveaway.giveawayCelebrationEmoji,
                            prompt = giveaway.prompt,
                            expanded = true,
                            inputAnswerEmail = false,
                            emojiVisible = true,
                            winnerCardVisible = giveaway.isWinnerProcess,
                            winnersCount = giveaway.winnersCount,
                        )
                }
            }
        }

        fun toGiveawayUiState(): GiveawayUiState

        /**
         * The empty check runs before the Android EMAIL_ADDRESS pattern, so an empty string fails
         * without reaching the matcher.
         */
        fun isValidEmail(email: String): Boolean =
            email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        private fun isValidAnswer(answer: String): Boolean =
            answer.isNotEmpty()
    }

    /**
     * Stays null until usernameStateFlow first emits. Every read goes through orEmpty, so states
     * built before then carry "".
     */
    private var chatUsername: String? = null

    /**
     * All transitions write here, and the only path out to the UI is uiState.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(
        State.NoInteraction
    )

    /**
     * SharingStarted.Lazily begins mapping on the first subscriber and then keeps running for the
     * lifetime of viewModelScope. Until that first subscriber arrives, readers get
     * GiveawayUiState().
     */
    val uiState: StateFlow<GiveawayUiState> =
        state
            .map { it.toGiveawayUiState() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = GiveawayUiState(),
            )

    /**
     * Created with no replay or extra buffer, so emit waits for each subscriber to take the value.
     * Actions sent while nobody collects are dropped.
     */
    private val _uiAction = MutableSharedFlow<GiveawayUiAction>()
    internal val uiAction: SharedFlow<GiveawayUiAction>
        get() = _uiAction

    init {
        viewModelScope.launch {
            // The repository stream is filtered to Giveaway events, so Reset can only come from
            // the use case. A null repository becomes emptyFlow, and any other event type falls
            // into else and is ignored.
            merge(
                giveawayEventsRepository?.observeEvents()?.filter { it is GiveawayEvent.Giveaway } ?: emptyFlow(),
                observeGiveawayUseCase(),
            ).collect { event ->
                when (event) {
                    is GiveawayEvent.Giveaway -> handle(event)
                    is GiveawayEvent.Reset -> handle(event)
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // Keeps the cache current. States copy the name at the moment they are built, so a
            // later rename does not change a state that already exists.
            usernameRepository.usernameStateFlow.collectLatest {
                chatUsername = it
            }
        }
    }

    /**
     * Maps a server event to a new state. Each UI action is launched through sendUiAction and is
     * not awaited before the state is assigned.
     */
    private fun handle(event: GiveawayEvent.Giveaway) {
        val newState = when (event) {
            is GiveawayEvent.Giveaway.Launched -> {
                sendUiAction(GiveawayUiAction.ShowGiveawayMini)
                // Launched always collapses to the mini view, even if the user was in the middle
                // of the form.
                State.HasInteraction.Inactive.Minimize(event.giveaway)
            }
            is GiveawayEvent.Giveaway.Answered -> {
                sendUiAction(GiveawayUiAction.ShowGiveawayMini)
                // Answered skips the form and shows the confirmation with the cached nickname.
                State.HasInteraction.Active.Entered(event.giveaway, chatUsername.orEmpty())
            }
            is GiveawayEvent.Giveaway.Pinned -> {
                // These are three separate sendUiAction calls, so each action runs in its own
                // coroutine, unlike the single vararg call in resetStates.
                sendUiAction(GiveawayUiAction.HideGiveawayMini)
                sendUiAction(GiveawayUiAction.ClearEmail)
                sendUiAction(GiveawayUiAction.HideKeyboard)
                State.HasInteraction.Active.Wined(event.giveaway)
            }
            is GiveawayEvent.Giveaway.UnPinned -> {
                // UnPinned clears everything, and the return skips the final assignment because
                // resetStates has already set NoInteraction.
                resetStates()
                return
            }
            else -> return
        }
        state.value = newState
    }

    /**
     * The parameter shadows the state property, so the flow is reached as this.state.
     * NotifyGiveawayAnswered is queued before the network call, whatever its outcome. The use case
     * receives the giveaway id, the trimmed email and the nickname captured when the form opened.
     */
    private suspend fun sendGiveawayAnswer(state: State.HasInteraction.Active.Answering) {
        sendUiAction(GiveawayUiAction.NotifyGiveawayAnswered)
        when (
            val result = sendGiveawayAnswerUseCase(
                state.giveaway.id,
                state.email,
                state.nickName,
            )
        ) {
            SendGiveawayAnswerUseCase.Result.Success -> {
                // Sending is held for 2000 ms even though the request has already finished.
                delay(SENDING_DELAY_TIME_MILLIS)

                // The email is cleared here, and Sent does not show the input. A newer state set
                // in the meantime is kept.
                if (!this.state.compareAndSet(
                        State.HasInteraction.Active.Sending(
                            giveaway = state.giveaway,
                            email = state.email,
                        ),
                        State.HasInteraction.Active.Sent(
                            giveaway = state.giveaway,
                            email = "",
                        ),
                    )
                ) {
                    // Stops here so the Sent delay and the Entered transition never override
                    // whatever replaced Sending.
                    return
                }

                // After 2500 ms Sent becomes Entered, again only if the state still equals Sent
                // with an empty email. The nickname is read now, after both delays, and the result
                // of compareAndSet is ignored because nothing follows it.
                delay(SENT_DELAY_TIME_MILLIS)

                this.state.compareAndSet(
                    State.HasInteraction.Active.Sent(
                        giveaway = state.giveaway,
                        email = "",
                    ),
                    State.HasInteraction.Active.Entered(
                        giveaway = state.giveaway,
                        nickName = chatUsername.orEmpty(),
                    ),
                )
            }
            // Assigned directly rather than through compareAndSet, so it replaces any state that
            // arrived during the call. The nickname comes from the current cache, not from the
            // submitted Answering.
            SendGiveawayAnswerUseCase.Result.AlreadyAnswered -> {
                this.state.value = State.HasInteraction.Active.AnswerAlreadyResponse(
                    giveaway = state.giveaway,
                    email = state.email,
                    nickName = chatUsername.orEmpty(),
                    isAlreadyResponse = true,
                )
            }
            is SendGiveawayAnswerUseCase.Result.Failed -> {
                // A failure does not return to the form: the whole widget is cleared and the mini
                // view is hidden.
                resetStates()
            }
        }
    }

    /**
     * A Reset carrying a pinned giveaway replays it through the Giveaway handler, for example
     * Pinned becomes Wined. also returns its receiver, so the elvis branch runs only when
     * pinnedGiveaway is null.
     */
    private fun handle(event: GiveawayEvent.Reset) {
        event.pinnedGiveaway?.also {
            handle(it)
        } ?: resetStates()
    }

    /**
     * The state is cleared first, then ClearEmail, HideKeyboard and HideGiveawayMini are emitted
     * in that order from one coroutine.
     */
    private fun resetStates() {
        state.value = State.NoInteraction
        sendUiAction(
            GiveawayUiAction.ClearEmail,
            GiveawayUiAction.HideKeyboard,
            GiveawayUiAction.HideGiveawayMini,
        )
    }

    /**
     * Launches one coroutine per call and emits the actions in argument order. The caller never
     * waits for a subscriber, which is why this can be used inside update lambdas.
     */
    private fun sendUiAction(vararg uiActions: GiveawayUiAction) {
        viewModelScope.launch {
            for (uiAction in uiActions) {
                _uiAction.emit(uiAction)
            }
        }
    }

    /**
     * Only Wined, Answering and AnswerAlreadyResponse collapse to Minimize. The two form states
     * also clear the email, hide the keyboard and show the mini view, while Wined collapses
     * silently. All other states are returned unchanged.
     */
    fun onCollapse() {
        state.update { state ->
            when (state) {
                State.NoInteraction -> state
                is State.HasInteraction.Inactive.Minimize -> state
                is State.HasInteraction.Active.Wined -> {
                    State.HasInteraction.Inactive.Minimize(state.giveaway)
                }
                is State.HasInteraction.Active.Answering -> {
                    sendUiAction(
                        GiveawayUiAction.ClearEmail,
                        GiveawayUiAction.HideKeyboard,
                        GiveawayUiAction.ShowGiveawayMini,
                    )
                    State.HasInteraction.Inactive.Minimize(state.giveaway)
                }
                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    sendUiAction(
                        GiveawayUiAction.ClearEmail,
                        GiveawayUiAction.HideKeyboard,
                        GiveawayUiAction.ShowGiveawayMini,
                    )
                    State.HasInteraction.Inactive.Minimize(state.giveaway)
                }
                is State.HasInteraction.Active.Sending -> state
                is State.HasInteraction.Active.Sent -> state
                is State.HasInteraction.Active.Entered -> state
                is State.HasInteraction.Active.EnteredClosed -> state
            }
        }
    }

    fun onEmailChanged(email: String) {
        val e = email.trim()
        state.update { state ->
            when (state) {
                is State.HasInteraction.Active.Answering -> state.copy(email = e)
                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    // Any edit after an AlreadyAnswered result drops the already-answered banner
                    // by going back to plain Answering.
                    State.HasInteraction.Active.Answering(
                        giveaway = state.giveaway,
                        email = e,
                        nickName = state.nickName,
                    )
                }
                else -> state
            }
        }
    }

    /**
     * Acts only from Entered. It reads and then assigns rather than using update.
     */
    fun onEnteredCloseClicked() {
        val state = state.value
        if (state is State.HasInteraction.Active.Entered) {
            this.state.value = State.HasInteraction.Active.EnteredClosed(
                giveaway = state.giveaway,
                nickName = chatUsername.orEmpty(),
            )
        }
    }

    /**
     * When the host registered a listener, the click is forwarded with null url and prompt turned
     * into "" and no UI action is sent. Otherwise the UI gets OpenTermsAndConditions with the url
     * as given, possibly null.
     */
    fun onGiveawayTermsAndConditionsClicked(url: String?, prompt: String?) {
        val callback = livestreamImpl.giveawayTermsAndConditionsClickListener
        if (callback != null) {
            callback.onGiveawayTermsAndConditionsClick(
                WidgetType.GIVEAWAY,
                prompt.orEmpty(),
                url.orEmpty(),
                videoInfo,
            )
        } else {
            sendUiAction(
                GiveawayUiAction.OpenTermsAndConditions(url),
            )
        }
    }

    /**
     * Works like onCollapse, with two differences: EnteredClosed reopens to Entered, and Wined
     * stays as it is.
     */
    fun onMinimizeGiveawayClicked() {
        state.update { state ->
            when (state) {
                is State.HasInteraction.Inactive.Minimize -> state
                is State.HasInteraction.Active.Wined -> state
                is State.HasInteraction.Active.EnteredClosed -> {
                    State.HasInteraction.Active.Entered(
                        giveaway = state.giveaway,
                        nickName = chatUsername.orEmpty(),
                    )
                }
                is State.HasInteraction.Active.Answering -> {
                    sendUiAction(
                        GiveawayUiAction.ClearEmail,
                        GiveawayUiAction.HideKeyboard,
                        GiveawayUiAction.ShowGiveawayMini,
                    )
                    State.HasInteraction.Inactive.Minimize(state.giveaway)
                }
                is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                    sendUiAction(
                        GiveawayUiAction.ClearEmail,
                        GiveawayUiAction.HideKeyboard,
                        GiveawayUiAction.ShowGiveawayMini,
                    )
                    State.HasInteraction.Inactive.Minimize(state.giveaway)
                }
                is State.HasInteraction.Active.Entered -> state
                is State.HasInteraction.Active.Sending -> state
                is State.HasInteraction.Active.Sent -> state
                State.NoInteraction -> state
            }
        }
    }

    /**
     * Acts only from Answering. isValidEmail is not checked here; it only drives submitEnabled in
     * the rendered state.
     */
    fun onSubmitClicked() {
        state.update { state ->
            when (state) {
                is State.HasInteraction.Active.Answering -> {
                    // If the host listener returns true, nothing is sent and the form stays open.
                    // A missing listener or a false result lets the answer go out.
                    if (livestreamImpl.interactionListener
                            ?.onUserJoinGiveaway(
                                videoInfo,
                                Livestream.GiveawayInteraction(
                                    state.giveaway.prompt.orEmpty(),
                                ),
                            ) != true
                    ) {
                        // The coroutine captures the Answering snapshot. Its first compareAndSet
                        // runs after the use case and a 2000 ms delay, by which time update has
                        // stored the Sending built below with the same giveaway and email.
                        viewModelScope.launch {
                            sendGiveawayAnswer(state)
                        }

                        sendUiAction(GiveawayUiAction.HideKeyboard)
                        State.HasInteraction.Active.Sending(
                            giveaway = state.giveaway,
                            email = state.email,
                        )
                    } else {
                        state
                    }
                }
                is State.HasInteraction.Active.AnswerAlreadyResponse -> state
                is State.HasInteraction.Active.EnteredClosed -> state
                is State.HasInteraction.Active.Entered -> state
                is State.HasInteraction.Active.Sending -> state
                is State.HasInteraction.Active.Sent -> state
                is State.HasInteraction.Active.Wined -> state
                is State.HasInteraction.Inactive.Minimize -> state
                State.NoInteraction -> state
            }
        }
    }

    /**
     * Only the two form states react, and only when the keyboard is open. The method returns false
     * whatever the state.
     */
    fun onTouched(isKeyboardOpen: Boolean): Boolean {
        when (state.value) {
            is State.HasInteraction.Active.Answering -> {
                if (isKeyboardOpen) {
                    sendUiAction(GiveawayUiAction.HideKeyboard)
                }
            }
            is State.HasInteraction.Active.AnswerAlreadyResponse -> {
                if (isKeyboardOpen) {
                    sendUiAction(GiveawayUiAction.HideKeyboard)
                }
            }
            is State.HasInteraction.Active.EnteredClosed -> Unit
            is State.HasInteraction.Active.Entered -> Unit
            is State.HasInteraction.Active.Sending -> Unit
            is State.HasInteraction.Active.Sent -> Unit
            is State.HasInteraction.Active.Wined -> Unit
            is State.HasInteraction.Inactive.Minimize -> Unit
            State.NoInteraction -> Unit
        }
        return false
    }

    /**
     * Resets from any state, not only from Wined.
     */
    fun onWinedCloseClicked() {
        resetStates()
    }

    /**
     * Minimize opens the form with an empty email and the cached nickname and emits InputTimeout.
     * Entered and EnteredClosed switch between each other, and Answering collapses like
     * onCollapse. Every other state returns without any change. The state is read and then
     * assigned rather than updated atomically.
     */
    fun toggleCollapse() {
        val newState = when (val state = state.value) {
            is State.HasInteraction.Inactive.Minimize -> {
                sendUiAction(GiveawayUiAction.InputTimeout)
                State.HasInteraction.Active.Answering(
                    giveaway = state.giveaway,
                    email = "",
                    nickName = chatUsername.orEmpty(),
                )
            }
            is State.HasInteraction.Active.Wined -> return
            is State.HasInteraction.Active.EnteredClosed -> {
                State.HasInteraction.Active.Entered(
                    giveaway = state.giveaway,
                    nickName = chatUsername.orEmpty(),
                )
            }
            is State.HasInteraction.Active.Entered -> {
                State.HasInteraction.Active.EnteredClosed(
                    giveaway = state.giveaway,
                    nickName = chatUsername.orEmpty(),
                )
            }
            is State.HasInteraction.Active.Answering -> {
                sendUiAction(
                    GiveawayUiAction.ClearEmail,
                    GiveawayUiAction.HideKeyboard,
                    GiveawayUiAction.ShowGiveawayMini,
                )
                State.HasInteraction.Inactive.Minimize(state.giveaway)
            }
            is State.HasInteraction.Active.AnswerAlreadyResponse -> return
            is State.HasInteraction.Active.Sending -> return
            is State.HasInteraction.Active.Sent -> return
            State.NoInteraction -> return
        }
        this.state.value = newState
    }
}
