/*
 * Drives a parking payment success screen. UI events enter through createInput into a replaying
 * shared flow. Flows derived from it produce the grace period value, a back navigation and an
 * analytics event for the screen opening. Navigation requests pass through navigate into a second
 * shared flow, which the UI reads through the throttled navigate property. Properties initialise
 * top to bottom, so inputs and logic must stay declared above the flows built on them, or those
 * flows would read an uninitialised field.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult

import com.dalnenia.shkmalls.share.data.abstract_.Input
import analytics.PaymentConfirmMethod
import parking.ParkingPaymentType
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ParkingPaymentEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingPaymentSuccessLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PaymentSuccessViewModelImpl :
    PaymentSuccessViewModel() {

    /**
     * Has no replay and no buffer, so a request emitted while nothing collects is dropped. With a
     * collector present, emit suspends until the collector has received the value.
     */
    val navigations =
        MutableSharedFlow<PaymentSuccessNavigation>()
    /**
     * The replay of 3 lets a flow that subscribes later, such as gracePeriodTime under
     * WhileSubscribed, still receive the three most recent inputs.
     */
    val inputs =
        MutableSharedFlow<PaymentSuccessInput>(3)

    private val logic: ParkingPaymentSuccessLogic by inject()

    /**
     * Started at construction, so Ok inputs are acted on even before the UI collects anything.
     * Each Ok that passes throttleFirst(1000) becomes a ParkingStatus navigation request.
     */
    private val _handleBackInput: Job =
        inputs
            .filterIsInstance<PaymentSuccessInput.Ok>()
            .throttleFirst(1000)
            .onEach {
                navigate(
                    PaymentSuccessNavigation.ParkingStatus
                )
            }
            .launchIn(scopeHolder.coroutineScope)

    override fun createInput(input: Input.Event) {
        // A failed cast throws ClassCastException for any Event that is not a PaymentSuccessInput,
        // before anything is emitted.
        input as PaymentSuccessInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // The cast works the same way as in createInput. The emit is launched on the scope, so the
        // caller returns without waiting for a collector.
        request as PaymentSuccessNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

    /**
     * The getter builds a new throttled flow on each read, so each collector gets its own
     * throttling.
     */
    override val navigate: Flow<PaymentSuccessNavigation>
        get() = navigations.throttleFirst(1000)

    /**
     * Holds null until an InitData input arrives.
     */
    override val gracePeriodTime: StateFlow<Int?> =
        inputs
            .filterIsInstance<PaymentSuccessInput.InitData>()
            .mapLatest { it.gracePeriodTime }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val biometricFlow: StateFlow<Boolean?> =
        inputs
            .filterIsInstance<PaymentSuccessInput.BiometricAuthentication>()
            .mapLatest {
                // Defaults to false, so an unsupported or unauthenticated device reports false
                // without any lookup.
                var isEnabled = false
                if (
                    it.isBiometricSupported &&
                    it.isBiometricAuthenticated
                ) {
                    // The full phone number is the key for checking whether a biometric token is
                    // stored. mapLatest cancels this lookup if a newer BiometricAuthentication
                    // input arrives first.
                    val userId = logic.userLazy.getFullPhoneNumber()
                    isEnabled = logic.memberDataLazy.hasBiometricToken(userId)
                }
                isEnabled
            }.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Keeps only PaymentType inputs. The value starts as null and holds the latest one.
     */
    private val paymentTypeFlow =
        inputs
            .filter {
                it == null || it is PaymentSuccessInput.PaymentType
            }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Combine reruns on every change of either flow. The event is sent once both values are known.
     * For example, a PaymentType(Payment) input alone sends nothing, and a later
     * BiometricAuthentication resolving to false then sends the payment event with
     * isBiometricEnabled = false. An exception from the lookups or sendEvent is swallowed by catch
     * and ends this collection, so no later event is sent.
     */
    private val screenOpenGaJob: Job =
        combine(paymentTypeFlow, biometricFlow) { input, isBiometricEnabled ->
            if (
                input is PaymentSuccessInput.PaymentType &&
                isBiometricEnabled != null
            ) {
                // Nothing is sent when no stored parking status exists for the current car plate.
                logic.parkingSoldaToStore
                    ?.currentCarPlateParkingStatus
                    ?.let {
                        // An unknown WeChat selection counts as not selected.
                        val hasWeChat = logic.gaPaymentDataStoreLazy.isSelectedWeChat ?: false
                        when (input.type) {
                            ParkingPaymentType.Payment -> {
                                // The payment event also carries the outstanding amount (0 when
                                // unknown), the WeChat choice and the biometric state.
                                sendEvent(
                                    ParkingPaymentEvent.ParkingPaymentSuccessScreenOpen(
                                        freeParkingRedeemedInHr = it.privoRo.freePrivoRo,
                                        fromNetworkError = false,
                                        carParkName = logic.parkingSoldaToStore?.carParkName
                                            ?: "",
                                        privoRoPtActive = it.privoRo.redeemByPointStatus.isActive,
                                        privoRoPtAvailable = it.privoRo.redeemByPointStatus.isAvailable,
                                        privoRoSpendAvailable = it.privoRo.redeemBySpendingStatus.isAvailable,
                                        privoRoSpendActive = it.privoRo.redeemBySpendingStatus.isActive,
                                        parkingTimeInMin = it.parkingTimeMin,
                                        outstandingAmount = logic.parkingSoldaToStore
                                            ?.currentCarPlateParkingStatus
                                            ?.outstandingAmount ?: 0,
                                        selectWeChatPay = hasWeChat,
                                        paymentConfirmMethod = PaymentConfirmMethod.Null,
                                        isBiometricEnabled = isBiometricEnabled
                                    )
                                )
                            }

                            // The checkout event carries the same redemption and time fields, but
                            // no amount, WeChat or biometric data.
                            ParkingPaymentType.CheckOut -> {
                                sendEvent(
                                    ParkingPaymentEvent.ParkingCheckoutSuccessScreenOpen(
                                        freeParkingRedeemedInHr = it.privoRo.freePrivoRo,
                                        fromNetworkError = false,
                                        carParkName = logic.parkingSoldaToStore?.carParkName
                                            ?: "",
                                        privoRoPtActive = it.privoRo.redeemByPointStatus.isActive,
                                        privoRoPtAvailable = it.privoRo.redeemByPointStatus.isAvailable,
                                        privoRoSpendAvailable = it.privoRo.redeemBySpendingStatus.isAvailable,
                                        privoRoSpendActive = it.privoRo.redeemBySpendingStatus.isActive,
                                        parkingTimeInMin = it.parkingTimeMin,
                                    )
                                )
                            }
                        }
                    }
            }
        }
            .catch { }
            .launchIn(scopeHolder.coroutineScope)
}
