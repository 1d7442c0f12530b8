/*
 * Drives the forgot-password screen. UI input and navigation requests are emitted into shared
 * flows, and jobs started when the object is built react to them in scopeHolder. A mobile-number
 * event asks logic whether reset may start and sets or clears an inline warning. A reset click
 * calls logic and then either navigates or raises a warning, resetting the turnstile in both
 * cases. The reset button state combines logic's answer with a non-blank turnstile token, and each
 * warning also updates hasWarning, which the analytics events report.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ForgotPwEvent
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordForgotViewModelImpl : PasswordForgotViewModel() {

    private val logic: PasswordForgotLogic by inject()

    /**
     * Holds whether the latest warning was non-null. warningJob sets it, and it is read into the
     * screen-open and back analytics events.
     */
    private var hasWarning = false

    /**
     * navigate from screen ui
     */
    private val navigations = MutableSharedFlow<PasswordForgotViewModel.PasswordForgotNavigation>()

    /**
     * input event from screen ui
     */
    private val events = MutableSharedFlow<PasswordForgotViewModel.PasswordForgotEvent>(replay = 1)

    /**
     * indicate whether user can start reset password
     */
    private val _canStartResetPassword = MutableStateFlow(false)

    /**
     * warning for screen ui
     */
    private val warnings = MutableSharedFlow<Output.Error?>(replay = 1)

    /**
     * indicate turnstile should reset
     */
    private val turnstileReset = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * error for screen ui
     */
    private val errors = MutableSharedFlow<Output.Error>()

    private val _countryCodeList = MutableStateFlow<List<CountryCode>?>(null)

    /**
     * Loads the country-code list once at construction. A failure is reported on errors with a
     * fixed message, and the list then stays null.
     */
    private val fetchCountryCodeJob =
        flowOf(true).loadingPrimaryButtonScope(
            { errors.emit(toOutputErrorWithMessage("fetch country code unknown error", it)) }) {
            logic.fetchCountryCodeList()
        }.onEach {
            _countryCodeList.emit(it)
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Every token and reset is taken. The token is written to
     * logic.dataStore only while this flow has a subscriber (WhileSubscribed), such as
     * canStartResetPassword.
     */
    private val turnstileToken =
        events.filterIsInstance<PasswordForgotViewModel.PasswordForgotEvent.UpdateTurnstile>()
            .map {
                // The token is stored as a side effect of mapping, so this runs only while
                // turnstileToken is being collected.
                logic.dataStore.turnstileToken = it.token
                it.token
            }
            .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null)

    /**
     * Runs logic for each RegisteredMobileInput event. The failure lambda is empty, so on an error
     * the previous state and warning stay as they were.
     */
    private val canStartResetPasswordJob =
        events.filterIsInstance<PasswordForgotViewModel.PasswordForgotEvent.RegisteredMobileInput>().loadingPrimaryButtonScope(
            {},
        ) {
            logic.canStartResetPassword(it.countryCode, it.mobileNumber)
        }.onEach {
            _canStartResetPassword.emit(it)
            // false gives InlineWarning and true emits null, which clears the warning and sets
            // hasWarning back to false.
            if (!it) {
                warnings.emit(PasswordForgotViewModel.PasswordForgotWarning.InlineWarning)
            } else {
                warnings.emit(null)
            }
        }.launchIn(scopeHolder)

    /**
     * Emits a replayed true so the UI resets its widget. It then queues UpdateTurnstile(null),
     * which makes turnstileToken null and turns canStartResetPassword false.
     */
    private suspend fun resetTurnstile() {
        turnstileReset.emit(true)
        scopeHolder.launch(mainDispatcher) {
            events.emit(PasswordForgotViewModel.PasswordForgotEvent.UpdateTurnstile(null))
        }
    }

    /**
     * Clicks go through throttleFirst(1000), and each one that passes logs an analytics event
     * before logic is called.
     */
    private val clickResetPasswordJob = events.filterIsInstance<PasswordForgotViewModel.PasswordForgotEvent.ClickResetPassword>()
            .throttleFirst(1000).onEach {
                sendEvent(ForgotPwEvent.ForgotPwLandingClickResetPw)
            }.loadingPrimaryButtonScope({
            // TurnstileTokenException shows the turnstile warning, and any other failure shows the
            // inline warning. Either way the button is disabled and the turnstile is reset.
            if (it is PasswordForgotLogic.PasswordForgotException.TurnstileTokenException) {
                warnings.emit(PasswordForgotViewModel.PasswordForgotWarning.TurnstileTokenWarning)
            } else {
                warnings.emit(PasswordForgotViewModel.PasswordForgotWarning.InlineWarning)
            }
            _canStartResetPassword.emit(false)
            resetTurnstile()
        }
    ) {
        logic.checkMemberExitAndSendEmailLink()
    }.onEach {
        // On success the turnstile is also reset, so a further attempt needs a new token.
        navigations.emit(PasswordForgotViewModel.PasswordForgotNavigation.ResetPassword)
        resetTurnstile()
    }.flowOn(ioDispatcher).launchIn(scopeHolder)

    private val screenOpenGaJob =
        flowOf(true).onEach { sendEvent(ForgotPwEvent.ForgotPwLandingScreenOpen(hasWarning)) }
            .flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Listens to the raw navigations flow, not to the throttled navigateTo.
     */
    private val backJob =
        navigations.filterIsInstance<PasswordForgotViewModel.PasswordForgotNavigation.Back>().onEach {
            sendEvent(ForgotPwEvent.ForgotPwLandingClickBack(hasWarning))
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    private val warningJob = warnings.onEach {
        hasWarning = it != null
    }.launchIn(scopeHolder)

    /**
     * Starts Eagerly, so navigations emitted before the UI collects still pass through
     * throttleFirst.
     */
    override val navigateTo: Flow<PasswordForgotViewModel.PasswordForgotNavigation> =
        navigations.throttleFirst(1000)
            .shareIn(scopeHolder, started = SharingStarted.Eagerly)

    override val resetTurnstile
        get() = turnstileReset

    /**
     * For example, logic true with token "abc" gives true, while logic true with a null or blank
     * token gives false. Built lazily and kept only while subscribed.
     */
    override val canStartResetPassword by lazy {
        combine(
            _canStartResetPassword,
            turnstileToken
        ) { canStartReset, token ->
            canStartReset && !token.isNullOrBlank()
        }.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)
    }

    override val countryCodeList: StateFlow<List<CountryCode>?>
        get() = _countryCodeList

    override val error
        get() = errors

    override val warning: SharedFlow<Output.Error?>
        get() = warnings

    /**
     * The input must be a PasswordForgotEvent; otherwise the cast throws inside the launched
     * coroutine.
     */
    override fun createInput(input: Input.Event) {
        scopeHolder.launch(mainDispatcher) {
            events.emit(input as PasswordForgotViewModel.PasswordForgotEvent)
        }
    }

    /**
     * The request must be a PasswordForgotNavigation. It is emitted on the main dispatcher like
     * the input events are.
     */
    override fun navigate(request: Input.Navigation) {
        scopeHolder.launch(mainDispatcher) {
            navigations.emit(request as PasswordForgotViewModel.PasswordForgotNavigation)
        }
    }
}
