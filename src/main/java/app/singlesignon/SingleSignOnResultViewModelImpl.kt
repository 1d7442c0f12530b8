/*
 * Turns single sign-on inputs into a terms fetch, data setup and back-navigation. Every input
 * passes through thirdPartyUrlFlow, and three collectors split it by type: two act on Init and one
 * on Back. Failures in any of them are passed to mapThrowable instead of ending the collector.
 * uiStateFlow is shared: it is set to Open when a terms fetch starts and to Close when that fetch
 * ends.
 */
package app.singlesignon

import app.errors.FrontEndException
import app.errors.GeneralErrorCode
import app.ui.layout.mapThrowable
import singlesignon.logic.SingleSignOnLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SingleSignOnResultViewModelImpl : ThirdPartyState() {

    /**
     * Resolved on the first .value access, so every flow below shares one SingleSignOnLogic
     * instance.
     */
    private val repositoryLazy : Lazy<SingleSignOnLogic> = inject()

    // SharedFlow
    override val thirdPartyUrlFlow = MutableSharedFlow<BridgeInput>(replay = 2)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    override val navigationFlow = MutableSharedFlow<ThirdPartyState.ThirdPartyCallback>()

    // StateFlow
    override val uiStateFlow = MutableStateFlow<ThirdPartyEffect?>(null)
    /**
     * transformLatest cancels a running fetch when a new Init arrives. onCompletion still runs on
     * that cancellation, so the UI goes Close and then Open again. Eagerly collects as soon as the
     * scope exists, and the value stays null until the first fetch returns. After a caught
     * failure, the previous value is kept.
     */
    override val resultUrlState: StateFlow<String?> = thirdPartyUrlFlow
        .filterIsInstance<ThirdPartyAction.Init>()
        .transformLatest {
            emitAll(flow { emit(repositoryLazy.value.fetchTnc()) }
                .onStart {uiStateFlow.value =  ThirdPartyEffect.Open }
                .catch {
                    mapThrowable(
                        it,
                        "unknown unexpected failure while fetch SSO Tnc",
                        viewModelName,
                        stateStore
                    )
                }
                .onCompletion { uiStateFlow.value =  ThirdPartyEffect.Close })
        }
        .flowOn(ioRepository)
        .stateIn(
            extractScope(scopeHolder),
            SharingStarted.Eagerly,
            null
        )

    /**
     * This is a getter, so each read goes back to the data store and never caches.
     */
    override val buttonState get() = repositoryLazy.value.dataStore.value.thirdPartyAppName

    /**
     * Replay of 2 lets these collectors, started after resultUrlState, still receive the last two
     * inputs. Nothing here orders setupData relative to fetchTnc.
     */
    init {
        // Init and prepare the data we needed
        thirdPartyUrlFlow
            .filterIsInstance<ThirdPartyAction.Init>()
            .transformLatest {action ->
                emitAll(flow { repositoryLazy.value.setupData(action.thirdPartyAppName,action.formattedCallbackUrl)
                    // The Unit is never used. Wrapping the call in a flow lets catch route its
                    // failure.
                    emit(Unit)}
                    .catch {
                        mapThrowable(
                            it,
                            "unknown unexpected failure while setup data",
                            viewModelName,
                            stateStore
                        )
                    })
            }.launchIn(extractScope(scopeHolder))

        // Navigate back and provide event to ui
        thirdPartyUrlFlow
            .filterIsInstance<ThirdPartyAction.Back>()
            .debounce(1000)
            .transformLatest {
                // With debounce, rapid Backs collapse to the last one: taps at 0 ms and 400 ms
                // give one navigation at about 1400 ms. A missing URL throws into catch below.
                emitAll(flow {
                    emit(repositoryLazy.value.dataStore.value.ssoBackThirdPartyUrl.value
                        ?: throw FrontEndException(
                            "missing ssoBackThirdPartyUrl",
                            GeneralErrorCode.GeneralErrorM
                        )
                    )
                }
                    .onEach {
                        // This is launched in the scope, not as a child of transformLatest, so a
                        // later Back does not cancel a navigation already started.
                        extractScope(scopeHolder).launch(mainRepository) {
                            singleSignOnNavigateCoroutine(callbackActions = navigationFlow,
                                ThirdPartyState.ThirdPartyCallback.ThirdPartyApp(it))
                        }
                    }
                    .catch {
                        mapThrowable(
                            it,
                            "unknown unexpected failure while navigate",
                            viewModelName,
                            stateStore
                        )
                    }
                )
            }
            .launchIn(extractScope(scopeHolder))
    }

    override fun handleInput(input: BridgeInput) {
        // Input must be a ThirdPartyAction, or the cast fails inside this coroutine.
        extractScope(scopeHolder).launch(mainRepository) {
            singleSignOnCreateInputCoroutine(input as ThirdPartyAction, thirdPartyUrlFlow)
        }
    }
}
