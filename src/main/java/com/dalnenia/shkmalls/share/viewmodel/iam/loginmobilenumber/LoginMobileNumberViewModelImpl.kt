/*
 * Turns screen input events for mobile-number login into phone-number states, navigation and error
 * events. Inputs from createInput go onto inputEvents, or onto otherInputEvents for Back, Next and
 * Setting, and each private flow picks its own input type with filterIsInstance. Number, turnstile
 * token and country code are combined into a state on phoneNumberStateEvents. A Next then waits
 * there for a Valid state and asks the logic for the member status, which leads to login, OTP
 * registration or an error. The success and failure paths of that check both clear the turnstile
 * token, and loading the country list feeds default inputs back through createInput.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.common.IamEntryType
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent
import com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Property initializers and the init block run in the order written, so each flow below is built,
 * and most are launched into viewModelScope, while the instance is constructed.
 */
class LoginMobileNumberViewModelImpl : LoginMobileNumberViewModel() {

    /**
     * Resolved from Koin on first use; the flows share state through its data stores rather than
     * through fields of this class.
     */
    private val logic: LoginMobileNumberLogic by inject()

    /**
     * Carries the typed number together with the focus flag, and both are passed on to
     * validatePhoneNumber.
     */
    data class PhoneNumberRealTimeChecking(
        val number: String,
        val isFocus: Boolean
    )

    /**
     * Replay of 1 lets a collector that starts late, such as a WhileSubscribed stateIn, still
     * receive the newest input, but only one event of any type is kept.
     */
    private val inputEvents = MutableSharedFlow<LoginMobileNumberInput>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val _navigationEvents = MutableSharedFlow<LoginMobileNumberNavigation>()

    /**
     * Holds only Back, Next and Setting, and has no replay, so these actions are never delivered
     * again to a new collector.
     */
    private val otherInputEvents = MutableSharedFlow<LoginMobileNumberInput>()
    private val _errorEvents = MutableSharedFlow<Output.Error>()
    /**
     * Replay of 1 keeps the latest state for the UI and for the Next handler.
     */
    private val phoneNumberStateEvents = MutableSharedFlow<LoginMobileNumberPhoneNumberState>(replay = 1)

    /**
     * Runs before the property initializers below it, so the screen-open event is sent before any
     * of these flows exist.
     */
    init {
        UserLoginEvent.LoginMobileNumberScreenOpen.sendEvent()
    }

