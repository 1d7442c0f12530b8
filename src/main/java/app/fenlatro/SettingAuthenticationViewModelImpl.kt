/*
 * Drives a settings screen for biometric authentication and a payment PIN by splitting one shared
 * intent flow into typed streams in init and wiring each stream to the settings use case or to
 * outgoing events. A fetch intent publishes Disabled when biometrics are unsupported, otherwise
 * Enabled, and then requests the current state; toggle intents switch biometrics on or off; the
 * two click intents become events. The nested Flow classes are cold filters: each collect
 * subscribes to its source and forwards only matching values. Every pipeline is launched in the
 * view model's coroutine scope.
 */
package app.fenlatro

import app.bridge.handleBridgeError
import app.logic.MemberDataLogic
import app.setting.SettingUseCase
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get

internal class SettingAuthenticationViewModelImpl : PaymentPinViewModel(){

    /**
     * Each read goes through the lazy use case, so the first access of either property triggers
     * the Koin lookup.
     */
    override val paymentPins: StateFlow<List<PaymentPreferenceState>>
        get() = repository.ShowBiometricsPreference

    private val repository: SettingUseCase
        get() = repositoryLazy.value

    /**
     * The default lazy resolves the use case once, on first use, and reuses that instance
     * afterwards.
     */
    private val repositoryLazy = lazy {
        get<SettingUseCase>()
    }

    init {
        StateTypeFilterFlow(intents)
            .onEach {
                // Reads the lazy property once per intent and reuses it for both calls below.
                val repository = repository
                val enable=it.isBiometricSupported
                // For example, unsupported gives Disabled whatever the authenticated flag says,
                // while supported and authenticated with no member token gives Enabled(false).
                val check=if(!enable) PaymentPreferenceStatus.Disabled else
                    PaymentPreferenceStatus.Enabled(it.isBiometricAuthenticated && MemberDataLogic.hasTokenFor(repository.member().asCustomer().MoosendND2()))
                // Because onEach runs before the downstream operator receives the intent, the
                // preference is published before the fetch step below.
                repository.NotifyBiometricPreference.emit(check)
            }
            .flatMapCasePreviousAnd("fetchPaymentPinStatus", { handleBridgeError(it) }, {
                repository.GetBiometricAuthenticationState()
            })
            .flowOn(getIoRepository())
            .launchIn(viewModelScope.coroutineScope)

        // Enabling goes through the error-handling operator and the IO context.
        EnabledFilterFlow(ToggleEventFlow(intents))
            .flatMapCaseOnce({ handleBridgeError(it) }, {
                repository.SwitchBiometricsAuthentication(true)
            })
            .flowOn(getIoRepository())
            .launchIn(viewModelScope.coroutineScope)

        // Disabling calls the use case directly in onEach, without handleBridgeError or flowOn, so
        // it runs in the scope's own context.
        DisabledFilterFlow(ToggleStatusFlow(intents))
            .onEach {
                repository.SwitchBiometricsAuthentication(false)
            }.launchIn(viewModelScope.coroutineScope)

        PaymentPinFlow(intents)
            .onEach {
                // Forwards the click's hasValue as the new switch state.
                sendEvent(Intent2.SwitchPaymentPin( it.hasValue))
            }.launchIn(viewModelScope.coroutineScope)

        PaymentPreferenceFlow(intents)
            .onEach {
                sendEvent(Intent2.ClickPaymentPin)
            }.launchIn(viewModelScope.coroutineScope)

        // Collects this flow with no per-item action, keeping it active for as long as the scope
        // lives.
        repository.isBiometricLoadFailure.launchIn(viewModelScope.coroutineScope)
        
    }
    
    

