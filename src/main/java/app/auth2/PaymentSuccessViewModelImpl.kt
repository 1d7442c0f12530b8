package app.auth2

import app.analytics4.ParkingPaymentEvent
import app.analytics4.PaymentMethod
import app.parking2.KoinServiceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * View model for the payment success screen that turns incoming auth actions into state flows,
 * delayed navigation side effects and screen-open analytics events.
 */
class PaymentSuccessViewModelImpl : AuthViewModel() {
    /**
     * Has no replay, so a side effect emitted while nothing collects it is lost.
     */
    private val navigationEvents = MutableSharedFlow<AuthSideEffect>()
    /**
     * Replays the last three actions, so any collector that subscribes after an action was emitted
     * still receives up to three recent ones.
     */
    private val inputEvents = MutableSharedFlow<AuthAction>(replay = 3)
    /**
     * Resolved from Koin on first access, which happens inside the biometric mapping or the
     * analytics block rather than at construction.
     */
    private val paymentStore: KoinServiceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<KoinServiceHolder>()
    }
    /**
     * Stays null until the first InitData action arrives; it is assigned once in init.
     */
    private val _gracePeriodTime: StateFlow<Int?>


    override fun observeSideEffects(): Flow<AuthSideEffect> {
        // Only the last side effect within a one-second quiet window is delivered, and it arrives
        // a second late, so bursts collapse to one.
        return navigationEvents.debounce(1000)
    }

    override fun getConfig(): StateFlow<Int?> {
        return _gracePeriodTime
    }


    init {
        val scope = extractScope()

        // Repeated Reset actions within one second produce a single OpenSettings, and with the
        // debounce in observeSideEffects the effect reaches the screen about two seconds after the
        // last Reset.
        inputEvents
            .filterIsInstance<AuthAction.Reset>()
            .debounce(1000)
            .onEach {
                scope.launch(appDispatchers.main) {
                    navigationEvents.emit(AuthSideEffect.OpenSettings)
                }
            }.launchIn(scope)

        // Eager sharing starts collecting at construction, so an InitData sent before anyone
        // observes getConfig is not missed.
        _gracePeriodTime = inputEvents.filterIsInstance<AuthAction.InitData>().mapLatest { it.gracePeriodTime }
            .stateIn(scope, SharingStarted.Eagerly, null)

        val isBiometricEnabled =
            inputEvents.filterIsInstance<AuthAction.BiometricAuthentication>().mapLatest {
                // True only when biometrics are supported, the user authenticated, and the user
                // service holds a token for the profile's full name; otherwise false.
                it.isBiometricSupported && it.isBiometricAuthenticated && paymentStore.userService.value.hasTokenFor(
                    paymentStore.profileService.value.getFullName()
                )
            }.stateIn(scope, SharingStarted.Eagerly, null)

        // Holds the most recent PaymentType action, or null until one has been sent.
        val screenOpenState = inputEvents.filterIsInstance<AuthAction.PaymentType?>()
            .stateIn(scope, SharingStarted.Eagerly, null)

        // Sends the screen-open analytics event once both the payment type and the biometric state are known
        screenOpenState.combine(isBiometricEnabled) { openState, biometricState ->
            if (openState == null || biometricState == null) {
                // The block runs again whenever either state changes to a new value, so an event
                // is tracked for each such change once both are non-null.
                return@combine
            }
            // Without a current parking status no event is sent.
            val parkingStatus =
                paymentStore.getParkingDataStore()?.currentCarPlateParkingStatus
                    ?: return@combine


            // A null WeChat setting is reported as not selected.
            val isChecked = paymentStore.settingsService.value.isSelectedWeChat ?: false
            val privoRo = parkingStatus.privoRo
            val carParkName = paymentStore.getParkingDataStore()?.carParkName.orEmpty()
            val redeemByPointStatus = privoRo.redeemByPointStatus
            val redeemBySpendingStatus = privoRo.redeemBySpendingStatus

            when (openState.type) {
                PaymentType.PARKING -> {
                    // Falls back to 0 when the data store or its parking status is missing.
                    val itemPrice =
                        paymentStore.getParkingDataStore()
                            ?.currentCarPlateParkingStatus?.outstandingAmount ?: 0
                    val paymentMethod = PaymentMethod.Null
                    trackEvent(
                        ParkingPaymentEvent.ParkingPaymentSuccessScreenOpen(
                            freePrivoRo = privoRo.freePrivoRo,
                            carParkName = carParkName,
                            redeemByPointStatus = redeemByPointStatus.isActive,
                            redeemByPointAvailable = redeemByPointStatus.isAvailable,
                            redeemBySpendingAvailable = redeemBySpendingStatus.isAvailable,
                            redeemBySpendingStatus = redeemBySpendingStatus.isActive,
                            parkingTimeMin = parkingStatus.parkingTimeMin,
                            itemPrice = itemPrice,
                            isWeChatSelected = isChecked,
                            isBiometricEnabled = biometricState,
                        )
                    )
                }

                // The EV charging checkout event carries no price, WeChat or biometric fields.
                PaymentType.PARKING_EVC -> {
                    trackEvent(
                        ParkingPaymentEvent.ParkingCheckoutSuccessScreenOpen(
                            freePrivoRo = privoRo.freePrivoRo,
                            carParkName = carParkName,
                            redeemByPointStatus = redeemByPointStatus.isActive,
                            redeemByPointAvailable = redeemByPointStatus.isAvailable,
                            redeemBySpendingAvailable = redeemBySpendingStatus.isAvailable,
                            redeemBySpendingStatus = redeemBySpendingStatus.isActive,
                            parkingTimeMin = parkingStatus.parkingTimeMin,
                        )
                    )
                }
            }
        }.launchIn(scope)
    }

    /**
     * Any input that is not an AuthAction throws ClassCastException before anything is emitted.
     */
    fun createInput(input: BridgeInput) {
        val action = input as AuthAction
        extractScope().launch(appDispatchers.main) {
            inputEvents.emit(action)
        }
    }
}
