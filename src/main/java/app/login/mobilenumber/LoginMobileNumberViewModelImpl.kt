/*
 * Drives the mobile-number login screen: UI intents enter through createInput and are fanned out
 * by type to flows that start in the view-model scope as the properties initialize. Phone number,
 * Turnstile token and selected country are held as StateFlows, and every change to them is
 * validated and pushed to stateChannel. A Next intent validates the number again, asks the
 * repository for the member status using the stored token, and turns the answer into a navigation
 * effect. Failures go to errorChannel, stateChannel or navigation. When the country list loads,
 * the last login's country and number are fed back in as intents to prefill the form.
 */
package app.login.mobilenumber

import app.analytics4.AlertCause
import app.analytics4.UserLoginEvent
import app.common.BlockLoadState
import app.login.ApiException
import app.logic.PhoneInputLogic
import otp.datastore.PhoneInput
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class LoginMobileNumberViewModelImpl :
    LoginMobileNumberViewModel() {

    /**
     * Resolved through Koin on first access, which happens while the property initializers below
     * build their flows.
     */
    val repository by inject<PhoneInputLogic>()
    /**
     * Replay of one keeps the latest intent for a late subscriber. The unlimited extra buffer lets
     * tryEmit in createInput always succeed.
     */
    private val intentChannel = MutableSharedFlow<Intent>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    private val _navigationChannel = MutableSharedFlow<Effect>()
    override val navigationChannel: Flow<Effect>
        get() = _navigationChannel
    /**
     * Has no replay and no buffer, so an emit with no subscriber is dropped, and an emit otherwise
     * waits for every collector to take it.
     */
    private val inputChannel = MutableSharedFlow<Intent>()
    /**
     * With no replay, an error emitted while the UI is not collecting is lost.
     */
    override val errorChannel = MutableSharedFlow<BlockLoadState>(replay = 0)
    override val stateChannel = MutableSharedFlow<ValidationState>()

    override val statusFlow: StateFlow<ValidationState?>
        get() = repository.statusFlow.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    override val countrycCodeListFlow: StateFlow<List<PhoneInput>?>
        get() = _countryCodeList

    init {
        // Initializers and init blocks run in textual order, so this event is tracked before any
        // of the flows declared below start.
        track(UserLoginEvent.LoginMobileNumberScreenOpenEvent)
    }

    private val _setupRedirectUrlJob =
        intentChannel.filterIsInstance<Intent.RedirectUrl>().onEach {
            // Not debounced, so every redirect URL is stored in arrival order.
            repository.redirectStore.redirectUrl = it.url
        }.launchIn(viewModelScope.coroutineScope)

    private val _phoneNumber: StateFlow<PhoneNumberRealTimeChecking?> =
        intentChannel.filterIsInstance<Intent.PhoneEntered>().map {
            PhoneNumberRealTimeChecking(it.number, it.isFocus)
        }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Debouncing means only the last of a quick burst is stored. A token at 0 ms and another at
     * 400 ms leave only the second, stored at 1400 ms.
     */
    private val _checkTurnstile: StateFlow<String?> =
        intentChannel.filterIsInstance<Intent.TurnstileToken>()
            .debounce(1000L)
            .map {
                repository.turnstileStore.token = it.token
                it.token
            }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    private val settingJob =
        inputChannel.filterIsInstance<Intent.Setting>().debounce(1000L).onEach {
            track(UserLoginEvent.LoginMobileNumberSettingClickEvent)
            _navigationChannel.emit(Effect.Setting)
        }.launchIn(viewModelScope.coroutineScope)

    private val forgotPasswordJob =
        intentChannel.filterIsInstance<Intent.ForgotPassword>().debounce(1000L).onEach {
            _navigationChannel.emit(Effect.ForgotPassword)
        }.launchIn(viewModelScope.coroutineScope)

    private val backJob =
        inputChannel.filterIsInstance<Intent.Back>().debounce(1000L)
            .onEach {
                _navigationChannel.emit(Effect.Back)
            }.launchIn(viewModelScope.coroutineScope)

    private val navigationJob = catchingMap(
        inputChannel.filterIsInstance<Intent.Navigation>().debounce(1000L).onEach {
            track(UserLoginEvent.LoginMobileNumberNextClickEvent)
        }.flatMapLatest {
            flow {
                // Reads a snapshot of the latest number at the moment Next passes the debounce.
                // Focus is passed as false to the validator here.
                val phoneNumberState = _phoneNumber.value
                emit(
                    repository.validatePhoneNumber(
                        phoneNumberState?.number ?: "", false, _selectedCountryCode.value
                    )
                )
            }
        }.onEach {
            // An Invalid result is only tracked here and then dropped by the filter; the combine
            // job below already reports input state to the UI.
            if (it is ValidationState.Invalid) {
                track(UserLoginEvent.LoginMobileNumberInvalidInputEvent)
            }
        }.filter { it is ValidationState.Valid },
        { throwable ->
            logger.error(tag, "Login with phone number failed", throwable)
            // Any failure consumes the Turnstile token, so a fresh one is required before the next
            // attempt.
            resetTurnstile()
            when (throwable) {
                is ApiException.LoginException.Blocked -> {
                    track(UserLoginEvent.BlockAlertShowEvent())
                    errorChannel.emit(BlockAlertState.Show(throwable.info))
                }
                is ApiException.LoginException.NotAllowed ->
                    _navigationChannel.emit(Effect.NotAllowed)
                is ApiException.LoginException.MarkedForDeletion ->
                    stateChannel.emit(ValidationState.Invalid(InputStatus.MARKED_FOR_DELETION))
                is ApiException.LoginException.TurnstileTokenError ->
                    stateChannel.emit(ValidationState.Invalid(InputStatus.TURNSTILE_TOKEN_ERROR))
                is PhoneInputLogic.Failure.UnexpectedMemberState ->
                    errorChannel.emit(createErrorState("return unexpected memberState", throwable))
                else ->
                    errorChannel.emit(createErrorState("checkMemberStatus", throwable))
            }
        },
        {
            // This is the latest debounced token written by _checkTurnstile, or empty after a
            // reset.
            val token = repository.turnstileStore.token
            repository.checkMemberStatus(token)
        }
    ).onEach { nextAction ->
        when (nextAction.ordinal) {
            // Ordinal 0 leads to the existing-member route and ordinal 1 to the new-member route.
            0 -> _navigationChannel.emit(Effect.ExistingMember)
            1 -> _navigationChannel.emit(Effect.NewMember())
            else -> throw NoWhenBranchMatchedException()
        }
        // A successful check also consumes the token.
        resetTurnstile()
    }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)

    private val _gaBlockAlertClickOKClickedJob =
        intentChannel.filterIsInstance<BlockAlertClickOk>().onEach {
            track(UserLoginEvent.AlertClickEvent(AlertCause.Block))
        }.launchIn(viewModelScope.coroutineScope)

    /**
     * Stays HongKong until the first CountrySelected intent survives the one-second debounce.
     */
    private val _selectedCountryCode: StateFlow<PhoneInput> =
        intentChannel.filterIsInstance<Intent.CountrySelected>()
            .debounce(1000L)
            .map {
                it.country
            }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, PhoneInput.HongKong)

    /**
     * All three inputs are StateFlows that start with a value, so this runs once at start with an
     * empty number, focus true and HongKong, then again on each change.
     */
    private val _inputCheckingJob =
        combine(_checkTurnstile, _phoneNumber, _selectedCountryCode) { token, phoneNumberState, country: PhoneInput ->
            val state = repository.validatePhoneNumber(
                phoneNumberState?.number ?: "", phoneNumberState?.isFocus ?: true, country
            )
            // This compares against a newly built Invalid, so it relies on Invalid having value
            // equality. The stored input is skipped only while the user is still typing.
            if (state != ValidationState.Invalid(InputStatus.INPUTTING)) {
                repository.updatePhoneInput(country, phoneNumberState?.number)
            }
            // A valid number still needs a Turnstile token before it can be submitted
            if (state == ValidationState.Valid && token.isNullOrBlank()) {
                ValidationState.Invalid(InputStatus.TURNSTILE_UNCHECKED)
            } else {
                state
            }
        }.onEach {
            stateChannel.emit(it)
        }.launchIn(viewModelScope.coroutineScope)

    private val _countryCodeList: StateFlow<List<PhoneInput>?> = catchingMapWithOptions(
        MutableStateFlow(null),
        requestOptions,
        { errorChannel.emit(createErrorState("getCountryCodeList", it)) },
        { repository.getCountryCodeList() }
    ).onEach {
        val lastLogin = repository.loginHistory.lastLogin
        // Falls back to the default country when there is no last login or its code is not in
        // byCode.
        val country = lastLogin?.countryCode?.let { code -> PhoneInput.byCode[code] }
            ?: repository.turnstileStore.defaultCountryCode.value
        val countryAndPhone = country to repository.loginHistory.lastLogin?.phoneNumber
        repository.updatePhoneInput(country, countryAndPhone.second)
        redirectUrlFlow.emit(countryAndPhone.first)
        // Sent as intents, so the prefilled values take the same debounced path as user input. The
        // country appears about one second later.
        createInput(Intent.CountrySelected(countryAndPhone.first))
        countryAndPhone.second?.let { phoneNumber ->
            createInput(Intent.PhoneEntered(phoneNumber, true))
        }
    }.flowOn(ioDispatcher).stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    val redirectUrlFlow: MutableStateFlow<PhoneInput?> = MutableStateFlow(null)

    /**
     * Replay of one hands the last reset request to a collector that subscribes after it was sent.
     */
    override val backPressedChannel = MutableSharedFlow<Boolean>(replay = 1)

    // Asks the UI to reset the Turnstile widget and clears the stored token
    private suspend fun resetTurnstile() {
        backPressedChannel.emit(true)
        createInput(Intent.TurnstileToken(""))
    }

    fun createInput(input: Intent) {
        // Back, Setting and Navigation go to inputChannel. All other intents go to intentChannel.
        val isBack = input is Intent.Back
        val isSetting = input is Intent.Setting
        val isNavigation = input is Intent.Navigation

        if (isBack || isNavigation || isSetting) {
            // Each emit runs in its own coroutine, so intents sent this way are not guaranteed to
            // arrive in call order.
            viewModelScope.coroutineScope.launch(defaultDispatcher) { inputChannel.emit(input) }
        } else if (input is Intent.PhoneEntered) {
            // Sent without launching a coroutine, so keystrokes keep their call order; tryEmit
            // never suspends, and the unlimited buffer holds values a slow collector has not yet
            // taken.
            intentChannel.tryEmit(input)
        } else {
            viewModelScope.coroutineScope.launch(defaultDispatcher) { intentChannel.emit(input) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the repository once the view model's own cleanup has run.
        repository.close()
    }

    /**
     * Value equality lets the _phoneNumber StateFlow skip a repeat of the same number and focus. A
     * change in focus alone still triggers validation again.
     */
    data class PhoneNumberRealTimeChecking(
        val number: String, val isFocus: Boolean
    )
}
