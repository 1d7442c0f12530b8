/*
 * Drives a payment confirmation screen by turning UI inputs into state flows, service calls, error
 * events and navigation requests. onInput pushes each Input into a replaying shared flow, and the
 * init blocks split it by subtype into separate pipelines that run on workContext(). Pipelines
 * that call PaymentService catch failures inside an inner flow, so a failure becomes an ErrorEvent
 * tagged with the action name and skips navigation. Successful actions call navigate, which feeds
 * navigationRequests, and that flow is exposed as navigation through throttleFirst.
 */
package app.payment3

import analytics.CouponAnalytics
import analytics.RewardAnalytics
import common.ErrorEvent
import errors.AppException
import errors.ErrorCode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.Member
import app.result.RewardRedeemType
import org.koin.core.component.inject
import service.PaymentService
import state.PasswordInputState
import util.coroutineScope
import util.onEachEvent
import util.throttleFirst

@OptIn(ExperimentalCoroutinesApi::class)
class ConfirmPaymentViewModelImpl : ConfirmPaymentViewModel() {
    private val service: PaymentService by inject()

    /**
     * With replay = 5, a collector that subscribes late still receives up to the five most recent
     * inputs of any kind, which the pipelines below then filter by subtype.
     */
    private val inputs = MutableSharedFlow<Input>(replay = 5)
    /**
     * There is no replay, so an error emitted while nothing collects errorEvents is not kept for
     * later collectors.
     */
    override val errorEvents = MutableSharedFlow<ErrorEvent>()
    private val passwordError = MutableStateFlow<String?>(null)
    /**
     * Null means no alert; ShowAlert sets it, while DismissAlert and ConfirmPayment clear it.
     */
    override val alert = MutableStateFlow<Alert?>(null)
    private val member = MutableStateFlow<Member?>(null)
    private val refreshRequests = MutableSharedFlow<Unit>()
    private val navigationRequests = MutableSharedFlow<NavigationRequest>()

    /**
     * SharingStarted.Eagerly starts collecting at construction, so this holds null until the
     * repository first emits a non-null member.
     */
    private val latestMember = service.memberRepository.member
        .filterNotNull()
        .mapLatest { it }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    private val password = MutableStateFlow("")
    override val passwordInputState = MutableStateFlow<PasswordInputState?>(null)

