/*
 * Turns login-tab input events into auto-pay navigation events and error states. createInput feeds
 * inputChannel; each LoginTabEventNone, for a logged-in user, fetches the auto-pay status and
 * pushes it onto navigationChannel, which navigate also feeds. autoPayEvents debounces that stream
 * and lets dismiss through only when logged in. Failures surface on autoPayState, and
 * isAutoPayEnabled reads a stored flag.
 */
package app.login4

import app.bridge.BlockLoadState
import app.logic.UserLogic
import app.pribeza.ServiceLocator
import app.preferences.PreferenceManager
import app.support.extractScope
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

class ParkingViewModelImpl : LoginTabState() {
    private val configLazy = lazy { get<UserLogic>() }
    private val paymentLazy = lazy { get<ServiceLocator>() }

    /**
     * Replays the last six events, so a subscriber that starts after createInput was called still
     * receives them.
     */
    private val inputChannel = MutableSharedFlow<LoginTabEvent>(replay = 6)
    private val navigationChannel = MutableSharedFlow<AutoPayEventType>()
    private val errorChannel = MutableSharedFlow<BlockLoadState>()

    init {
        inputChannel
            .filterIsInstance<LoginTabEvent.ChangeTab>()
            .map { it.tab }
            .stateIn(scope = scopeHolder.extractScope(), started = SharingStarted.Eagerly, initialValue = null)

        // Each LoginTabEventNone triggers the status fetch below; anything thrown is converted by
        // mapError and published on errorChannel, which autoPayState exposes.
        handleRequest(
            inputChannel.filterIsInstance<LoginTabEvent.LoginTabEventNone>(),
            "fetchAutoPayState",
            { throwable ->
                errorChannel.emit(mapError(throwable))
            },
            onSuccess@{
                //проверка на авторизацию
                val isSignIn = configLazy.value.isLoggedIn()
                // A signed-out user gets neither a navigation event nor an error; the request just
                // ends here.
                if (!isSignIn) return@onSuccess

                val paymentController = paymentLazy.value
                val mainPageState = paymentController.lazyHealthService.value
                val parkingInfo = mainPageState.fetchAutoPayStatus()
                // Emitted from a new coroutine, so the request handler does not wait on
                // navigationChannel subscribers.
                scopeHolder.extractScope().launch(launchDispatcher()) {
                    navigationChannel.emit(
                        AutoPayEventType.AutoPayEvent(parkingInfo)
                    )
                }
            }
        )
            .flowOn(flowDispatcher())
            .launchIn(scope = scopeHolder.extractScope())
    }

    override val autoPayState: MutableSharedFlow<BlockLoadState>
        get() = errorChannel

    //Задержка 1С
    override val autoPayEvents: Flow<AutoPayEventType> = navigationChannel
        .debounce(1000L)
        .flatMapLatest { type ->
            flow<AutoPayEventType> {
                when (type) {
                    is AutoPayEventType.AutoPayEventDismiss -> {
                        // Without login, a RequiredLoginError goes to autoPayState and the dismiss
                        // never reaches autoPayEvents.
                        val isSignIn = configLazy.value.isLoggedIn()
                        if (!isSignIn) {
                            errorChannel.emit(RequiredLoginError())
                            return@flow
                        }
                        emit(type)
                    }

                    else -> {
                        emit(type)
                    }
                }
            }
        }

    override val isAutoPayEnabled: Boolean
        get() {
            // creates the settings holder if it does not exist yet
            paymentLazy.value.lazyParkingSettings.value
            val preferences = PreferenceManager.instance
            val key = PreferenceManager.PreferenceKey.IsParkingStatusKey.key
            var value: Boolean? = null
            try {
                // The type is fixed to Boolean, so only the getBooleanOrNull branch assigns value.
                val type: KClass<*> = Boolean::class
                when (type) {
                    String::class -> preferences.settings.getStringOrNull(key)
                    Int::class -> preferences.settings.getIntOrNull(key)
                    Long::class -> preferences.settings.getLongOrNull(key)
                    Float::class -> preferences.settings.getFloatOrNull(key)
                    Double::class -> preferences.settings.getDoubleOrNull(key)
                    Boolean::class -> value = preferences.settings.getBooleanOrNull(key)
                    else -> println("Unsupported type: ${Boolean::class.simpleName}")
                }
            } catch (e: Exception) {
                println("Error get value<$key>:  $e")
            }
            // A missing key, a null read or a caught exception all give false.
            return value ?: false
        }


    override fun createInput(input: LoginTabEvent) {
        scopeHolder.extractScope()
            .launch(launchDispatcher()) {
                inputChannel.emit(input)
            }
    }

    override fun navigate(request: AutoPayEventType) {
        scopeHolder.extractScope()
            .launch(launchDispatcher()) {
                // navigationChannel has no replay or buffer, so requests sent while autoPayEvents
                // is not collected are dropped.
                navigationChannel.emit(request)
            }
    }
}
