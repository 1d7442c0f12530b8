/*
 * Drives the password setup screen by turning UI inputs into password rule checks, a re-entry
 * match result, a submit-enable flag, fetched T&C and PICS links, and navigation or error
 * emissions. createInput splits inputs between two shared flows: typing and link clicks go to
 * events, while fetch, consent and submit inputs go to fetchEvents. fetchEvents replays its single
 * latest input to collectors that attach later. Submit does not wait for the other flows; it reads
 * the values they hold at that moment, so the new password, consent flags and canSubmit must
 * already have been collected.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent
import com.dalnenia.shkmalls.share.logic.PasswordSetupLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.validation.PasswordValidator
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking

class PasswordSetupViewModelImpl : PasswordSetupViewModel() {
    // Logic
    private val passwordValidationLogic: PasswordValidator by inject()
    private val passwordSetupLogic: PasswordSetupLogic by inject()

    // navigation
    private val navigations = MutableSharedFlow<PasswordSetupNavigation>()

    // events
    private val fetchEvents = MutableSharedFlow<PasswordSetupEvent>(replay = 1)
    /**
     * Nothing is replayed here, so an event emitted before a collector is attached is dropped. The
     * Lazily-started states below only begin collecting once they are first subscribed; those read
     * only by value (the new password, the marketing consent, the T&C and PICS links) start at once.
     */
    private val events = MutableSharedFlow<PasswordSetupEvent>()

    // errors
    private val errors = MutableSharedFlow<Output.Error>()

    // deeplink control
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    /**
     * Back carries no data, so each Back input becomes one Back navigation.
     */
    private val backJob = events
        .filterIsInstance<PasswordSetupEvent.Back>()
        .onEach { navigations.emit(PasswordSetupNavigation.Back) }
        .launchIn(scopeHolder.coroutineScope)

    private val _reEnterPassword = events
        .filterIsInstance<PasswordSetupEvent.ReEnterPassword>()
        .mapLatest { it.password }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Lazily, null)

    /**
     * The validation list and re-enter check collect the InputNewPassword stream separately, so
     * they do not depend on this value.
     */
    private val _newPassword = events
        .filterIsInstance<PasswordSetupEvent.InputNewPassword>()
        .mapLatest { it.password }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Eager start keeps the latest marketing choice even if the screen never observes it. It stays
     * null until the first IsAllowMarketingPromotion, and register reads null as false.
     */
    private val isMarketingConsentClicked = fetchEvents
        .filterIsInstance<PasswordSetupEvent.IsAllowMarketingPromotion>()
        .mapLatest { it.isChecked }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * With WhileSubscribed, collection stops when the last subscriber leaves. Once _canSubmit is
     * collected, its combine keeps this flow alive.
     */
    private val isTncAndPicsChecked = fetchEvents
        .filterIsInstance<PasswordSetupEvent.IsAcceptTncPics>()
        .mapLatest { it.isChecked }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Every InputNewPassword reruns the rule check. mapLatest cancels a check still running when a
     * newer keystroke arrives.
     */
    private val _passwordValidationCheckingList = events
        .filterIsInstance<PasswordSetupEvent.InputNewPassword>()
        .mapLatest { newPassword ->
            passwordValidationLogic.checkPasswordRules(newPassword.password, newPassword.isFocus)
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Lazily, null)

    /**
     * combine emits only after at least one ReEnterPassword and one InputNewPassword have arrived,
     * and then pairs the latest of each. For example, typing only the new password leaves this
     * null. The checker takes the new password, then the re-entered one, then the re-entry focus
     * before the new-password focus.
     */
    private val _passwordCheckingState = combine(
        events.filterIsInstance<PasswordSetupEvent.ReEnterPassword>(),
        events.filterIsInstance<PasswordSetupEvent.InputNewPassword>()
    ) { event, input -> passwordValidationLogic.checkReenterPassword(input.password, event.password, event.isFocus, input.isFocus) }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Lazily, null)

    /**
     * A null list, meaning no input yet, is passed on as an empty list. The flag starts as false.
     */
    private val isValidationListValid = _passwordValidationCheckingList
        .mapLatest { validationList ->
            passwordValidationLogic.allPasswordChecksPass(validationList ?: emptyList())
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The flag is true only when the re-entry result is Correct, the T&C box is checked and every
     * rule passes. For example, Correct with null T&C and passing rules gives false. It stays null
     * until something subscribes, because combine waits for all three sources.
     */
    private val _canSubmit = combine(
        _passwordCheckingState,
        isTncAndPicsChecked,
        isValidationListValid
    ) { validationState, checked, validationList ->
        return@combine validationState == PasswordCheckResult.Correct && (checked ?: false) && validationList
    }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Lazily, null)

    private val isSetupPasswordSuccess = fetchEvents
        .filterIsInstance<PasswordSetupEvent.Submit>()
        .throttleFirst(1000L)
        .onEach {
            // The analytics event fires for each throttled click before the validity filter, so
            // invalid submits are reported too. Its argument is true when the user is not logged
            // in.
            sendEvent(RegistrationEvent.RegistrationFormSetUpPwSubmitClicked(!passwordSetupLogic.userLogic.isLoggedIn()))
        }
        // only submit when the form is valid
        .filter { _canSubmit.value == true }
        .loadingPrimaryButtonScope({ throwable ->
            errors.emit(toOutputErrorWithMessage("PasswordSetupEvent.Submit failed", throwable))
        }) {
            // newPassword may still be null here, and both consent flags fall back to false. After
            // register returns, Home is emitted; flowOn moves the upstream steps onto
            // ioDispatcher.
            passwordSetupLogic.register(
                _newPassword.value,
                isTncAndPicsChecked.value ?: false,
                isMarketingConsentClicked.value ?: false
            ) {
            }
        }
        .onEach { navigations.emit(PasswordSetupNavigation.Home) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Each Fetch input triggers this fetch and the PICS fetch independently. The eager start
     * subscribes at construction, so the replayed Fetch is not missed.
     */
    private val _tnc = fetchEvents
        .filterIsInstance<PasswordSetupEvent.Fetch>()
        .loadingPageScope("fetchAppTnc", { throwable ->
            errors.emit(toOutputErrorWithMessage("PasswordSetupEvent.Fetch tnc failed", throwable))
        }) {
            passwordSetupLogic.fetchAppTnc()
        }
        .flowOn(ioDispatcher)
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The value stays null until fetchPics completes, and both PICS click handlers do nothing
     * while it is null.
     */
    private val _pics = fetchEvents
        .filterIsInstance<PasswordSetupEvent.Fetch>()
        .loadingPageScope("fetchPics", { throwable ->
            errors.emit(toOutputErrorWithMessage("PasswordSetupEvent.Fetch pic failed", throwable))
        }) {
            passwordSetupLogic.fetchPics()
        }
        .flowOn(ioDispatcher)
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    private val _clickPicsJob = events
        .filterIsInstance<PasswordSetupEvent.ClickPics>()
        .throttleFirst(1000L)
        .onEach {
            // A click made before the PICS link has loaded, or after its fetch failed, is silently
            // ignored.
            _pics.value?.let { url -> navigate(PasswordSetupNavigation.InappBrowser(url)) }
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * This opens the same PICS link as ClickPics, with its own one-second throttle.
     */
    private val clickPPSandPicsJob = events
        .filterIsInstance<PasswordSetupEvent.ClickPPSandPics>()
        .throttleFirst(1000L)
        .onEach {
            _pics.value?.let { url -> navigate(PasswordSetupNavigation.InappBrowser(url)) }
        }
        .launchIn(scopeHolder.coroutineScope)

    private val _clickTncJob = events
        .filterIsInstance<PasswordSetupEvent.ClickTnc>()
        .throttleFirst(1000L)
        .onEach {
            _tnc.value?.let { url -> navigate(PasswordSetupNavigation.InappBrowser(url)) }
        }
        .launchIn(scopeHolder.coroutineScope)

    init {
        // The screen-open analytics event is sent once for each instance. It passes true when the
        // user is not logged in.
        sendEvent(RegistrationEvent.RegistrationFormSetUpPwScreenOpen(!passwordSetupLogic.userLogic.isLoggedIn()))
    }

    override val navigation: SharedFlow<PasswordSetupNavigation> = navigations

    override val uiError: MutableSharedFlow<Output.Error> = errors

    override val reEnterPassword: StateFlow<String?> = _reEnterPassword

    override val newPassword: StateFlow<String?> = _newPassword

    val passwordValidationCheckingList: StateFlow<List<PasswordValidationChecking>?> = _passwordValidationCheckingList

    val passwordCheckingState: StateFlow<PasswordCheckResult?> = _passwordCheckingState

    override val canSubmit: StateFlow<Boolean?> = _canSubmit

    override fun navigate(request: Input.Navigation) {
        // Any other navigation type throws ClassCastException here.
        request as PasswordSetupNavigation
        // The emission is launched on mainDispatcher so the caller never suspends, even if
        // collectors are slow.
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

    override fun createInput(input: Input.Event) {
        input as PasswordSetupEvent
        when (input) {
            // These inputs go to the non-replaying events flow. Every other PasswordSetupEvent,
            // such as Fetch, Submit and the two consent toggles, goes to fetchEvents.
            PasswordSetupEvent.Back,
            PasswordSetupEvent.ClickTnc,
            PasswordSetupEvent.ClickPics,
            PasswordSetupEvent.ClickPPSandPics,
            is PasswordSetupEvent.ReEnterPassword,
            is PasswordSetupEvent.InputNewPassword -> scopeHolder.coroutineScope.launch(mainDispatcher) {
                events.emit(input)
            }
            else -> scopeHolder.coroutineScope.launch(mainDispatcher) {
                fetchEvents.emit(input)
            }
        }
    }
}