    /**
     * Only the password text decides the result, for example "" gives false and "1" gives true;
     * passwordInputState is combined but its value is ignored.
     */
    override val isConfirmEnabled = combine(password, passwordInputState) { password, _ ->
        password.isNotEmpty()
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), false)

    init {
        // Analytics event for the screen, chosen by the reward redeem type
        inputs.filterIsInstance<Input.ViewShown>()
            .onEachEvent {
                // Reads the member once for each ViewShown and publishes it through member before
                // logging.
                val currentMember = service.paymentData.member
                member.emit(currentMember)
                // When rewardRedeemType is null, the screen view is not logged.
                when (rewardRedeemType) {
                    RewardRedeemType.Reward -> logEvent(
                        RewardAnalytics.ConfirmPaymentViewed(
                            logEventMaps.value,
                            currentMember,
                            isTermsAccepted.value,
                            isBiometricEnabled.value,
                            service.analyticsSource()
                        )
                    )
                    RewardRedeemType.Coupon -> logEvent(
                        CouponAnalytics.ConfirmPaymentViewed(
                            logEventMaps.value,
                            currentMember,
                            isTermsAccepted.value,
                            isBiometricEnabled.value,
                            service.analyticsSource()
                        )
                    )
                    null -> {}
                }
            }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * The service is told about each toggle only while something collects this flow; because
     * inputs replays, a new subscriber can receive recent ToggleBiometric inputs again and pass
     * them to setBiometricEnabled.
     */
    override val isBiometricEnabled = inputs.filterIsInstance<Input.ToggleBiometric>()
        .map { it.enabled }
        .onEach { service.setBiometricEnabled(it) }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val rewardRedeemType = service.paymentData.rewardRedeemType

    /**
     * This stays null until the first AcceptTerms input, and the analytics events receive that
     * null as is.
     */
    private val isTermsAccepted = inputs.filterIsInstance<Input.AcceptTerms>()
        .mapLatest { it.accepted }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The initial value calls logEventMaps synchronously, and the flow calls it again when
     * collected; with a null redeem type the value stays null and nothing is emitted.
     */
    private val logEventMaps = flow {
        if (rewardRedeemType != null) {
            emit(service.logEventMaps(rewardRedeemType))
        }
    }.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(),
        if (rewardRedeemType != null) service.logEventMaps(rewardRedeemType) else null
    )

    init {
        // Each edit stores the new text, clears any password error and marks the input as Typing.
        inputs.filterIsInstance<Input.UpdatePassword>()
            .onEach { input ->
                password.emit(input.password)
                passwordError.emit(null)
                passwordInputState.emit(PasswordInputState.Typing)
            }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.SubmitPassword>()
            .throttleFirst(1000L)
            .flatMapLatest {
                // Keeping catch inside the inner flow lets the outer pipeline survive a failure
                // and go on handling later submits.
                flow { emit(service.verifyPassword(password.value)) }
                    .catch { e -> errorEvents.emit(toErrorEvent("submitPassword", e)) }
            }
            .onEach { verified ->
                if (verified) navigate(NavigationRequest.ProceedPayment)
            }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.ConfirmPayment>()
            .throttleFirst(1000L)
            .onEach { alert.emit(null) }
            .flatMapLatest {
                flow { emit(service.confirmPayment(password.value)) }
                    .catch { e -> errorEvents.emit(toErrorEvent("confirmPayment", e)) }
            }
            .onEach { navigate(NavigationRequest.ProceedPayment) }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.ProceedBiometric>()
            .throttleFirst(1000L)
            .onEach { passwordError.emit(null) }
            .flatMapLatest {
                flow {
                    // Unsupported hardware raises an AppException with
                    // ErrorCode.Feature.Unreachable, which the catch below reports as
                    // "proceedBiometric", so no navigation follows.
                    if (!service.isSupported(service.biometricSettings.feature)) {
                        throw AppException("unreachable feature", ErrorCode.Feature.Unreachable)
                    }
                    emit(Unit)
                }.catch { e ->
                    errorEvents.emit(toErrorEvent("proceedBiometric", e))
                }
            }
            .onEach { navigate(NavigationRequest.ProceedPayment) }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)

        // Refresh inputs are forwarded to refreshRequests, and the collector at 177 reloads member
        // from paymentData.
        inputs.filterIsInstance<Input.Refresh>()
            .onEach { refreshRequests.emit(Unit) }
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.Retry>()
            .onEach { passwordInputState.emit(null) }
            .flatMapLatest {
                flow { emit(service.retryPayment()) }
                    .catch { e -> errorEvents.emit(toErrorEvent("retryPayment", e)) }
            }
            .onEach { navigate(NavigationRequest.ProceedPayment) }
            .flowOn(workContext())
            .launchIn(viewModelScope.coroutineScope)

        refreshRequests
            .onEach { member.emit(service.paymentData.member) }
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.DismissAlert>()
            .throttleFirst(1000L)
            .onEach { alert.emit(null) }
            .launchIn(viewModelScope.coroutineScope)

        inputs.filterIsInstance<Input.ShowAlert>()
            .throttleFirst(1000L)
            .mapLatest { it.alert }
            .onEach { alert.emit(it) }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * Each collector of navigation gets its own throttleFirst stage, and flatMapLatest passes each
     * request through unchanged.
     */
    override val navigation = navigationRequests
        .throttleFirst(1000L)
        .flatMapLatest { flowOf(it) }

    override fun onInput(input: Input) {
        // Launching a coroutine lets non-suspending UI code emit, because inputs.emit can suspend
        // while replay subscribers are slow.
        viewModelScope.coroutineScope.launch(uiContext()) {
            inputs.emit(input)
        }
    }

    fun navigate(request: NavigationRequest) {
        viewModelScope.coroutineScope.launch(uiContext()) {
            // navigationRequests has no replay, so a request emitted while navigation has no
            // collector is not kept for later collectors.
            navigationRequests.emit(request)
        }
    }
}
