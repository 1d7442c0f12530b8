/*
 * Runs an account-deletion confirmation screen. handleInput sends password and reason entries to
 * one shared flow and all other intents to another, and collectors started in init copy them into
 * state or react to them. canDeleteState allows a submit only when the stored password is
 * non-empty. A submit that passes the debounce and that check calls the injected deletion use case
 * with the stored password and reason. It shows loading, turns an invalid-password failure into a
 * warning and other failures into error events, and emits a success effect only when deletion
 * returns normally.
 */
package app.fenlatro

import app.setting.DeleteAccountLogic
import app.settings.SettingEvent
import app.settings.SettingEvent.OthersEvent
import app.settings.SettingEvent.SettingEventBack
import app.settings.SettingEvent.SettingEventHome
import app.settings.SettingEvent.SettingEventReset
import app.settings.SettingEvent.SettingEventRefresh
import app.settings.SettingEvent.SettingEventSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

internal class SettingDeleteAccountConfirmationViewModelImpl : SettingsViewModel() {

    /**
     * A replay of one keeps the latest entry for any collector that subscribes later.
     */
    private val passwordInputEvents = MutableSharedFlow<Intent2>(1)
    private val actionEvents = MutableSharedFlow<Intent2>(2)
    private val navigationEvents = MutableSharedFlow<Effect>(2)

    private val deleteAccountUseCase: DeleteAccountLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val passwordState = MutableStateFlow<String?>(null)
    private val reasonState = MutableStateFlow<SettingEvent?>(null)
    private val deleteResultState = MutableStateFlow<Warning?>(null)
    private val sideEffectState = MutableStateFlow<Event2?>(null)
    /**
     * With no replay and no buffer, an error emitted while nothing collects is dropped.
     */
    private val errorEvents = MutableSharedFlow<BridgeError>(0)

    private val canDeleteState: StateFlow<Boolean>

    override fun getReasons(): List<SettingEvent> {
        // resolves the injected use case before the reasons are listed
        deleteAccountUseCase
        return listOf(SettingEventRefresh, SettingEventSave, SettingEventHome, SettingEventReset, SettingEventBack, OthersEvent(""))
    }

    override fun getStateFlow(): Flow<Effect> = navigationEvents

    override fun getEventFlow(): MutableSharedFlow<BridgeError> = errorEvents

    override fun getSideEffectFlow(): MutableStateFlow<Event2?> = sideEffectState

    /**
     * Exposes the deletion warning state, not the typed password.
     */
    override fun getPasswordState(): StateFlow<Warning?> = deleteResultState

    /**
     * Exposes the submit-enabled flag.
     */
    override fun getNavigationFlow(): StateFlow<Boolean> = canDeleteState

    init {
        passwordInputEvents.filterIsInstance<Intent2.InputPassword>().onEach { passwordState.value = it.password }.launchIn(scopeHolder.fromActivity())
        passwordInputEvents.filterIsInstance<Intent2.ClickReason>().onEach { reasonState.value = it.reason }.launchIn(scopeHolder.fromActivity())

        actionEvents.filterIsInstance<Intent2.ClickBack>()
            .onEach {
                navigationEvents.emit(Effect.NavigateBack)
            }
            .launchIn(scopeHolder.fromActivity())


        // A null or empty password maps to false and "abc" maps to true. Eager sharing starts at
        // once, with false as the initial value.
        canDeleteState = passwordState.map {
            !it.isNullOrEmpty()
        }.stateIn(scopeHolder.fromActivity(), SharingStarted.Eagerly, false)


        // Only the last submit of a burst gets through, once one second passes with no newer
        // submit. The filter reads the flag at that moment, and flatMapLatest cancels a running
        // deletion when a newer submit passes.
        actionEvents.filterIsInstance<Intent2.ClickSubmit>()
            .debounce(1000L)
            .filter { canDeleteState.value }
            .flatMapLatest {
                deleteFlow()
                    .onStart {
                        sideEffectState.value = Event2.ShowLoading
                    }
                    .catch { error ->
                        when (error) {
                            is DeleteAccountLogic.DeleteAccountException.InvalidPasswordException -> deleteResultState.value = Warning.InvalidPasswordWarning(error.message)
                            else -> {
                                // Failures other than an invalid password are wrapped with the
                                // view model's name and state store before being sent to the error
                                // stream.
                                errorEvents.emit(mapThrowable(error, "deleteAccount fail", viewModelName, getStateStore()))
                            }
                        }
                    }
                    .onCompletion {
                        // This runs after success, after a caught failure, or after cancellation,
                        // so the side effect is set in every case.
                        sideEffectState.value = Event2.NavigateBack
                    }
                    .flowOn(flowContext())
            }
            .onEach {
                // Reached only when deleteFlow emits, which happens after deleteAccount returns
                // without throwing.
                navigationEvents.emit(Effect.ShowSuccess)
            }
            .launchIn(scopeHolder.fromActivity())
    }

    private fun deleteFlow() = flow {
        deleteAccountUseCase.deleteAccount(passwordState.value, reasonState.value)
        emit(Unit)
    }

    override fun handleInput(input: BridgeInput) {
        // An input that is not an Intent2 throws ClassCastException here, before anything is
        // launched.
        val intent = input as Intent2
        scopeHolder.fromActivity().launch(launchContext()) {
            when (intent) {
                is Intent2.InputPassword, is Intent2.ClickReason -> passwordInputEvents.emit(intent)
                else -> actionEvents.emit(intent)
            }
        }
    }
}
