/*
 * Turns password-setup screen actions into reactive state, analytics and one-shot effects.
 * `handleInput` sorts each action onto one of two shared flows. Typing and link clicks go to
 * `inputChannel`. Checkboxes, submit and content fetching go to the replaying `actionChannel`.
 * Eagerly started StateFlows derive password rule results, the match state, consents, fetched
 * TnC/PICS content and the submit-button flag from them, and the init blocks read those flags to
 * call `setupPassword` or open links. Property initializers and init blocks run top to bottom, so
 * each block must stay below the properties it reads.
 */
package app.iam.passwordsetup

import app.iam.passwordsetup.SignUpState.SignUpAction
import app.iam.passwordsetup.SignUpState.SignUpEffect
import app.analytics4.RegistrationEvent
import app.validation.PasswordValidator
import app.model.PasswordCheckState
import app.campaign.state.CampaignState
import app.logic.PasswordSetupLogic
import app.util.throttle
import app.viewmodel.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordSetupViewModelImpl :
    SignUpState() {

    private val repository: PasswordSetupLogic by inject()
    private val validator: PasswordValidator by inject()


    /**
     * Has no replay and no buffer, so an effect emitted while nothing collects `effects` is
     * dropped.
     */
    private val navigationChannel =
        MutableSharedFlow<SignUpEffect>()

    // Password fields, back and link clicks
    private val inputChannel =
        MutableSharedFlow<SignUpAction>()

    // Checkboxes, submit and content fetching; the latest one is replayed
    private val actionChannel =
        MutableSharedFlow<SignUpAction>(replay = 1)

    /**
     * Exposed as `focusRequester`. Request failures from submit and content fetches end up here,
     * and like navigation nothing is replayed.
     */
    private val errorChannel =
        MutableSharedFlow<ApiError>()

    init {
        // BACK navigation
        inputChannel
            .filterIsInstance<SignUpAction.Back>()
            .onEach {
                // Back needs no state, so it maps straight to Close.
                navigationChannel.emit(SignUpEffect.Close)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Holds the latest confirmation text and stays null until the first ReEnterPassword action.
     */
    private val reEnterPassword =
        inputChannel
            .filterIsInstance<SignUpAction.ReEnterPassword>()
            .map { it.password }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only values let through by `throttle(1000L)` reach this state, and this is the password
     * submit sends.
     */
    private val newPassword: StateFlow<String?> =
        inputChannel
            .filterIsInstance<SignUpAction.InputNewPassword>()
            .throttle(1000L)
            .map { it.password }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * Null until the checkbox is first toggled; submit turns null into false.
     */
    private val marketingConsent =
        actionChannel
            .filterIsInstance<SignUpAction.IsAllowMarketingPromotion>()
            .map { it.isChecked }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * WhileSubscribed only collects while something listens. Because `canSubmit` starts eagerly,
     * it keeps this upstream active. Since `actionChannel` replays one item, a new subscriber sees
     * only the latest action, not the latest checkbox action.
     */
    private val tncAndPicsChecked =
        actionChannel
            .filterIsInstance<SignUpAction.IsAcceptTncPics>()
            .map { it.isChecked }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    private val passwordValidationList =
        inputChannel
            .filterIsInstance<SignUpAction.InputNewPassword>()
            .map {
                // Runs on every new-password action without throttling, so rule results track each
                // keystroke together with the focus flag.
                validator.checkPasswordRules(it.password, it.isFocus)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * `combine` emits only once both kinds of action have arrived. If only the new password has
     * been typed, this stays null, so `canSubmit` is false.
     */
    private val passwordCheckingState =
        combine(
            inputChannel
                .filterIsInstance<SignUpAction.ReEnterPassword>(),
            inputChannel
                .filterIsInstance<SignUpAction.InputNewPassword>()
        ) { confirm, password ->
            validator.checkReenterPassword(
                password.password,
                confirm.password,
                confirm.isFocus,
                password.isFocus
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Submitting needs matching passwords, accepted TnC/PICS and all password rules passed
    private val canSubmit =
        combine(
            passwordCheckingState,
            tncAndPicsChecked,
            passwordValidationList
                .map { validator.isValidationListValid(it ?: emptyList()) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
        ) { checking, isTncAndPicsChecked, isValidationListValid ->
            checking == PasswordCheckState.Correct &&
                    isTncAndPicsChecked == true &&
                    isValidationListValid
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Reads `canSubmit`, `newPassword`, `tncAndPicsChecked` and `marketingConsent`, which must
     * already be initialized above this block.
     */
    init {
        // Submit
        val submitClicks = actionChannel
            .filterIsInstance<SignUpAction.Submit>()
            .throttle(1000L)
            .onEach {
                // Tracked before the `canSubmit` filter, so every click that passes the throttle
                // is counted, including ones that do not submit. The flag passed is the negation
                // of `isNewUser`.
                trackEvent(
                    RegistrationEvent.RegistrationFormSetUpPwSubmitClicked(
                        !repository.userState.isNewUser.value
                    )
                )
            }
            .filter { canSubmit.value == true }

        // `mapAction` receives the error handler first, which reports failures through
        // `errorChannel` as an ApiError.
        mapAction(
            submitClicks,
            { errorChannel.emit(toApiError("PasswordSetupEvent.Submit failed", it)) }
        ) {
            // Unset consents default to false, while `newPassword.value` is passed as it is and
            // may be null.
            repository.setupPassword(
                newPassword.value,
                tncAndPicsChecked.value ?: false,
                marketingConsent.value ?: false
            ) { trackEvent(it) }
        }
            .onEach {
                // Emitted only after `mapAction` yields a result for the click.
                navigationChannel.emit(SignUpEffect.PasswordSetupSuccess)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Each FetchContent action starts both this request and the PICS one below. Each value stays
     * null until its request completes.
     */
    private val tncContent: StateFlow<String?> =
        mapRequest(
            actionChannel.filterIsInstance<SignUpAction.FetchContent>(),
            "fetchAppTnc",
            { errorChannel.emit(toApiError("PasswordSetupEvent.Fetch tnc failed", it)) }
        ) {
            repository.fetchAppTnc()
        }
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val picsContent: StateFlow<String?> =
        mapRequest(
            actionChannel.filterIsInstance<SignUpAction.FetchContent>(),
            "fetchPics",
            { errorChannel.emit(toApiError("PasswordSetupEvent.Fetch pic failed", it)) }
        ) {
            repository.fetchPics()
        }
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val analytics: CampaignState by inject()

    init {
        // PICS link
        inputChannel
            .filterIsInstance<SignUpAction.ClickPics>()
            .throttle(1000L)
            .onEach {
                // If PICS content has not loaded yet, the click does nothing.
                picsContent.value?.let {
                    navigate(SignUpEffect.InappBrowser(it))
                }
            }
            .launchIn(viewModelScope)

        // PPS and PICS link
        inputChannel
            .filterIsInstance<SignUpAction.ClickPpsAndPics>()
            .throttle(1000L)
            .onEach {
                // Opens the same PICS content as the plain PICS link.
                picsContent.value?.let {
                    navigate(SignUpEffect.InappBrowser(it))
                }
            }
            .launchIn(viewModelScope)

        //TNC
        inputChannel
            .filterIsInstance<SignUpAction.ClickTnc>()
            .throttle(1000L)
            .onEach {
                // Like the PICS links, a TnC click is ignored until TnC content is loaded.
                tncContent.value?.let {
                    navigate(SignUpEffect.InappBrowser(it))
                }
            }
            .launchIn(viewModelScope)

        // Read once at construction, so the screen-open event uses that snapshot of the user
        // state.
        val isLegacyUser = !repository.userState.isNewUser.value

        trackEvent(RegistrationEvent.RegistrationFormSetUpPwScreenOpen(isLegacyUser))
    }

    /**
     * Exposes the rule results, which are null until the first new-password action.
     */
    override val title
        get() = passwordValidationList


    override val effects: SharedFlow<SignUpEffect>
        get() = navigationChannel

    override val buttonState: StateFlow<Boolean?>
        get() = canSubmit

    override val passwordState: StateFlow<PasswordCheckState?>
        get() = passwordCheckingState

    /**
     * The errors flow out to the UI under this property name.
     */
    override val focusRequester: MutableSharedFlow<ApiError>
        get() = errorChannel

    /**
     * Typing, back and link clicks go to the non-replaying channel. Everything else, such as
     * checkboxes, submit and FetchContent, goes to `actionChannel`, whose last item reaches late
     * subscribers.
     */
    override fun handleInput(input: SignUpAction) {
        when (input) {

            SignUpAction.Back,
            SignUpAction.ClickTnc,
            SignUpAction.ClickPics,
            SignUpAction.ClickPpsAndPics,
            is SignUpAction.ReEnterPassword,
            is SignUpAction.InputNewPassword -> {
                // Emitting happens in a launched coroutine, so `handleInput` never suspends the
                // caller.
                viewModelScope.launch(dispatcher) {
                    inputChannel.emit(input)
                }
            }

            else -> {
                viewModelScope.launch(dispatcher) {
                    actionChannel.emit(input)
                }
            }
        }
    }

    /**
     * Used by the link handlers to emit an effect without suspending the calling flow.
     */
    fun navigate(effect: SignUpEffect) {
        viewModelScope.launch(dispatcher) {
            navigationChannel.emit(effect)
        }
    }

}
