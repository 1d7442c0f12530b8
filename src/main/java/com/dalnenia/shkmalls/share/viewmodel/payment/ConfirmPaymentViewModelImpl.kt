/*
 * Runs the payment confirmation screen: every UI event goes into one replaying input stream, and
 * each event type has its own collector in the view model's scope that sends an analytics event,
 * calls ConfirmPaymentLogic and updates loading, password or error state. Password and biometric
 * confirmation both push an InitPaymentResponse into a shared flow, and a single collector turns
 * that response into a navigation request, a polling step or an error. Polling starts on a
 * PaymentVerified input or on a pending token payment, and it uses the payment object built from
 * the payment store's required payment. Inputs and navigation requests are re-emitted on the main
 * dispatcher. Analytics values are cached in fields that the later events read.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.payment.InitPaymentResponse
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.EventsRedeemEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardRedeemEvent
import com.dalnenia.shkmalls.share.logic.payment.BaseConfirmPayment.Companion.PaymentException
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentLoading
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentNavigation
import errors.MissingDataException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import payment.WidgetState

class ConfirmPaymentViewModelImpl : ConfirmPaymentViewModel() {

    private val logic: ConfirmPaymentLogic by inject()

    /**
     * A replay of 5 lets collectors that subscribe late still receive the most recent inputs. This
     * covers the WhileSubscribed biometric flow, which starts only when the UI collects it and
     * would otherwise miss an earlier Fetch.
     */
    private val _input = MutableSharedFlow<ConfirmPaymentInput>(replay = 5)

    /**
     * Has no replay or buffer, so an error emitted while nothing collects `error` is dropped.
     * While a collector is active, emit suspends until that collector takes the error.
     */
    val errorFlow = MutableSharedFlow<Output.Error>()

    private val _warningState = MutableStateFlow<String?>(null)

    private val _loadingState = MutableStateFlow<ConfirmPaymentLoading?>(null)

    private val _requiredPayment = MutableStateFlow<RequiredPayment?>(null)

    /**
     * Has no buffer, so the confirm jobs suspend on emit until _initPaymentResponseJob has
     * received each response.
     */
    private val _initPaymentResponse = MutableSharedFlow<InitPaymentResponse>()

    /**
     * Fed only through navigate(request). Consumers see it through the throttled `navigate` flow.
     */
    private val _navigation = MutableSharedFlow<ConfirmPaymentNavigation>()

    /**
     * Each non-null required payment from the store is wrapped together with the selected card id
     * read at that moment. A later card change alone does not rebuild it. The value starts as
     * null, and the confirm and poll jobs read it as it stands when they run.
     */
    private val _baseConfirmPayment = logic.paymentStore.requiredPayment
        .filterNotNull()
        .mapLatest { ReviseRewardRedeemPaymentImp(it, logic.paymentStore.selectedCard.value?.id?.toInt()) }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    private val _passwordInput = MutableStateFlow("")

    private val _passwordInputState = MutableStateFlow<WidgetState?>(null)

    // Password needs at least 8 non-blank-edged characters and must not be marked invalid
    override val isReadyToConfirm: StateFlow<Boolean> =
        combine(_passwordInput, _passwordInputState) { input, state ->
            input.trim().length >= 8 && state != WidgetState.InvalidPassword
        }.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * On each Fetch, reads the required payment from the GA data store and caches it in
     * _requiredPayment, so the confirm, biometric and close events report the same value. It then
     * sends the screen-open event for the redeem type. When the type is null, nothing is logged.
     */
    private val gaEventJob: Job = _input.filterIsInstance<ConfirmPaymentInput.Fetch>()
        .onEach {
            val requiredPayment = logic.getGaPaymentDataStore().requiredPayment
            _requiredPayment.emit(requiredPayment)
            when (rewardRedeemType) {
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.ConfirmPaymentScreenOpen(
                        logEventMaps.value,
                        requiredPayment,
                        _isSelectedWeChat.value,
                        _hasBiometricProfile.value,
                        logic.getSoldaTo()
                    )
                )
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.ConfirmPaymentScreenOpen(
                        logEventMaps.value,
                        requiredPayment,
                        _isSelectedWeChat.value,
                        _hasBiometricProfile.value,
                        logic.getSoldaTo()
                    )
                )
                null -> Unit
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * flatMapConcat handles Fetch inputs one at a time in order. If shouldEnableBiometric throws,
     * the result becomes false. Because the flow is WhileSubscribed, it runs only while someone
     * collects hasBiometricProfile, and .value reads elsewhere stay false until then.
     */
    private val _hasBiometricProfile: StateFlow<Boolean> = _input.filterIsInstance<ConfirmPaymentInput.Fetch>()
        .flatMapConcat {
            flow { emit(logic.shouldEnableBiometric(it.isNativeBiometricAvailable)) }
                .catch { emit(false) }
        }
        .onEach { hasProfile ->
            // Prompt the biometric dialog right away once a profile exists
            if (hasProfile) {
                navigate(ConfirmPaymentNavigation.NativeBiometricPrompt)
                // Records in the GA data store that biometrics were enabled for this payment.
                logic.getGaPaymentDataStore().isBiometricEnable = true
            }
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val hasBiometricProfile: StateFlow<Boolean>
        get() = _hasBiometricProfile

    /**
     * Read once during construction, so a redeem type set in the store afterwards is never seen by
     * this instance.
     */
    private val rewardRedeemType: RewardRedeemType? = logic.getGaPaymentDataStore().redeemType

    /**
     * Stays null until the first Fetch arrives. After that it holds the store's WeChat flag as
     * read at that Fetch.
     */
    private val _isSelectedWeChat: StateFlow<Boolean?> = _input.filterIsInstance<ConfirmPaymentInput.Fetch>()
        .mapLatest { logic.getGaPaymentDataStore().isSelectedWeChat }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The initial value is computed synchronously at construction, and the same filter runs again
     * each time the flow gains a subscriber. With a null redeem type nothing is emitted, and the
     * value stays at its null initial.
     */
    private val logEventMaps: StateFlow<Map<String, Any>?> = flow {
        if (rewardRedeemType != null) {
            emit(logic.getGaPaymentDataStore().filterFieldsByType(rewardRedeemType))
        }
    }.stateIn(
        scopeHolder.coroutineScope,
        SharingStarted.WhileSubscribed(),
        rewardRedeemType?.let { logic.getGaPaymentDataStore().filterFieldsByType(it) }
    )

    /**
     * Every edit stores the new text, clears any warning and sets the state to Typing. This
     * replaces an InvalidPassword state, so isReadyToConfirm can become true again.
     */
    private val _updatedPasswordInputJob: Job = _input.filterIsInstance<ConfirmPaymentInput.UpdateInput>()
        .onEach {
            _passwordInput.emit(it.input)
            _warningState.emit(null)
            _passwordInputState.emit(WidgetState.Typing)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Sent after a successful native biometric check. flatMapLatest cancels an in-flight confirm
     * when a new one arrives. A failure goes to handleConfirmError and emits no response.
     * onCompletion dismisses the biometric button loader after success, failure or cancellation.
     */
    private val _biometricConfirmJob: Job = _input.filterIsInstance<ConfirmPaymentInput.BiometricConfirm>()
        .throttleFirst(1000L)
        .flatMapLatest { flow { emit(logic.processPaymentAfterVerified(_baseConfirmPayment.value)) }.catch { handleConfirmError(it) }.onCompletion { _loadingState.emit(ConfirmPaymentLoading.BioButtonLoadingDismiss) } }
        .onEach { _initPaymentResponse.emit(it) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Shows the button loader and logs the confirm event. It then runs the payment with the
     * password held at the moment the inner flow starts. Errors emit nothing and are routed to
     * handleConfirmError, and the loader is dismissed in every outcome.
     */
    private val _passwordConfirmJob: Job = _input.filterIsInstance<ConfirmPaymentInput.PasswordConfirm>()
        .throttleFirst(1000L)
        .onEach {
            _loadingState.emit(ConfirmPaymentLoading.ButtonLoadingShow)
            when (rewardRedeemType) {
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.ConfirmPaymentConfirmPw(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        _hasBiometricProfile.value,
                        logic.getSoldaTo()
                    )
                )
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.ConfirmPaymentConfirmPw(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        _hasBiometricProfile.value,
                        logic.getSoldaTo()
                    )
                )
                null -> Unit
            }
        }
        .flatMapLatest { flow { emit(logic.processPaymentAfterInput(_baseConfirmPayment.value, _passwordInput.value)) }.catch { handleConfirmError(it) }.onCompletion { _loadingState.emit(ConfirmPaymentLoading.ButtonLoadingDismiss) } }
        .onEach { _initPaymentResponse.emit(it) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Shows the biometric loader and logs the tap. Only when a biometric profile exists does the
     * inner flow emit, and that emission triggers the native prompt. Without a profile the loader
     * is simply dismissed.
     */
    private val _proceedBiometricJob: Job = _input.filterIsInstance<ConfirmPaymentInput.ProceedBiometric>()
        .throttleFirst(1000L)
        .onEach {
            _loadingState.emit(ConfirmPaymentLoading.BioButtonLoadingShow)
            when (rewardRedeemType) {
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.ConfirmPaymentUseBiometric(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        logic.getSoldaTo()
                    )
                )
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.ConfirmPaymentUseBiometric(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        logic.getSoldaTo()
                    )
                )
                null -> Unit
            }
        }
        .flatMapLatest { flow { if (_hasBiometricProfile.value) emit(Unit) }.onCompletion { _loadingState.emit(ConfirmPaymentLoading.BioButtonLoadingDismiss) } }
        .onEach { navigate(ConfirmPaymentNavigation.NativeBiometricPrompt) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Routes back through createInput, so polling starts from the main dispatcher through the same
     * input stream.
     */
    private val _paymentVerifiedJob: Job = _input.filterIsInstance<ConfirmPaymentInput.PaymentVerified>()
        .onEach { createInput(ConfirmPaymentInput.PollPaymentStatus) }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Shows the blocking loader, which this job never dismisses, then polls the payment object. A
     * thrown exception becomes PaymentFail with its message or a fallback text, and nothing is
     * emitted in that case. A null payment object yields a null response, which is reported as a
     * missing redeem payment error.
     */
    private val _pollPaymentStatusJob: Job = _input.filterIsInstance<ConfirmPaymentInput.PollPaymentStatus>()
        .onEach { _loadingState.emit(ConfirmPaymentLoading.BlockLoadingShow) }
        .flatMapLatest { flow { emit(_baseConfirmPayment.value?.pollingPaymentStatus()) }.catch { navigate(ConfirmPaymentNavigation.PaymentFail(it.message ?: "unknown exception when check payment state", null, null)) } }
        .onEach { response ->
            when (response) {
                is PollingPaymentStatusResponse.Success ->
                    navigate(ConfirmPaymentNavigation.PaymentSuccess(response.successData))
                // Fail and Timeout both navigate to PaymentFail and differ only in the message
                // text.
                PollingPaymentStatusResponse.Fail ->
                    navigate(ConfirmPaymentNavigation.PaymentFail("Payment Fail", null, null))
                PollingPaymentStatusResponse.Timeout ->
                    navigate(ConfirmPaymentNavigation.PaymentFail("Time out", null, null))
                null -> errorFlow.emit(
                    toOutputError(
                        MissingDataException(
                            "redeem payment not found",
                            PaymentSectionErrorCode.RedeemPaymentNotFoundErrorCode
                        )
                    )
                )
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * The single consumer of confirm results, mapping each response type to a navigation or to
     * follow-up work. It is not moved to ioDispatcher, so it runs in the scope's own context.
     */
    private val _initPaymentResponseJob: Job = _initPaymentResponse
        .onEach { response ->
            when (response) {
                is InitPaymentResponse.CreditCard ->
                    navigate(ConfirmPaymentNavigation.PaymentBrowser(response.redirectUrl))
                is InitPaymentResponse.WeChatPay ->
                    navigate(ConfirmPaymentNavigation.OpenWeChatPay(response))
                is InitPaymentResponse.TokenPayment -> {
                    // A pending token payment is resolved by polling
                    if (response.status == GqlPaymentTxStatus.PENDING) {
                        // A token payment with any status other than PENDING triggers no follow-up
                        // here.
                        createInput(ConfirmPaymentInput.PollPaymentStatus)
                    }
                }
                is InitPaymentResponse.PointOnlyPayment -> {
                    // Copied into a local so the when below can smart-cast it and read rewardList.
                    val enqueueStatus = response.status
                    // JoinedIn and QueueFull both open the queue screen for this single reward.
                    // Every other status is emitted as an unknown-status error.
                    when (enqueueStatus) {
                        is RedemptionEnqueueStatus.InOtherQueue ->
                            navigate(ConfirmPaymentNavigation.BackWithInQueuingReward(enqueueStatus.rewardList))
                        is RedemptionEnqueueStatus.JoinedIn, is RedemptionEnqueueStatus.QueueFull ->
                            navigate(
                                ConfirmPaymentNavigation.OpenForQueue(
                                    listOf(response.rewardId),
                                    response.status
                                )
                            )
                        else -> errorFlow.emit(
                            toOutputError(
                                MissingDataException(
                                    "InOtherQueue/Unknown RedemptionEnqueueStatus",
                                    RewardSectionErrorCode.UnknownGqlRedemptionEnqueueStatusErrorCode
                                )
                            )
                        )
                    }
                }
                is InitPaymentResponse.RewardPaymentResult -> {
                    // A reward payment result only distinguishes success from failure. The success
                    // screen receives no data.
                    if (response.isRedeemSuccess) {
                        navigate(ConfirmPaymentNavigation.PaymentSuccess())
                    } else {
                        navigate(ConfirmPaymentNavigation.PaymentFail("Payment Fail", null, null))
                    }
                }
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Only logs the close tap and does not navigate from here. The Reward event omits the
     * biometric flag, while the Event variant includes it.
     */
    private val _clickClose: Job = _input.filterIsInstance<ConfirmPaymentInput.Close>()
        .throttleFirst(1000L)
        .onEach {
            when (rewardRedeemType) {
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.ConfirmPaymentClickClose(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        logic.getSoldaTo()
                    )
                )
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.ConfirmPaymentClickClose(
                        logEventMaps.value,
                        _requiredPayment.value,
                        _isSelectedWeChat.value,
                        _hasBiometricProfile.value,
                        logic.getSoldaTo()
                    )
                )
                null -> Unit
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Each credit card result creates and invokes a new HandleCreditCardPaymentResult. Whatever
     * navigation it returns is forwarded to navigate. mapLatest cancels a handler still running
     * when the next result arrives.
     */
    private val _handleCreditCardPaymentResult: Job =
        _input.filterIsInstance<ConfirmPaymentInput.CreditCardPaymentResult>()
            .throttleFirst(1000L)
            .mapLatest { HandleCreditCardPaymentResult()(it) }
            .onEach { navigate(it) }
            .launchIn(scopeHolder.coroutineScope)

    /**
     * Every collector builds its own throttleFirst(1000L) chain over the shared navigation flow.
     */
    override val navigate: Flow<ConfirmPaymentNavigation> = _navigation
        .throttleFirst(1000L)
        .flatMapLatest { flowOf(it) }

    override val error: Flow<Output.Error>
        get() = errorFlow

    override val passwordInputState: StateFlow<WidgetState?>
        get() = _passwordInputState

    override val loading: StateFlow<ConfirmPaymentLoading?>
        get() = _loadingState

    // Maps a failed confirm to the password state, a ConfirmPaymentError, or a PaymentFail navigation.
    private suspend fun handleConfirmError(exception: Throwable) {
        // Authentication, wrong-password and invalid-input failures only mark the field
        // InvalidPassword, which disables isReadyToConfirm until the next edit. Business-rule
        // failures become screen errors. Any other exception navigates to PaymentFail with the
        // error list and trace id taken from toGeneralErrorPair.
        when (exception) {
            is PaymentException.AuthenticateFail, is PaymentException.InvalidPassword,
            is ConfirmPaymentLogic.InvalidInputException -> _passwordInputState.emit(WidgetState.InvalidPassword)
            is PaymentException.InvalidPasswordMultipleTimes ->
                errorFlow.emit(ConfirmPaymentOutput.ConfirmPaymentError.InvalidPasswordFiveTimes("Invalid pw five times"))
            is PaymentException.NotFulfillRedemptionRequirement ->
                errorFlow.emit(ConfirmPaymentOutput.ConfirmPaymentError.NotFulfillRedemptionRequirement("KS error NotFulfillRedemptionRequirement"))
            is PaymentException.InsufficientInventory ->
                errorFlow.emit(ConfirmPaymentOutput.ConfirmPaymentError.OutOfStock("KS error InsufficientInventory"))
            is PaymentException.MemberPointNotEnough ->
                errorFlow.emit(ConfirmPaymentOutput.ConfirmPaymentError.MemberNotEnoughPoint("KS error MemberPointNotEnough"))
            else -> exception.toGeneralErrorPair().let { (errors, traceId) ->
                navigate(ConfirmPaymentNavigation.PaymentFail(exception.message ?: "process payment fail with unknown exception", errors, traceId))
            }
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a ConfirmPaymentInput. The emit
     * runs in a new coroutine on mainDispatcher, so this call returns before any collector sees
     * the input.
     */
    override fun createInput(input: Input.Event) {
        input as ConfirmPaymentInput
        scopeHolder.coroutineScope.launch(mainDispatcher) { _input.emit(input) }
    }

    /**
     * Likewise, this casts the request and emits it on mainDispatcher without waiting.
     */
    override fun navigate(request: Input.Navigation) {
        request as ConfirmPaymentNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) { _navigation.emit(request) }
    }
}