    // Pass on only the intents of one type from the shared intent flow.
    class StateTypeFilterFlow(private val source:Flow<Any?>):Flow<FetchBiometricState>{
        /**
         * Each collect wraps the given collector in a fresh filter, so concurrent collections
         * never share state.
         */
        override suspend fun collect(collector:FlowCollector<FetchBiometricState>){
            source.collect(StateTypeFilterCollector(collector))
        }
        class StateTypeFilterCollector(private val downstream:FlowCollector<FetchBiometricState>):FlowCollector<Any?>{
            override suspend fun emit(value:Any?){
                // The is check also smart-casts, so null and other intent types are dropped.
                if(value is FetchBiometricState) { downstream.emit(value) }
            }
        }
    }

    /**
     * Matches the same type as ToggleStatusFlow; each feeds its own pipeline and collects the
     * intents separately.
     */
    class ToggleEventFlow(private val source:Flow<Any?>):Flow<SwitchingBiometric>{
        override suspend fun collect(collector:FlowCollector<SwitchingBiometric>){
            source.collect(ToggleEventCollector(collector))
        }
        class ToggleEventCollector(private val downstream:FlowCollector<SwitchingBiometric>):FlowCollector<Any?>{
            override suspend fun emit(value:Any?){
                if(value is SwitchingBiometric) { downstream.emit(value) }
            }
        }
    }

    class ToggleStatusFlow(private val source:Flow<Any?>):Flow<SwitchingBiometric>{
        override suspend fun collect(collector:FlowCollector<SwitchingBiometric>){
            source.collect(ToggleStatusCollector(collector))
        }
        class ToggleStatusCollector(private val downstream:FlowCollector<SwitchingBiometric>):FlowCollector<Any?>{
            override suspend fun emit(value:Any?){
                if(value is SwitchingBiometric) { downstream.emit(value) }
            }
        }
    }

    class PaymentPinFlow(private val source:Flow<Any?>):Flow<ClickPaymentPin>{
        override suspend fun collect(collector:FlowCollector<ClickPaymentPin>){
            source.collect(PaymentPinCollector(collector))
        }
        class PaymentPinCollector(private val downstream:FlowCollector<ClickPaymentPin>):FlowCollector<Any?>{
            override suspend fun emit(value:Any?){
                if(value is ClickPaymentPin) { downstream.emit(value) }
            }
        }
    }

    class PaymentPreferenceFlow(private val source:Flow<Any?>):Flow<ClickBiometricSetting>{
        override suspend fun collect(collector:FlowCollector<ClickBiometricSetting>){
            source.collect(PaymentPreferenceCollector(collector))
        }
        class PaymentPreferenceCollector(private val downstream:FlowCollector<ClickBiometricSetting>):FlowCollector<Any?>{
            override suspend fun emit(value:Any?){
                if(value is ClickBiometricSetting) { downstream.emit(value) }
            }
        }
    }

    /**
     * Takes only a ToggleEventFlow and forwards toggles whose isActive is true.
     */
    class EnabledFilterFlow(private val source:ToggleEventFlow):Flow<SwitchingBiometric>{
        override suspend fun collect(collector:FlowCollector<SwitchingBiometric>){
            source.collect(EnabledFilterCollector(collector))
        }
        class EnabledFilterCollector(private val downstream:FlowCollector<SwitchingBiometric>):FlowCollector<SwitchingBiometric>{
            override suspend fun emit(value:SwitchingBiometric){
                if(value.isActive) { downstream.emit(value) }
            }
        }
    }

    class DisabledFilterFlow(private val source:ToggleStatusFlow):Flow<SwitchingBiometric>{
        override suspend fun collect(collector:FlowCollector<SwitchingBiometric>){
            source.collect(DisabledFilterCollector(collector))
        }
        class DisabledFilterCollector(private val downstream:FlowCollector<SwitchingBiometric>):FlowCollector<SwitchingBiometric>{
            override suspend fun emit(value:SwitchingBiometric){
                // The complement of EnabledFilterCollector: a toggle with isActive false reaches
                // only this path, one with true only the enabling path.
                if(!value.isActive) { downstream.emit(value) }
            }
        }
    }
}