    private val _setupRedirectUrlJob = inputEvents
        .filterIsInstance<LoginMobileNumberInput.SetupRedirectUrl>()
        .onEach {
            logic.redirectLoginScopeDataStore.redirectUrl = it.redirectUrl
        }
        .launchIn(viewModelScope)
    /**
     * Collected only while subscribed, and the combine in _inputCheckingJob is that subscriber;
     * null means no number has been typed yet.
     */
    private val _phoneNumber = inputEvents
        .filterIsInstance<LoginMobileNumberInput.InputPhoneNumber>()
        .mapLatest {
            PhoneNumberRealTimeChecking(it.number, it.isFocus)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Setting a turnstile token here is a side effect that runs only while the combine below
     * collects this flow. Every UpdateTurnstile is applied, and that includes the empty-token
     * reset.
     */
    private val _checkTurnstile = inputEvents
        .filterIsInstance<LoginMobileNumberInput.UpdateTurnstile>()
        .mapLatest {
            logic.userMobileDataStore.turnstileToken = it.token
            it.token
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val selectedCountryCodeFlow = inputEvents
        .filterIsInstance<LoginMobileNumberInput.SelectedCountryCode>()
        .throttleFirst(1000L)

    private val settingJob =
        otherInputEvents.filterIsInstance<LoginMobileNumberInput.Setting>().throttleFirst(1000L).onEach {
            UserLoginEvent.LoginMobileNumberClickSetting.sendEvent()
            _navigationEvents.emit(LoginMobileNumberNavigation.Setting)
        }.launchIn(viewModelScope)

    private val forgotPasswordJob =
        inputEvents.filterIsInstance<LoginMobileNumberInput.ForgotPassword>().throttleFirst(1000L)
            .onEach {
                _navigationEvents.emit(LoginMobileNumberNavigation.ForgotPassword)
            }.launchIn(viewModelScope)

    private val backJob = otherInputEvents.filterIsInstance<LoginMobileNumberInput.Back>()
        .throttleFirst(1000L).onEach {
            _navigationEvents.emit(LoginMobileNumberNavigation.Back)
        }.launchIn(viewModelScope)

    /**
     * The flowOn at the end moves everything upstream, including checkMemberStatus and the emits
     * in both handlers, onto ioDispatcher.
     */
    private val navigationJob =
        otherInputEvents.filterIsInstance<LoginMobileNumberInput.Next>().throttleFirst(1000L)
            .onEach {
                UserLoginEvent.LoginMobileNumberPhoneEnter.sendEvent()
            }.flatMapLatest {
                // Next empties phoneNumberStateEvents' replay (createInput), so only states emitted
                // after Next are seen, also one emitted before this subscription on io, such as the
                // check when the field loses focus. Each new Next replaces the previous subscription. Until then, every later
                // Valid state, such as one after a new token arrives, starts the member check
                // again.
                phoneNumberStateEvents
            }.onEach {
                // Invalid states lead only to the error analytics event, because the filter below
                // drops them and no member check runs.
                if (it is LoginMobileNumberPhoneNumberState.Invalid) {
                    UserLoginEvent.LoginMobileNumberError.sendEvent()
                }
            }.filter {
                it == LoginMobileNumberPhoneNumberState.Valid
            }.loadingPrimaryButtonScope({ throwable: Throwable ->
                    errorMapper.e(screenName, "Login with phone number failed", throwable)
                    resetTurnstile()
                    // Each branch reports through a different channel. MemberInvalidException and
                    // TurnstileTokenException emit Invalid states into phoneNumberStateEvents,
                    // which this same chain collects after flatMapLatest, so those states also
                    // pass the onEach above and send the error analytics event before the filter
                    // drops them.
                    when (throwable) {
                        is IAMLogic.IAMException.IAMOtpUpToLimitedException -> {
                            UserLoginEvent.LoginBlockAlert("OTP_upto_limit").sendEvent()
                            _errorEvents.emit(
                                LoginMobileNumberOutput.LoginMobileNumberError.MaximumOTPGenerated(throwable.message)
                            )
                        }
                        is IAMLogic.IAMException.SessionExpiredException ->
                            _navigationEvents.emit(LoginMobileNumberNavigation.HomePopUpSessionExpired)
                        is IAMLogic.IAMException.MemberInvalidException ->
                            phoneNumberStateEvents.emit(
                                LoginMobileNumberPhoneNumberState.Invalid(InvalidState.MARKED_FOR_DELETION)
                            )
                        is IAMLogic.IAMException.TurnstileTokenException ->
                            phoneNumberStateEvents.emit(
                                LoginMobileNumberPhoneNumberState.Invalid(InvalidState.TURNSTILE_TOKEN_ERROR)
                            )
                        is LoginMobileNumberLogic.LoginMobileNumberException.InvalidateMemberStateException ->
                            _errorEvents.emit(throwable.toOutputErrorWithMessage("return unexpected memberState"))
                        else ->
                            _errorEvents.emit(throwable.toOutputErrorWithMessage("checkMemberStatus"))
                    }
                }) {
                    // The token is read from the data store that _checkTurnstile writes, not from
                    // the combined state, and a null token is sent as an empty string.
                    val turnstileToken = logic.userMobileDataStore.turnstileToken
                    logic.checkMemberStatus(turnstileToken.orEmpty())
                }.onEach { status: IamEntryType ->
                when (status) {
                    IamEntryType.Login ->
                        _navigationEvents.emit(LoginMobileNumberNavigation.LoginWithPasswordOrBiometric)
                    IamEntryType.Register ->
                        _navigationEvents.emit(
                            LoginMobileNumberNavigation.OtpValidation(OtpOperationType.LOGIN_OR_REGISTRATION)
                        )
                }
                // Because the token is cleared after success as well, a user who comes back and
                // taps Next again gets TURNSTILE_UNCHECKED until a new token arrives.
                resetTurnstile()
            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    private val _gaBlockAlertClickOKClickedJob =
        inputEvents.filterIsInstance<LoginMobileNumberInput.GAEvent.BlockAlertClickOK>().onEach {
            UserLoginEvent.LoginBlockAlertOkButtonClicked(
                alert_cause = UserLoginEvent.Companion.AlertCause.OTPUpToLimit
            ).sendEvent()
        }
            .launchIn(viewModelScope)

    /**
     * HongKong is the starting value, so the combine can run before any country is chosen; only
     * selections that pass throttleFirst reach it.
     */
    private val _selectedCountryCode = selectedCountryCodeFlow
        .mapLatest { it.countryCode }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), CountryCode.HongKong
        )

    /**
     * combine emits once every source has a value, which the stateIn initial values give at once,
     * and again on each change. Example: a number that validates as Valid with a null token
     * becomes Invalid(TURNSTILE_UNCHECKED) in the last step.
     */
    private val _inputCheckingJob = combine(
        _checkTurnstile, _phoneNumber, _selectedCountryCode
    ) { captchaToken: String?, number: PhoneNumberRealTimeChecking?, countryCode: CountryCode ->
        var state = logic.validatePhoneNumber(
            number?.number ?: "",
            number?.isFocus ?: true,
            countryCode
        )

        // While validation reports Invalid(INPUTTING), the stored user mobile data keeps its
        // previous values.
        if (state != LoginMobileNumberPhoneNumberState.Invalid(InvalidState.INPUTTING)) {
            logic.updateUserMobileData(countryCode, number?.number ?: "")
        }
        if (state == LoginMobileNumberPhoneNumberState.Valid
            && captchaToken.isNullOrBlank()
        ) {
            state = LoginMobileNumberPhoneNumberState.Invalid(InvalidState.TURNSTILE_UNCHECKED)
        }

        state
    }.onEach {
        // Every computed state is emitted, repeats included, so a pending Next receives each one,
        // and a later Valid starts another member check.
        phoneNumberStateEvents.emit(it)
    }.launchIn(viewModelScope)

    /**
     * A single null value triggers the load under the page-loading wrapper. It runs only while
     * countryCodeList is collected, and a failure becomes an error output.
     */
    private val _countryCodeList = MutableStateFlow(null).loadingPageScope(
        "getCountryCodeList",
        { throwable: Throwable ->
            _errorEvents.emit(throwable.toOutputErrorWithMessage("getCountryCodeList"))
        }
    ) {
        logic.getCountryCodeList()
    }.onEach {
        // Referrer data takes precedence over the stored country code
        val countryCode = logic.referrerDataStore.referrerInfo?.residentialId?.let { residentialId ->
            CountryCode.fromResidentialId(residentialId)
        } ?: logic.userMobileDataStore.countryCode.value
        // Example: a referrer with a residential id and a phone gives that country and phone. With
        // no referrer, the stored country code and an empty number are written.
        val defaultInput = Pair(countryCode, logic.referrerDataStore.referrerInfo?.phone)
        logic.updateUserMobileData(defaultInput.first, defaultInput.second ?: "")
        _defaultCountryCode.emit(defaultInput.first)
        // Sending the defaults through createInput makes the combine validate them like user
        // input, and the referrer phone goes in with focus true.
        createInput(LoginMobileNumberInput.SelectedCountryCode(defaultInput.first))
        defaultInput.second?.let {
            createInput(LoginMobileNumberInput.InputPhoneNumber(it, true))
        }
    }.flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override val countryCodeList: StateFlow<List<CountryCode>?> get() {
        return _countryCodeList
    }

    /**
     * Set from the country list load; null until that load emits.
     */
    private val _defaultCountryCode = MutableStateFlow<CountryCode?>(null)
    override val errorEvents: MutableSharedFlow<Output.Error> get() {
        return _errorEvents
    }

    override val navigationEvents: Flow<LoginMobileNumberNavigation> get() {
        return _navigationEvents
    }

    override val phoneNumberState: MutableSharedFlow<LoginMobileNumberPhoneNumberState> get() {
        return phoneNumberStateEvents
    }

    /**
     * Replay of 1 keeps the last signal for a collector that subscribes later, and only true is
     * ever emitted here.
     */
    private val turnstileReset = MutableSharedFlow<Boolean>(
        replay = 1
    )

    override val userMobileDataDisplayable: MutableSharedFlow<Boolean> get() {
        return turnstileReset
    }

    /**
     * Signals the UI first, then stores an empty token through UpdateTurnstile, so the combine
     * turns any Valid state into Invalid(TURNSTILE_UNCHECKED).
     */
    private suspend fun resetTurnstile() {
        turnstileReset.emit(true)
        createInput(LoginMobileNumberInput.UpdateTurnstile(""))
    }

    /**
     * null until logic.userMobileDataDisplay emits, and that upstream is collected only while the
     * UI subscribes.
     */
    override val userMobileData =
        logic.userMobileDataDisplay.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), null
        )

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not a LoginMobileNumberInput.
        input as LoginMobileNumberInput
        if (input is LoginMobileNumberInput.Back || input is LoginMobileNumberInput.Next || input is LoginMobileNumberInput.Setting) {
            // The replay is cleared on the calling thread before the launch, so the stale state is
            // already gone when Next reaches navigationJob.
            if (input is LoginMobileNumberInput.Next) phoneNumberStateEvents.resetReplayCache()
            viewModelScope.launch(mainDispatcher) {
                otherInputEvents.emit(input)
            }
        } else if (input is LoginMobileNumberInput.InputPhoneNumber) {
            // Emitted synchronously rather than in a launched coroutine, so quick successive
            // keystrokes keep their order, and the unlimited buffer keeps tryEmit from failing.
            inputEvents.tryEmit(input)
        } else {
            // Each of these inputs gets its own coroutine on mainDispatcher, so their order
            // relative to each other is left to that dispatcher.
            viewModelScope.launch(mainDispatcher) {
                inputEvents.emit(input)
            }
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Any request that is not a LoginMobileNumberNavigation fails the cast.
        request as LoginMobileNumberNavigation
        viewModelScope.launch(mainDispatcher) {
            _navigationEvents.emit(request)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logic.closeScope()
    }
}
