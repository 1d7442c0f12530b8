/*
 * Drives the forgot-password-by-mobile screen: onInput pushes each RegisterMobileEvent into
 * eventAction, and separate pipelines pick out their event type with filterIsInstance. A turnstile
 * token is debounced and stored in the repository, a phone entry is validated and sets loading,
 * and a continue event calls forgotPasswordByMobile. registerState combines loading with the
 * stored token. The init block starts every pipeline in scope, and effect emissions feed the
 * didWarningDisplayed flag used by analytics.
 */
package app.passwordforgot

import app.analytics4.ForgotPwLandingClickBack
import app.analytics4.ForgotPwLandingClickResetPw
import app.analytics4.ForgotPwLandingScreenOpen
import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.passwordforgot2.ForgotPasswordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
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
import otp.datastore.PhoneInput

class PasswordForgotViewModelImpl : RegisterMobileViewModel() {

    private val repository by inject<ForgotPasswordRepository>()
    private val eventBack = MutableSharedFlow<RegisterMobileAction>()
    /**
     * replay = 1 keeps the latest input, so a pipeline that starts collecting later still receives
     * it.
     */
    private val eventAction = MutableSharedFlow<RegisterMobileEvent>(replay = 1)
    private val loading = MutableStateFlow(false)
    private val effect = MutableSharedFlow<BlockLoadState?>(replay = 1)
    private val error = MutableSharedFlow<BlockLoadState>()
    private val countryCodes = MutableStateFlow<List<PhoneInput>?>(null)
    private val completedLoading = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Becomes true whenever the latest effect is non-null, and is reported in the screen-open and
     * back analytics events.
     */
    private var didWarningDisplayed = false

    /**
     * Only the last token within 1000 ms reaches setToken. A null token from
     * sendResetPasswordEvent also passes through and resets the state to null.
     */
    private val uiState = eventAction.filterIsInstance<UpdateTurnstile>()
        .debounce(1_000)
        .map {
            repository.turnstile().setToken(it.token)
            it.token
        }.stateIn(
            scope = scope, started = SharingStarted.Eagerly, initialValue = null
        )

    private val enableContinueClickFlow = eventAction.filterIsInstance<RegistrationEntered>()
        .fetchWithHandlers(
            doNext = {
                repository.validateForgotToken(it.countryCode, it.phoneNumber)
            },
            doError = { loading.value = false },
        )
        .onEach {
            // A true result clears the effect with null; a false result asks the UI to refresh the
            // turnstile.
            loading.value = it
            if (it.not())
                effect.emit(Effect.UpdateTurnstile)
            else
                effect.emit(null)
        }

    /**
     * Continue clicks are debounced by 1000 ms and logged before the reset request. A
     * DefaultTurnstileException maps to ResendCode and any other error to UpdateTurnstile, and
     * both paths then clear loading and send the reset event.
     */
    private val onContinueClickFlow =
        eventAction.filterIsInstance<RegisterMobileEventNone>().debounce(1_000)
            .onEach { register(ForgotPwLandingClickResetPw) }.fetchWithHandlers(
                doNext = {
                    repository.forgotPasswordByMobile()
                },
                doError = {
                    when (it) {
                        is TurnstileException.DefaultTurnstileException ->
                            effect.emit(Effect.ResendCode)

                        else -> effect.emit(Effect.UpdateTurnstile)
                    }
                    loading.value = false
                    sendResetPasswordEvent()
                },
            )

    init {
        // flowOf(true) fires once, so the country codes are fetched a single time at construction,
        // and failures are wrapped into error.
        flowOf(true).fetchWithHandlers(
            doNext = {
                repository.getCountryCodes()
            },
            doError = {
                error.emit(
                    toApiError("fetch country code unknown error", it)
                )
            },
        ).onEach {
            countryCodes.value = it
        }.flowOn(dispatcher).launchIn(scope)

        enableContinueClickFlow.launchIn(scope)

        // On success, RegisterMobileActionSecond is sent through eventBack, which reaches
        // collectors only after the 1000 ms debounce on events.
        onContinueClickFlow.onEach {
            eventBack.emit(RegisterMobileActionSecond)
            sendResetPasswordEvent()
        }.flowOn(dispatcher).launchIn(scope)

        flowOf(true).onEach { register(ForgotPwLandingScreenOpen(didWarningDisplayed)) }
            .flowOn(dispatcher).launchIn(scope)

        eventBack.filterIsInstance<RegisterMobileActionFirst>()
            .onEach {
                register(ForgotPwLandingClickBack(didWarningDisplayed))
            }.flowOn(dispatcher).launchIn(scope)

        effect.onEach {
            didWarningDisplayed = it != null
        }.launchIn(scope)
    }

    // Signals completion and clears the turnstile token.
    private suspend fun sendResetPasswordEvent() {
        // With replay = 1, a collector of getLoading that subscribes later still sees true.
        completedLoading.emit(true)
        scope.launch(context) {
            // Clearing the token makes uiState null after its debounce, which turns registerState
            // back to false.
            eventAction.emit(UpdateTurnstile(null))
        }
    }

    /**
     * For example, loading true with token "x" gives true, while loading false or a null token
     * gives false.
     */
    private val registerState = combine(
        loading,
        uiState
    ) { isValid, token -> isValid && token != null }.stateIn(
        scope = scope, started = SharingStarted.Eagerly, initialValue = false
    )

    override fun getRegisterState() = registerState

    override fun getCountryCodes(): StateFlow<List<PhoneInput>?> = countryCodes

    override fun getMobileError() = error

    private val events: Flow<RegisterMobileAction> =
        eventBack.debounce(1_000).shareIn(
            scope = scope, started = SharingStarted.Eagerly, replay = 0
        )

    override fun getEvents(): Flow<RegisterMobileAction> = events

    override fun getLoading() = completedLoading

    override fun getEffects(): SharedFlow<BlockLoadState?> = effect

    override fun onInput(bridgeInput: BridgeInput) {
        // Any input that is not a RegisterMobileEvent throws ClassCastException here. The emit
        // runs in a coroutine because onInput cannot suspend.
        val input = bridgeInput as RegisterMobileEvent
        scope.launch(context) {
            eventAction.emit(input)
        }
    }

}
