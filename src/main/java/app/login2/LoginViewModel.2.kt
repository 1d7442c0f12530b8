/*
 * Drives the login screen: view inputs enter through handleInput, are split between two shared
 * flows, and each input type is picked out by its own collector started at construction. Click
 * inputs on passwordInputs lead to tracking, navigation or a login call; a failed call becomes an
 * inline PasswordError, an ErrorState event or a navigation, and a successful one emits
 * LoginSuccess. Start and text inputs on loginInputs drive the biometric-profile check and the
 * stored password. Initializers and init blocks run in source order, so the first init block's
 * lambdas can read later properties because they only run for passwordInputs values, and
 * construction emits only Start, to loginInputs.
 */
package app.login2

import app.account.AccountStatus
import app.analytics4.AlertReason
import app.analytics4.UserLoginEvent
import app.auth.BiometricManager
import app.auth.LoginManager
import app.common.SharedCallback
import app.error.toErrorState
import app.flow.coroutineScope
import app.flow.throttleFirst
import app.settings.AppSettings
import app.viewmodel.Effect
import app.login2.ErrorState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The opt-in is needed for flatMapLatest, used by hasBiometricProfile.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LoginViewModel : MviViewModel() {

    /**
     * Koin resolves this lazily on first access; the loginStatus initializer reads loginState, so
     * resolution already happens during construction.
     */
    val repository: LoginManager by inject()

    // 事件管理（可变）
    private val _navigationEvents = MutableSharedFlow<MviViewModel.Navigation>()
    /**
     * replay = 1 keeps the Start input sent by the first init block, so hasBiometricProfile still
     * receives it even though it subscribes later in declaration order; with an unlimited extra
     * buffer, tryEmit always succeeds.
     */
    private val loginInputs = MutableSharedFlow<MviViewModel.Input>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    /**
     * Carries click-type inputs only; each is emitted from a launched coroutine, and that emit can
     * suspend while a collector is still busy with an earlier value.
     */
    private val passwordInputs = MutableSharedFlow<MviViewModel.Input>(replay = 1)

    // 账户被锁定时的状态，供提示框按钮事件使用
    private val blockedStatus = MutableStateFlow<AccountStatus?>(null)

    /**
     * Set on invalid credentials or biometric failure and cleared by each collected text change;
     * the tracking events below report whether it is non-null.
     */
    private val _errorMessage = MutableStateFlow<PasswordError?>(null)

    /**
     * There is no replay, so an error emitted while nothing collects is dropped rather than
     * delivered later.
     */
    override val errorEvents = MutableSharedFlow<ErrorState>()

    private val appSettings: AppSettings by inject()

    /**
     * Each launchIn starts a collector in viewModelScope at once, one per click type, so the order
     * of these blocks does not affect delivery.
     */
    init {
        // This runs before hasBiometricProfile exists; the Start value waits in loginInputs'
        // replay slot until that flow subscribes.
        handleInput(MviViewModel.Input.Start)

        passwordInputs.filterIsInstance<MviViewModel.Input.LocalBiometricProfileChanged>()
            .throttleFirst(1000L)
            .onEach { repository.biometricStore.refresh() }
            .launchIn(viewModelScope.coroutineScope)

        passwordInputs.filterIsInstance<MviViewModel.Input.Back>()
            .throttleFirst(1000L)
            .onEach { _navigationEvents.emit(MviViewModel.Navigation.Back) }
            .launchIn(viewModelScope.coroutineScope)

        passwordInputs.filterIsInstance<MviViewModel.Input.BiometricProceed>()
            .throttleFirst(1000L)
            .onEach { trackEvent(UserLoginEvent.BiometricButtonClickEvent) }
            .onEach { _navigationEvents.emit(MviViewModel.Navigation.BiometricProceed) }
            .launchIn(viewModelScope.coroutineScope)

        passwordInputs.filterIsInstance<MviViewModel.Input.ForgotPassword>()
            .throttleFirst(1000L)
            .onEach {
                // hasBiometricProfile.value stays null until the profile check finishes, so a
                // click before then is tracked as the no-biometric variant.
                if (hasBiometricProfile.value == true)
                    trackEvent(UserLoginEvent.LoginBiometricPwForgotPwClickEvent(_errorMessage.value != null))
                else
                    trackEvent(UserLoginEvent.LoginPwNoBioForgotPwClickEvent(_errorMessage.value != null))
            }
            .onEach { _navigationEvents.emit(MviViewModel.Navigation.ForgotPassword) }
            .launchIn(viewModelScope.coroutineScope)

        // --- 生物识别登录 ---
        val biometricLoginClicks = passwordInputs.filterIsInstance<MviViewModel.Input.BiometricLogin>()
            .throttleFirst(1000L)
            .onEach { trackEvent(UserLoginEvent.BiometricButtonClickEvent) }
        // catchingLatest receives the clicks, an error handler and the login call; each value it
        // emits counts as a successful login and becomes LoginSuccess navigation, and flowOn moves
        // all of this chain onto backgroundContext().
        catchingLatest(
            biometricLoginClicks,
            { error ->
                when (error) {
                    is LoginManager.LoginException.InvalidCredential ->
                        _errorMessage.value = PasswordError.InvalidCredential(error.reason)
                    is LoginManager.LoginException.BiometricProfileChanged ->
                        _navigationEvents.emit(MviViewModel.Navigation.BiometricProfileChanged)
                    is LoginManager.LoginException.Blocked -> when (error.status.ordinal) {
                        // Only status ordinals 4 and 8 produce an event; any other Blocked status
                        // shows nothing. Unlike the password path, blockedStatus is not updated
                        // here.
                        4 -> errorEvents.emit(LoginError.Blocked(error.errorMessage))
                        8 -> errorEvents.emit(LoginError.General(error.errorMessage))
                    }
                    is BiometricManager.BiometricException.Failed ->
                        _errorMessage.value = PasswordError.Biometric(error.errorMessage)
                    else -> errorEvents.emit(
                        toErrorState(error, "BiometricLogin requestForBiometricLoginOperation", logger, errorResources())
                    )
                }
                // Runs after every branch, including Blocked statuses that emitted nothing.
                trackEvent(UserLoginEvent.BiometricLoginErrorEvent)
            },
            { repository.biometricLogin(SharedCallback(1, this@LoginViewModel)) }
        )
            .onEach { _navigationEvents.emit(MviViewModel.Navigation.LoginSuccess) }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.coroutineScope)

        // --- 密码登录 ---
        val passwordLoginClicks = passwordInputs.filterIsInstance<MviViewModel.Input.PasswordLogin>()
            .throttleFirst(1000L)
            .onEach {
                // Uses the same variant choice as ForgotPassword: a null profile state counts as
                // no biometrics.
                if (hasBiometricProfile.value == true)
                    trackEvent(UserLoginEvent.LoginBiometricPwLoginButtonClickEvent(_errorMessage.value != null))
                else
                    trackEvent(UserLoginEvent.LoginPwNoBioLoginButtonClickEvent(_errorMessage.value != null))
            }
        // When the call runs, the password is read from _password; while no text has been captured
        // it falls back to an empty string.
        catchingLatest(
            passwordLoginClicks,
            { error ->
                when (error) {
                    is LoginManager.LoginException.InvalidCredential ->
                        _errorMessage.value = PasswordError.InvalidCredential(error.reason)
                    is LoginManager.LoginException.BiometricProfileChanged ->
                        _navigationEvents.emit(MviViewModel.Navigation.BiometricProfileChanged)
                    is LoginManager.LoginException.Blocked -> {
                        // Stored before the event is emitted so the alert button handlers report
                        // this status; only this path sets it, and nothing resets it.
                        blockedStatus.value = error.status
                        // Ordinals 1 and 8 both map to General and 4 to Blocked; any other ordinal
                        // emits nothing.
                        when (error.status.ordinal) {
                            1 -> errorEvents.emit(LoginError.General(error.errorMessage))
                            4 -> errorEvents.emit(LoginError.Blocked(error.errorMessage))
                            8 -> errorEvents.emit(LoginError.General(error.errorMessage))
                        }
                    }
                    else -> errorEvents.emit(
                        toErrorState(error, "PasswordLogin passwordLogin", logger, errorResources())
                    )
                }
                // Tracked after every branch, whichever error type arrived.
                trackEvent(UserLoginEvent.PasswordLoginErrorEvent)
            },
            { repository.passwordLogin(_password.value ?: "", PasswordLoginCallback(0, this@LoginViewModel)) }
        )
            .onEach { _navigationEvents.emit(MviViewModel.Navigation.LoginSuccess) }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.coroutineScope)
    }

    // 状态暴露（只读）
    override val hasBiometricProfile: StateFlow<Boolean?> =
        loginInputs.filterIsInstance<MviViewModel.Input.Start>()
            .throttleFirst(1000L)
            .flatMapLatest { flow { emit(repository.biometricStore.hasProfile()) } }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    init {
        // filterNotNull skips the initial null, and a StateFlow emits only changed values, so a
        // screen-open event fires once per distinct result.
        hasBiometricProfile.filterNotNull()
            .onEach { hasProfile ->
                if (hasProfile) {
                    trackEvent(UserLoginEvent.BiometricScreenOpenEvent)
                } else {
                    trackEvent(UserLoginEvent.LoginPwNoBioScreenOpenEvent)
                }
            }
            .filter { it }
            .onEach {
                // Only a true result auto-prompts; _navigationEvents has no replay, so this prompt
                // is lost if the view is not yet collecting.
                trackEvent(UserLoginEvent.BiometricAutoPromptEvent)
                _navigationEvents.emit(MviViewModel.Navigation.BiometricPrompt)
            }
            .launchIn(viewModelScope.coroutineScope)

        // blockedStatus stays null unless a password login was blocked, so the alert reason can
        // carry null.
        loginInputs.filterIsInstance<BlockAlertForgotPasswordClicked>()
            .onEach {
                trackEvent(
                    UserLoginEvent.LoginBlockAlertForgotPasswordButtonClickedEvent(AlertReason.Account(blockedStatus.value))
                )
            }
            .launchIn(viewModelScope.coroutineScope)

        loginInputs.filterIsInstance<BlockAlertOkClicked>()
            .onEach {
                trackEvent(UserLoginEvent.LoginBlockAlertOkButtonClickedEvent(AlertReason.Account(blockedStatus.value)))
            }
            .launchIn(viewModelScope.coroutineScope)
    }

    // 存 TextField 输入的值；输入变化时清除错误
    private val _password: StateFlow<String?> =
        loginInputs.filterIsInstance<MviViewModel.Input.PasswordChanged>()
            .map { it.password }
            .onEach { _errorMessage.value = null }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Every password maps to the same Inputting state. Collecting uiState is what keeps
     * _password's WhileSubscribed upstream active; with no collector, text changes neither update
     * the stored password nor clear _errorMessage.
     */
    override val uiState: StateFlow<MviViewModel.WarningState> = _password
        .map { MviViewModel.WarningState.Inputting(MviViewModel.InputState.INPUTTING) }
        .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            MviViewModel.WarningState.Inputting(MviViewModel.InputState.INPUTTING)
        )

    // 导航事件流
    override val navigationEvents: Flow<MviViewModel.Navigation>
        get() = _navigationEvents

    /**
     * A single StateFlow that starts at null until repository.loginState emits.
     */
    override val loginStatus: StateFlow<Boolean?> =
        LoginStateFlow(repository.loginState, 0)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Exposes the mutable flow under a read-only type.
     */
    override val errorMessage: StateFlow<PasswordError?>
        get() = _errorMessage

    /**
     * 将 View 层的 Input 事件分发到对应的内部流。
     */
    fun handleInput(input: MviViewModel.Input) {
        // Click inputs go to passwordInputs; everything else, including Start and the alert button
        // clicks, goes to loginInputs.
        when (input) {
            is MviViewModel.Input.Back,
            is MviViewModel.Input.ForgotPassword,
            is MviViewModel.Input.BiometricProceed,
            is MviViewModel.Input.PasswordLogin,
            is MviViewModel.Input.BiometricLogin,
            is MviViewModel.Input.LocalBiometricProfileChanged -> {
                // launch returns at once, and the emit happens later in launchContext().
                viewModelScope.coroutineScope.launch(launchContext()) { passwordInputs.emit(input) }
            }
            is MviViewModel.Input.PasswordChanged -> {
                // tryEmit hands the text change over synchronously, in call order; the unlimited
                // buffer holds values a slow collector has not yet taken.
                loginInputs.tryEmit(input)
            }
            else -> {
                viewModelScope.coroutineScope.launch(launchContext()) { loginInputs.emit(input) }
            }
        }
    }

    // 转发导航事件
    fun emitEffect(effect: Effect) {
        // The cast throws for any Effect that is not a Navigation, synchronously in the caller
        // before anything is launched.
        val navigation = effect as MviViewModel.Navigation
        viewModelScope.coroutineScope.launch {
            _navigationEvents.emit(navigation)
        }
    }
}
