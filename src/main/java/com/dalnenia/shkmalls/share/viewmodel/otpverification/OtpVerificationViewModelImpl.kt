/*
 * Drives an OTP entry screen: UI events enter through dispatchInput into two shared flows, and
 * collectors launched in init on the shared scope turn them into loading, warning, error,
 * countdown and navigation outputs. Resend and submit call OtpVerificationLogic on ioDispatcher,
 * showing loading before each call and clearing it after success or failure. A countdown job polls
 * the logic's remaining seconds every second. It is restarted after each resend and cancelled on
 * navigation. Entering a four-character code submits it automatically.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationWarning
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.common.toApiValue
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.OtpEvent
import com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic
import errors.MissingDataException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class OtpVerificationViewModelImpl : OtpVerificationViewModel() {

    internal val logicLazy: Lazy<OtpVerificationLogic> =
        inject()

    /**
     * With replay = 1, a collector that starts late still receives the latest event, such as
     * inputOtp's stateIn when WhileSubscribed restarts it. That latest event may be of any input
     * type, and each collector filters it.
     */
    private val inputEvents =
        MutableSharedFlow<OtpVerificationInput>(replay = 1)

    /**
     * There is no replay, so an action emitted while nothing collects is dropped, and a new
     * collector never sees an old Back or Submit again.
     */
    private val actionInputs = MutableSharedFlow<OtpVerificationInput>()
    internal val warningState =
        MutableStateFlow<OtpVerificationWarning?>(null)
    internal val errorEvents =
        MutableSharedFlow<Output.Error>()
    private val loadingState =
        MutableStateFlow<OtpVerificationLoading?>(null)
    private val navigationEvents =
        MutableSharedFlow<OtpVerificationNavigation>()

    /**
     * "-" is shown whenever the logic reports no remaining time.
     */
    private val countDownState =
        MutableStateFlow("-")
    /**
     * startCountDown cancels this job before launching another, so only one countdown loop updates
     * countDownState at a time.
     */
    internal var countDownJob: Job? = null

    private val backJob: Job
    private val closeJob: Job
    private val closeGAJob: Job
    private val resendOTPJob: Job
    private val _isVerifyOtpJob: Job
    private val inputOtp: StateFlow<String?>
    private val fetchOTPRemainTimeJob: Job
    private val clearAllJob: Job
    private val _autoSubmit: Job


    override val otpRemainCountTime: StateFlow<String?> get() = countDownState
    override val otp: StateFlow<String?> get() = inputOtp
    /**
     * The value stays null until the first subscriber arrives, and the upstream stops when no
     * subscribers remain.
     */
    override val userMobileDataDisplayable: StateFlow<UserMobileDataDisplayable?> = with(logicLazy.value) {
        userMobileDataDisplay.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }
    override val warning: StateFlow<OtpVerificationWarning?> get() = warningState

    /**
     * inputOtp must be assigned before _autoSubmit reads it. The submit lambda reads inputOtp only
     * when a Submit arrives, after init has finished.
     */
    init {
        startCountDown()
        sendEvent(OtpEvent.OtpScreenOpen(logicLazy.value.otpOperationTypeDataStore.operationType.toApiValue()))

        backJob = actionInputs.filterIsInstance<OtpVerificationInput.Back>().throttleFirst(1_000)
            .mapLatest { navigateTo(OtpVerificationNavigation.Back) }
            .launchIn(scopeHolder.coroutineScope)

        closeJob = actionInputs.filterIsInstance<OtpVerificationInput.CloseDialog>().throttleFirst(1_000)
            .mapLatest { navigateTo(OtpVerificationNavigation.Login) }
            .launchIn(scopeHolder.coroutineScope)

        // This collector has no throttleFirst, unlike closeJob, so every CloseDialog records the
        // analytics event.
        closeGAJob = actionInputs.filterIsInstance<OtpVerificationInput.CloseDialog>()
            .mapLatest {
                sendEvent(UserLoginEvent.LoginBlockAlertOkButtonClicked(UserLoginEvent.Companion.AlertCause.OTPUpToLimit))
            }
            .launchIn(scopeHolder.coroutineScope)

        // handle resend otp action
        resendOTPJob = actionInputs.filterIsInstance<OtpVerificationInput.ResendOtp>().throttleFirst(1_000)
            .onEach {
                // Loading is shown before flatMapLatest, so a newer resend cancels the call still
                // in flight. Its catch clears loading and passes the error to
                // resendOtpErrorHandler.
                loadingState.emit(OtpVerificationLoading.BlockLoadingShow)
            }
            .flatMapLatest {
                flow {
                    val result = logicLazy.value.resendOTP()
                    loadingState.emit(null)
                    // The countdown restarts from the new remaining time after each resend. It runs
                    // on the main thread, as navigateTo's cancel does, so the two never interleave.
                    withContext(mainDispatcher) { startCountDown() }
                    emit(result)
                }.catch { loadingState.emit(null); resendOtpErrorHandler(it) }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)

        _isVerifyOtpJob = actionInputs.filterIsInstance<OtpVerificationInput.Submit>().throttleFirst(1_000)
            .onEach {
                loadingState.emit(OtpVerificationLoading.ButtonLoadingShow)
                sendEvent(OtpEvent.OtpSubmit(logicLazy.value.otpOperationTypeDataStore.operationType.toApiValue()))
            }
            .flatMapLatest {
                flow {
                    // A null code is sent as an empty string. Thrown errors go to
                    // verifyOtpErrorHandler and emit nothing, so only a real false result reaches
                    // the failure branch below.
                    val verified = logicLazy.value.verifyOTP(inputOtp.value.orEmpty()).status
                    loadingState.emit(null)
                    emit(verified)
                }.catch { loadingState.emit(null); verifyOtpErrorHandler(it) }
            }
            .onEach { success ->
                if (success) {
                    // navigateTo also cancels the countdown.
                    navigateTo(OtpVerificationNavigation.Next)
                } else {
                    // A false status becomes an OTPValidateFailErrorCode error for the UI.
                    errorEvents.emit(
                        toOutputError(
                            MissingDataException(
                                "validate otp fail",
                                IAMSectionErrorCode.OTPValidateFailErrorCode
                            )
                        )
                    )
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)

        // handle input otp action
        inputOtp = inputEvents.filterIsInstance<OtpVerificationInput.InputOtp>()
            .mapLatest { it.otp }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

        fetchOTPRemainTimeJob = inputEvents.filterIsInstance<OtpVerificationInput.FetchOTPRemainTime>()
            .onEach {
                // This is a one-shot refresh of the countdown text and does not loop like
                // startCountDown.
                countDownState.emit(logicLazy.value.remainingSeconds?.toString() ?: "-")
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)

        // handle clear all input event
        clearAllJob = inputEvents.filterIsInstance<OtpVerificationInput.ClearAll>()
            .onEach {
                // After the warning is cleared, the empty code goes back through inputEvents, so
                // inputOtp becomes "" and cannot trigger auto-submit.
                warningState.emit(null)
                dispatchInput(OtpVerificationInput.InputOtp(otp = ""))
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder.coroutineScope)

        // submit automatically once all 4 digits are entered
        _autoSubmit = inputOtp.filterNotNull()
            .onEach {
                // "1234" dispatches Submit, while "123" waits. Clearing to "" in between lets the
                // same code re-emit, because StateFlow skips only equal consecutive values.
                if (it.length == 4) {
                    dispatchInput(OtpVerificationInput.Submit)
                }
            }
            .launchIn(scopeHolder.coroutineScope)
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = scopeHolder.coroutineScope.launch {
            // The do-while emits at least once. If the logic reports 2, 1, then 0, the loop shows
            // each value about a second apart and stops after the 0 tick. A null ends the loop at
            // once, after showing "-".
            do {
                val remaining = logicLazy.value.remainingSeconds
                countDownState.emit(remaining?.toString() ?: "-")
                delay(1_000)
            } while (remaining != null && remaining > 0)
        }
    }

    fun dispatchInput(input: OtpVerificationInput) {
        // The four action inputs go to actionInputs as well as to inputEvents. The == comparisons
        // match each of them by equality with that object.
        if (input == OtpVerificationInput.Back
            || input == OtpVerificationInput.ResendOtp
            || input == OtpVerificationInput.Submit
            || input == OtpVerificationInput.CloseDialog
        ) {
            // Each emit runs in its own coroutine on mainDispatcher, so dispatchInput returns
            // without suspending.
            scopeHolder.coroutineScope.launch(mainDispatcher) {
                actionInputs.emit(input)
            }
        }
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    fun navigateTo(request: OtpVerificationNavigation) {
        // Cancelling on the main dispatcher keeps this from interleaving with the restart that the
        // resend flow performs on the same dispatcher.
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            countDownJob?.cancel()
            navigationEvents.emit(request)
        }
    }

    /**
     * Any event that is not an OtpVerificationInput makes the cast throw ClassCastException. The
     * same holds for non-OtpVerificationNavigation requests in navigate.
     */
    override fun createInput(input: Input.Event) = dispatchInput(input as OtpVerificationInput)
    override fun navigate(request: Input.Navigation) = navigateTo(request as OtpVerificationNavigation)

    override val error: SharedFlow<Output.Error> get() = errorEvents
    override val loading: StateFlow<OtpVerificationLoading?> get() = loadingState
    override val navigate: Flow<OtpVerificationNavigation> get() = navigationEvents

    companion object
}
