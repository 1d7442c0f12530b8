/*
 * Drives the forgot-password-by-SMS screen: submitRequest splits requests into reset events and
 * navigation actions, and both feed analytics collectors started in init. A reset event,
 * throttled, calls repository.forgotPasswordBySms; success re-enters submitRequest with
 * InAppBrowserActionLast so it reaches navigation, and failure sets the dismiss effect. The terms
 * URL is fetched once at start into the state exposed as loadingState, and errors from both calls
 * are emitted on the flow exposed as urlFlow. The remaining exposed flows are derived from
 * repository state.
 */
package app.passwordforgot

import app.analytics4.ForgotPwEvent
import app.passwordforgot2.AuthSettingsRepository
import app.passwordforgot2.BalancePillModifier
import app.passwordforgot2.ViaSmsCountryCodeLambda
import app.util.throttleFirst
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import org.koin.core.component.inject

class PasswordForgotViaSmsViewModelImpl : InAppBrowserViewModel() {
    /**
     * Step number sent with every analytics event here; when it is null, 3 is reported instead.
     */
    var currentStep: Int? = null
    private val tncState = MutableStateFlow<BlockLoadState?>(null)
    private val eventFlow = MutableSharedFlow<InAppBrowserAction>()
    private val repository: AuthSettingsRepository by inject()
    /**
     * A replay of 1 keeps the last reset event, so a collector that subscribes after it was
     * emitted still receives it.
     */
    private val resetEventFlow = MutableSharedFlow<InAppBrowserEvent>(1)
    /**
     * With no replay and no buffer, an error emitted while nothing collects is dropped.
     */
    private val errorChannel = MutableSharedFlow<BlockLoadState>()
    private val tncUrlState = MutableStateFlow<String?>(null)

    init {
        // Reads the backState getter once, so this collector keeps its own StateFlow; each
        // emission logs a screen-open event.
        backState.onEach {
            trackEvent(
                ForgotPwEvent.ForgotPwSmsScreenOpen(
                    currentStep
                        ?: 3
                )
            )
        }.catch(errorHandler()).launchIn(scope)
        eventFlow.filterIsInstance<InAppBrowserAction.InAppBrowserActionFirst>()
            .onEach { trackEvent(ForgotPwEvent.ForgotPwSmsClickBack(currentStep ?: 3)) }.catch(errorHandler())
            .launchIn(scope)
        eventFlow.filterIsInstance<InAppBrowserAction.InAppBrowserOpenUrl>()
            .onEach { trackEvent(ForgotPwEvent.ForgotPwSmsClickTnc(currentStep ?: 3)) }.catch(errorHandler())
            .launchIn(scope)
        resetEventFlow.filterIsInstance<InAppBrowserEvent.InAppBrowserEventNone>()
            .onEach { trackEvent(ForgotPwEvent.ForgotPwSmsClickResetPw(currentStep ?: 3)) }.catch(errorHandler())
            .launchIn(scope)
        val serverErrorFormatter: suspend (Throwable) -> Unit =
            { errorChannel.emit(loadError("fetch tnc error", it)) }
        // The single true value triggers one fetchAppTnc call; the formatter passed here turns a
        // failure into a load error on errorChannel.
        V4OfferDialog(
            flowOf(true),
            "fetchTncUrl",
            serverErrorFormatter
        ) { repository.fetchAppTnc() }
            .onEach { tncUrlState.value = it }.catch(errorHandler()).launchIn(scope)
        val serverErrorFormatter2: suspend (Throwable) -> Unit = {
            errorChannel.emit(loadError("unknown exception when send sms link", it))
        }
        // Reset events pass throttleFirst(1000L) before calling forgotPasswordBySms, but the
        // analytics collector above reads them unthrottled, so a click is logged even when the
        // throttle drops it.
        V4OfferDialog(
            resetEventFlow.filterIsInstance<InAppBrowserEvent.InAppBrowserEventNone>().throttleFirst(1000L),
            "",
            serverErrorFormatter2
        ) { repository.forgotPasswordBySms() }
            .onEach {
                // a sent link moves on, otherwise the dismiss effect is shown
                if (it) {
                    // Routing through submitRequest puts the action on eventFlow, so it reaches
                    // navigation like a user action.
                    submitRequest(InAppBrowserAction.InAppBrowserActionLast)
                } else {
                    tncState.value = DismissEffect
                }
            }.catch(errorHandler()).launchIn(scope)
    }

    /**
     * Each read of this property builds a new stateIn chain in scope, starting at null and running
     * only while collected.
     */
    override val browserState: StateFlow<ChatSnackbarData?>
        get() = repository.state().quota.flatMapLatest(
            BalancePillModifier(
                2,
                null
            )
        ).onEach(
            CanPressResetPasswordContinuation(
                2,
                null
            )
        ).stateIn(scope, SharingStarted.WhileSubscribed(), null)
    override val title: StateFlow<String?>
        get() = repository.state().phoneInput.filterNotNull().flatMapLatest(
            ViaSmsCountryCodeLambda(
                2,
                null
            )
        ).stateIn(scope, SharingStarted.WhileSubscribed(), null)
    /**
     * Exposes the error stream, not a URL; the terms URL is in loadingState.
     */
    override val urlFlow: MutableSharedFlow<BlockLoadState>
        get() = errorChannel
    override val errorMessage: StateFlow<String?>
        get() = repository.state().errorMessage
    /**
     * A single eager share with no replay. A subscriber only sees actions emitted
     * after it subscribes.
     */
    override val navigation: SharedFlow<InAppBrowserAction?> =
        eventFlow.throttleFirst(1000L).shareIn(scope, SharingStarted.Eagerly, 0)
    override val backState: StateFlow<Int?>
        get() = repository.state().quota.onEach(
            RemainingQuotaJob(this, null)
        ).stateIn(scope, SharingStarted.WhileSubscribed(), null)
    override val loadingState: StateFlow<String?>
        get() = tncUrlState
    override val effects: StateFlow<BlockLoadState?>
        get() = tncState

    override fun submitRequest(request: BridgeRequest) {
        // Only events reach the SMS request flow; only actions reach navigation.
        if (request is InAppBrowserEvent) {
            scope.launch(launchContext()) { resetEventFlow.emit(request) }
            return
        }
        // Any other request that is not an InAppBrowserAction throws ClassCastException here.
        val action = request as InAppBrowserAction
        // Emitting inside a launch keeps this call non-suspending, since emit on eventFlow waits
        // until its collectors receive the value.
        scope.launch(launchContext()) { eventFlow.emit(action) }
    }
}
