/*
 * Drives an OTP entry screen: user actions enter through createInput, which sends them into two
 * shared flows, and pipelines started in init turn them into verify and resend calls on OtpLogic,
 * navigation results, error states and analytics events. Typed text becomes inputState, and a
 * value of exactly four characters triggers verification by itself. A countdown coroutine held in
 * pendingJob asks for the remaining time each second. A successful resend restarts it, while
 * navigation or the verify up-to-limit error cancels it. outcomeState reports each resend or
 * verify as in progress, then done when that call's flow completes.
 */
package app.otp

import app.account.toApiName
import app.analytics4.AlertCause
import app.analytics4.UserLoginEvent
import app.analytics4.OtpEvent as AnalyticsOtpEvent
import app.common.coroutineScope
import app.common.delayOf
import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.logic.OtpLogic
import app.logic.ResendOtpUpToLimitException
import app.otp.OtpFlow.OtpEvent
import app.otp.OtpFlow.OtpOutcome
import app.otp.OtpFlow.OtpResult
import app.state.BlockLoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class OtpVerificationViewModelImpl() : OtpFlow() {
    private val logic: OtpLogic by lazy { get() }

    /**
     * Every event from createInput passes through here, including the once-a-second time refresh,
     * so the single replayed event changes constantly.
     */
    private val inputEvents = MutableSharedFlow<OtpEvent>(replay = 1)
    /**
     * Receives only Back, Resend, Verify and Close; with no replay, an event emitted while no
     * pipeline is collecting is dropped.
     */
    private val timerEvents = MutableSharedFlow<OtpEvent>(replay = 0)

    /**
     * Set when verification throws OtpFailedException and cleared by ClearAll; whether it is
     * non-null is reported on the resend analytics event.
     */
    private val failureState: MutableStateFlow<OtpCodeFailure?> = MutableStateFlow(null)
    /**
     * Cancelled before each restart, so a restart does not leave an older countdown running beside
     * the new one.
     */
    private var pendingJob: Job? = null

    /**
     * No replay, so error states emitted while the screen is not collecting are lost.
     */
    override val uiState: MutableSharedFlow<BlockLoadState> = MutableSharedFlow<BlockLoadState>(
        replay = 0
    )
    /**
     * Moves to Verifying then VerifyDone, or Resending then ResendDone, around each call; null
     * until the first call.
     */
    private val outcomeState: MutableStateFlow<OtpOutcome?> = MutableStateFlow(null)
    override val errors: StateFlow<OtpOutcome?> = outcomeState
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.Eagerly,
            null
        )
    override val alerts: MutableSharedFlow<OtpResult> = MutableSharedFlow(replay = 0)
    override val inputState: StateFlow<String?>
    /**
     * Remaining time as text; "-" until the first fetch or when logic reports no time.
     */
    override val state: MutableStateFlow<String> = MutableStateFlow("-")
    /**
     * Reading logic here resolves the lazy OtpLogic from Koin while the object is being
     * constructed, before init runs.
     */
    override val outputs: StateFlow<Any?> = logic.outputsFlow.stateIn(
        scope = viewModelScope.coroutineScope,
        started = SharingStarted.Eagerly,
        null
    )

    override val failureFlow: StateFlow<OtpCodeFailure?>
        get() = failureState

    init {
        pendingJob?.cancel()
        // Starts the first countdown as soon as the view model exists.
        pendingJob = viewModelScope.coroutineScope.launch { countdown() }
        trackEvent(AnalyticsOtpEvent.OtpScreenOpen(logic.session().apiType.toApiName()))

        // Back and Close pass through delayOf(1_000) before navigating, and navigate also stops
        // the countdown.
        timerEvents
            .filterIsInstance<OtpEvent.Back>()
            .delayOf(1_000)
            .mapLatest {
                navigate(OtpResult.Back)
            }
            .launchIn(viewModelScope.coroutineScope)

        timerEvents
            .filterIsInstance<OtpEvent.Close>()
            .delayOf(1_000)
            .mapLatest {
                navigate(OtpResult.Close)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Close is collected a second time, without the delay, only to log the alert button click.
        timerEvents
            .filterIsInstance<OtpEvent.Close>()
            .mapLatest {
                trackEvent(UserLoginEvent.LoginBlockAlertOkButtonClickedEvent(AlertCause.OtpUptoLimit))
            }
            .launchIn(viewModelScope.coroutineScope)

        val resendEvents = timerEvents
            .filterIsInstance<OtpEvent.Resend>()
            .delayOf(1_000)

        resendEvents
            .onEach {
                // Reported before the request starts so the screen can show that a resend is
                // running.
                outcomeState.emit(OtpOutcome.Resending)
            }
            .flatMapLatest {
                // flatMapLatest cancels a resend still in flight when a newer Resend arrives.
                flow {
                    logic.resendOtp()
                    emit(Unit)

                    // Reached only when resendOtp returns without throwing, so a failed resend
                    // leaves the existing countdown running.
                    withContext(mainDispatcher()) {
                        pendingJob?.cancel()
                        pendingJob = viewModelScope.coroutineScope.launch { countdown() }
                    }

                    // The second argument is true when a failure message from an earlier verify is
                    // still set.
                    trackEvent(
                        AnalyticsOtpEvent.OtpResendClicked(
                            logic.session().apiType.toApiName(),
                            failureState.value != null
                        )
                    )
                }.catch { error ->
                    when (error) {
                        is ResendOtpUpToLimitException -> {
                            trackEvent(AnalyticsOtpEvent.OtpAlertResentLimitError(logic.session().apiType.toApiName()))
                            uiState.emit(OtpCodeError.ResendOtpUpToLimitError(error.errorMessage))
                        }
                        else -> {
                            uiState.emit(toErrorState("ResendOtp fail", error))
                        }
                    }
                }.onCompletion {
                    // onCompletion also runs after a caught error or a cancellation, so ResendDone
                    // is emitted whether the call succeeds, fails or is cancelled.
                    outcomeState.emit(OtpOutcome.ResendDone)
                }
            }.flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        timerEvents
            .filterIsInstance<OtpEvent.Verify>()
            .delayOf(1_000)
            .onEach {
                outcomeState.emit(OtpOutcome.Verifying)
                trackEvent(AnalyticsOtpEvent.OtpSubmitClicked(logic.session().apiType.toApiName()))
            }
            .flatMapLatest {
                flow {
                    // Sends whatever inputState holds when the call starts, which is null if no
                    // InputOtp has arrived yet.
                    emit(logic.verifyOtp(inputState.value))
                }.catch { error ->
                    when (error) {
                        is OtpLogic.OtpException.IncorrectOtpCodeException -> {
                            uiState.emit(OtpCodeError.IncorrectOtpCodeUpToLimitError(error.errorMessage))
                        }
                        is OtpLogic.OtpException.OtpFailedException -> {
                            trackEvent(AnalyticsOtpEvent.OtpFailedAlert(logic.session().apiType.toApiName()))
                            failureState.emit(OtpCodeFailure.Failed(error.errorMessage))
                        }
                        is OtpLogic.OtpException.OtpUpToLimitException -> {
                            trackEvent(AnalyticsOtpEvent.OtpUpToLimitAlert(logic.session().apiType.toApiName()))
                            // Reaching the attempt limit stops the countdown; the other errors
                            // here leave it running.
                            pendingJob?.cancel()
                            uiState.emit(OtpCodeError.OtpUpToLimitError(error.errorMessage))
                        }
                        else -> {
                            uiState.emit(toErrorState("Submit verifyOTP fail", error))
                        }
                    }
                }.onCompletion {
                    // As with resend, VerifyDone is emitted on success, error or cancellation.
                    outcomeState.emit(OtpOutcome.VerifyDone)
                }
            }
            .onEach { verified ->
                if (verified) {
                    navigate(OtpResult.Verified)
                } else {
                    uiState.emit(frontEndErrorState(FrontEndException("validate otp fail", IamErrorCode.IamErrorM)))
                }
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // The verify lambda above reads this property only when it runs, by which time init has
        // assigned it.
        inputState = inputEvents
            .filterIsInstance<OtpEvent.InputOtp>()
            .mapLatest {
                it.otp
            }
            .stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

        inputEvents
            .filterIsInstance<OtpEvent.FetchRemainTime>()
            .onEach {
                // A null from remainingTime becomes "-", matching the initial value of state.
                state.emit(logic.remainingTime()?.toString() ?: "-")
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        inputEvents
            .filterIsInstance<OtpEvent.ClearAll>()
            .onEach {
                failureState.emit(null)
                // Routes the empty text back through createInput, so inputState becomes "" rather
                // than null and no auto-submit fires.
                createInput(OtpEvent.InputOtp(""))
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // Submits automatically once the entered OTP has four characters.
        inputState
            .filterNotNull()
            .onEach {
                // The check is exact: pasting "12345" gives length 5 and does not submit.
                if (it.length == 4) {
                    createInput(OtpEvent.Verify)
                }
            }
            .launchIn(viewModelScope.coroutineScope)
    }

    fun createInput(input: OtpEvent) {
        // Only these four events feed the timerEvents pipelines; every event, these included, is
        // also sent to inputEvents below.
        if (input == OtpEvent.Back || input == OtpEvent.Resend || input == OtpEvent.Verify || input == OtpEvent.Close) {
            viewModelScope.coroutineScope.launch(mainDispatcher()) { timerEvents.emit(input) }
        }

        viewModelScope.coroutineScope.launch(mainDispatcher()) { inputEvents.emit(input) }
    }

    private fun navigate(result: OtpResult) {
        viewModelScope.coroutineScope.launch(mainDispatcher()) {
            // Stopping the countdown here means no time refresh runs once the screen has a result.
            pendingJob?.cancel()
            alerts.emit(result)
        }
    }

    // Refreshes the remaining OTP time every second until the job is cancelled.
    private suspend fun countdown() {
        while (true) {
            // FetchRemainTime goes only to inputEvents, where the collector in init updates state.
            createInput(OtpEvent.FetchRemainTime)
            delay(1_000)
        }
    }
}
