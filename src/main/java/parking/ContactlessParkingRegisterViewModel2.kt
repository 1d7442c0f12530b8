/*
 * Holds the form state for registering a car for contactless parking and drives it from UI
 * actions. handleInput posts each action to inputChannel, and one collector per action type,
 * started in the init blocks on scopeHolder.scope, reacts to it. Those collectors write plate and
 * number edits into the shared form state of the injected ParkingRegisterFormLogic, load wallet
 * cards, and submit the registration. Results flow back through registerResult, cardState,
 * readyToSubmit, eventChannel and errorChannel, which the overridden properties expose to the UI.
 */
package parking

import app.bridge.BridgeInput
import app.bridge.BridgeRequest
import parking.ParkingFailure
import app.soldato.WalletCard
import app.parking2.ParkingRegisterFormLogic
import app.support.scope
import app.support.throttleFirst
import app.ui.layout.mapThrowable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ContactlessParkingRegisterViewModel2 : ContactlessParkingAddCarViewModel() {
    private val repositoryLazy = inject<ParkingRegisterFormLogic>()
    /**
     * replay = 1 means each collector started in init also receives the most recent action if one
     * was emitted before it subscribed.
     */
    val inputChannel = MutableSharedFlow<ContactlessParkingAction>(replay = 1)
    /**
     * There is no replay or buffer, so an event emitted while nothing collects addCarEvents is
     * dropped.
     */
    val eventChannel = MutableSharedFlow<ContactlessParkingEvent>()
    val errorChannel = MutableSharedFlow<ParkingFailure>()
    /**
     * null means no validation result is shown. Each plate edit resets it to null, and a rejected
     * submit sets it.
     */
    val registerResult = MutableStateFlow<CarPlateValidation?>(null)

    init {
        // A state flow is created here but never kept.
        MutableStateFlow<Any?>(null)
    }

    val cardState = MutableStateFlow<ParkingStatus?>(null)
    val readyToSubmit = MutableStateFlow(false)
    private val fieldFocus = MutableStateFlow(false)

    init {
        // Mirrors the repository's submit readiness; failures are reported on the error channel.
        flowOf(ContactlessParkingAction.Cancel).flatMapLatest {
            repository.isReadyToSubmit.catch { throwable ->
                errorChannel.emit(ParkingFailure(throwable.message ?: "unknown exception when handle commit"))
            }
        }.onEach {
            readyToSubmit.value = it
        }.launchIn(scopeHolder.scope)
    }

    /**
     * Exposed as blanketNumber. It starts at "" and fetches when first collected. If the fetch
     * throws, the throwable goes to mapThrowable and the value stays "". With WhileSubscribed,
     * resubscribing after all collectors leave fetches again.
     */
    private val picsUrlState = flowOf(ContactlessParkingAction.Cancel).flatMapLatest {
        flow {
            emit(repository.picsRepository.fetchPicsUrl())
        }.catch { throwable ->
            mapThrowable(throwable, "unknown exception when fetch pics url", viewModelName, store)
        }
    }.flowOn(ioDispatcher)
        .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), "")

    init {
        inputChannel.filterIsInstance<ContactlessParkingAction.UpdatePlate>().mapLatest {
            // Clearing the old result first hides a stale plate message as soon as the user edits.
            // The input is uppercased, so "ab12" is stored as "AB12". mapLatest drops an earlier
            // edit that is still emitting.
            registerResult.value = null
            repository.getFormState().carPlate.emit(it.input.uppercase())
        }.launchIn(scopeHolder.scope)

        inputChannel.filterIsInstance<ContactlessParkingAction.Back>().onEach {
            cardState.value = ParkingStatus.Loading
        }.flatMapLatest {
            flow {
                repository.loadWalletCards()
                emit(Unit)
            }.catch { throwable ->
                mapThrowable(throwable, "unknown exception when fetch default card", viewModelName, store)
            }.onCompletion {
                // onCompletion also runs after catch has handled an error or after cancellation,
                // so the Loading state always ends in Idle.
                cardState.value = ParkingStatus.Idle
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder.scope)

        inputChannel.filterIsInstance<ContactlessParkingAction.Submit>().throttleFirst(1000).onEach {
            cardState.value = ParkingStatus.Failed
        }.flatMapLatest {
            flow {
                // The registered result goes out as CompleteAddCarPlate. Only the two plate
                // exceptions set registerResult and then clear readyToSubmit.
                emit(repository.registerVehicle())
            }.onEach {
                eventChannel.emit(ContactlessParkingEvent.CompleteAddCarPlate(it))
            }.catch { throwable ->
                when (throwable) {
                    is ParkingRegisterFormLogic.InvalidCarPlateException -> {
                        registerResult.value = CarPlateValidation.InvalidPlate(throwable.message)
                    }
                    is ParkingRegisterFormLogic.CarPlateRegisteredException -> {
                        registerResult.value = CarPlateValidation.PlateAlreadyRegistered(throwable.message)
                    }
                    else -> {
                        store.e("confirmRegister", throwable.message.toString())
                        // Any other error is logged and Complete is emitted from a separate
                        // coroutine. The early return leaves readyToSubmit unchanged.
                        scopeHolder.scope.launch(mainDispatcher) {
                            eventChannel.emit(ContactlessParkingEvent.Complete)
                        }
                        return@catch
                    }
                }
                readyToSubmit.value = false
            }.onCompletion {
                // Done is set whether the submit succeeded, failed or was replaced by a newer
                // submit.
                cardState.value = ParkingStatus.Done
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder.scope)

        inputChannel.filterIsInstance<ContactlessParkingAction.UpdateOctopusNumber>().mapLatest {
            repository.getFormState().octopusNumber.emit(it.input)
        }.launchIn(scopeHolder.scope)

        inputChannel.filterIsInstance<ContactlessParkingAction.UpdateBlanketNumber>().mapLatest {
            repository.getFormState().octopusBlanketNumber.emit(it.input)
        }.launchIn(scopeHolder.scope)

        inputChannel.filterIsInstance<ContactlessParkingAction.UpdateOctopusFieldFocus>().mapLatest {
            fieldFocus.value = it.isFocus
        }.launchIn(scopeHolder.scope)
    }

    fun handleInput(action: BridgeInput) {
        // The cast throws ClassCastException for any BridgeInput that is not a
        // ContactlessParkingAction.
        handleInput(action as ContactlessParkingAction)
    }

    /**
     * Field edits and focus are emitted from an undispatched coroutine, so each reaches the shared
     * flow in call order and waits for buffer space instead of being dropped; other actions are
     * emitted from a coroutine on mainDispatcher.
     */
    private fun handleInput(action: ContactlessParkingAction) {
        if (action is ContactlessParkingAction.UpdateBlanketNumber ||
            action is ContactlessParkingAction.UpdateOctopusNumber ||
            action is ContactlessParkingAction.UpdateOctopusFieldFocus
        ) {
            scopeHolder.scope.launch(mainDispatcher, CoroutineStart.UNDISPATCHED) {
                inputChannel.emit(action)
            }
        } else {
            scopeHolder.scope.launch(mainDispatcher) {
                inputChannel.emit(action)
            }
        }
    }

    override val events: SharedFlow<ParkingFailure>
        get() = errorChannel

    override val plateNumber: StateFlow<String>
        get() = repositoryLazy.value.getFormState().octopusBlanketNumber

    override val octopusNumber: StateFlow<String>
        get() = repositoryLazy.value.getFormState().octopusNumber

    /**
     * This returns the mutable carPlate flow itself, so a write through it does not go through the
     * UpdatePlate handler and is not uppercased.
     */
    override val focusState: MutableStateFlow<String>
        get() = repositoryLazy.value.getFormState().carPlate

    override val warningState: StateFlow<ParkingStatus?>
        get() = cardState

    override val addCarEvents: Flow<ContactlessParkingEvent>
        get() = eventChannel.throttleFirst(1000)

    /**
     * Each read builds a new combined flow stateIn'd on scopeHolder.scope. It holds null until it
     * is collected. For example, octopus "123", blanket "456" and focus true give (("123", "456"),
     * true).
     */
    override val registerState
        get() = repositoryLazy.value.getFormState().octopusNumber.combine(
            repositoryLazy.value.getFormState().octopusBlanketNumber
        ) { octopus, plate ->
            octopus to plate
        }.combine(fieldFocus) { (octopus, plate), focus ->
            octopus to plate to focus
        }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)

    override val blanketNumber: StateFlow<String>
        get() = picsUrlState

    override val parkingDetails: StateFlow<WalletCard>
        get() = repositoryLazy.value.getFormState().defaultCard

    override val validation: StateFlow<CarPlateValidation?>
        get() = registerResult

    override val screenState: MutableStateFlow<Boolean>
        get() = readyToSubmit

    /**
     * Koin resolves this on first access, and that access comes from the init blocks during
     * construction.
     */
    val repository: ParkingRegisterFormLogic get() = repositoryLazy.value

    fun handleAction(action: BridgeRequest) {
        // The cast throws for any BridgeRequest that is not a ContactlessParkingEvent.
        handleAction(action as ContactlessParkingEvent)
    }

    private fun handleAction(action: ContactlessParkingEvent) {
        // Events posted here share eventChannel with submit results, so both pass through the same
        // throttleFirst(1000) in addCarEvents.
        scopeHolder.scope.launch(mainDispatcher) {
            eventChannel.emit(action)
        }
    }
}
