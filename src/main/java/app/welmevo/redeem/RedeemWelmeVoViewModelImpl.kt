/*
 * Drives a points-redemption screen by turning user input events into validation errors,
 * analytics, a help-page navigation and a payment QR code request, all through coroutine flows
 * wired up in init. One shared input stream carries three kinds of event, and separate collectors
 * filter it by type, so the clearing, number-update and confirm paths run independently in scope.
 * The latest amount and balance set the maximum and balance state and re-seed the input with 10,
 * which is then checked against that maximum. The confirm path reads the number stored by the
 * update path, so without a prior accepted update it requests a code for 0. Results leave through
 * the overridden properties, each a direct view of one backing flow.
 */
package app.welmevo.redeem

import app.analytics4.WelmeVoEvent
import app.bridge.BlockLoadState
import app.config3.BuildConfig
import app.config3.Language
import app.flow2.parseUrl
import app.logic.PointBalanceFlowLambda
import app.logic.WelmeVoRedeemLogic
import app.logic.RedemptionException
import app.logic.SessionEventObserver
import app.points.WelmeVoInvalidMessage
import app.ui.layout.LogEvent
import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

internal class RedeemWelmeVoViewModelImpl(
    viewModelName: String
) : PointFlowModel() {

    /**
     * Resolved under a lock on first access, so the first use in init creates it with
     * viewModelName.
     */
    private val useCase: WelmeVoRedeemLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(viewModelName)
    }

    /**
     * Created lazily on the first onEvent call, receiving this view model as its injection
     * parameter.
     */
    private val paymentRepo: SessionEventObserver by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this@RedeemWelmeVoViewModelImpl)
    }

    /**
     * A replay of 3 lets collectors that subscribe after an emission, such as the type-filtered
     * collectors below, still receive the latest events, including the UpdateNumberInput(10) seed.
     */
    private val numberInputEvents = MutableSharedFlow<UpdateInput>(3)

    /**
     * With no replay, a QR code emitted while nothing collects detailFlow is not kept.
     */
    private val qrcodeEvents = MutableSharedFlow<OpenAction>()

    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    /**
     * Holds the current validation error; null means the last check passed or the exception had no
     * message.
     */
    private val numberInputErrorState = MutableStateFlow<PointCheck?>(null)

    private val dialogState = MutableStateFlow<ScreenEvent?>(null)

    private val pointsState = MutableStateFlow(0)

    private val maxAmountState = MutableStateFlow(0)

    private val delayState = MutableStateFlow(value = 0L)

    /**
     * Last input within the 7-digit limit; the confirm path reads it when fetching the QR code.
     */
    private val numberState = MutableStateFlow(value = 0)


    init{
        // Fires on every welmeVoFlow emission and reports whether the amount is above 10.
        combine(flowOf(true), useCase.welmeVoFlow) { _: Boolean, welmeVo: Int? ->
            sendEvent(WelmeVoEvent.WelmeVoScreenOpen(useCase.currentPageName(), (welmeVo ?: 0) > 10))
        }.launchIn(scope = scope)

        useCase.welmeVoFlow.mapLatest {
            it != null && it > 10
        }.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = false)

        combine(
            useCase.welmeVoFlow,
            useCase.memberService.value.userStore.memberFlow
                .mapLatest(PointBalanceFlowLambda(2, null))
        ) { a: Int?, b: Int? ->
            b?.let { pointsState.value = it }
            // A null from either source keeps the previous state, and combine emits only after
            // both sources have emitted once.
            a?.let { maxAmountState.value = it }
            // Re-validates against the new maximum by resetting the input to 10, the smallest
            // accepted value.
            numberInputEvents.emit(UpdateInput.UpdateNumberInput(10))
        }.launchIn(scope)

       // The 1000 ms debounce means only the last of several quick Cleared events opens the page.
       numberInputEvents.filterIsInstance<UpdateInput.Cleared>()
            .debounce(timeoutMillis = 1000)
            .onEach {
                val pointService = useCase.pointService.value
                pointService.get<BuildConfig>()
                // The language path segment defaults to English when none is stored, so SC gives a
                // path ending in sc/point-dollar.html.
                val url = "https://www.loyalty.example".parseUrl().appendPath(path = when (pointService.languageDataStore.languageFlow.value ?: Language.EN) {
                    Language.EN -> "en"
                    Language.SC -> "sc"
                    Language.TC -> "tc"
                }).appendPath(path = "point-dollar.html").build().toString()
                // Navigation runs in a new coroutine on mainDispatcher, not on the collecting
                // coroutine.
                scope.launch(mainDispatcher) {
                    redeemWelmeVoNavigate(this@RedeemWelmeVoViewModelImpl, OpenAction.InAppBrowser(url))
                }
            }.launchIn(scope)

        numberInputEvents.filterIsInstance<UpdateInput.UpdateNumberInput>()
            // ignore inputs with more than 7 digits
            .filter {
                // abs keeps the minus sign out of the count: -1234567 passes, while 12345678 is
                // dropped.
                abs(it.inputValue).toString().length <= 7
            }.onEach { value ->
                numberState.value = value.inputValue
                // Long arithmetic is needed because 9999999 * 250L = 2499999750, which exceeds
                // Int.MAX_VALUE.
                delayState.value = value.inputValue * 250L
            }
            .flatMapLatest { value ->
                flow {
                    // This stays 0 until welmeVoFlow emits a non-null value, so before that
                    // any entry of 10 or more reports insufficient points.
                    val maxAmount = maxAmountState.value
                    // With a maximum of 500, an input of 5 raises the minimum error, 600 the
                    // insufficient-points error, and 200 clears the error. flatMapLatest cancels
                    // the check for an older input when a newer one arrives.
                    if (value.inputValue < 10) {
                        throw RedemptionException.IsLessThanMinimumException()
                    } else if (value.inputValue > maxAmount) {
                        throw RedemptionException.InsufficientPointException()
                    } else {
                        emit(Unit)
                    }
                }.onEach {
                    numberInputErrorState.value = null
                }.catch { e ->
                    when (e) {
                        is RedemptionException.InsufficientPointException -> {
                            // If the exception has no message, the error state becomes null, so no
                            // error is shown.
                            numberInputErrorState.value = e.message?.let { PointCheck.IsInsufficientPoint(it) }
                            sendEvent(WelmeVoEvent.WelmeVoError(useCase.currentPageName(), WelmeVoInvalidMessage.OverBalance))
                        }

                        is RedemptionException.IsLessThanMinimumException -> {
                            numberInputErrorState.value =e.message?.let { PointCheck.IsLessThan10(it)}
                            sendEvent(WelmeVoEvent.WelmeVoError(useCase.currentPageName(), WelmeVoInvalidMessage.LessThanten))
                        }

                        else -> {
                            // Any other failure goes to the points stream as a mapped load state,
                            // not to the input error state.
                            errorEvents.emit(
                                mapThrowable(
                                    e,
                                    "unknown exception when update number input",
                                    logTag,
                                    stateStore
                                )
                            )
                        }
                    }
                }
            }
            .flowOn(ioRepository)
            .launchIn(scope)

        numberInputEvents.filterIsInstance<UpdateInput.Confirmed>()
            .debounce(timeoutMillis = 1000)
            .onEach {
                sendEvent(WelmeVoEvent.WelmeVoClickProceed(useCase.currentPageName()))
            }
            .flatMapLatest {
                flow {
                    // Uses numberState at fetch time, not a value carried by the Confirmed event.
                    emit(useCase.fetchPaymentQRcode(numberState.value))
                }
                    .onStart {
                        // Retry stays set while the request runs, and onCompletion replaces it
                        // with Dismiss whether the fetch succeeds, fails or is cancelled by a
                        // newer confirm.
                        dialogState.value = ScreenEvent.Retry
                    }.catch { e ->
                        errorEvents.emit(mapThrowable(e, "fetchPaymentQRcode", logTag, stateStore))
                    }.onCompletion {
                        dialogState.value = ScreenEvent.Dismiss
                    }}
            .flowOn(
                ioRepository)
            .onEach {
                // Runs in scope's context after flowOn, and suspends until every current
                // detailFlow collector has taken the value.
                qrcodeEvents.emit(
                    OpenAction.WelmeVoPaymentQRcode(
                        welmeVo = it.welmeVo,
                        expiryTimeStamp = it.expiryTimeStamp,
                        convertId = it.convertId,
                        qrCodeContent = it.qrCodeContent
                    )
                )
            }
            .launchIn(scope)
    }

    /**
     * Each read builds a new debounced flow, so a collector sees a QR code only if no other code
     * arrives within 1000 ms.
     */
    override val detailFlow: Flow<OpenAction>
        get() = qrcodeEvents.debounce(timeoutMillis = 1000)

    override val actions: StateFlow<PointCheck?>
        get() = numberInputErrorState

    /**
     * Exposes the delay derived from the last accepted input, which is the input times 250.
     */
    override val error: MutableStateFlow<Long>
        get() = delayState

    override val state: MutableStateFlow<Int>
        get() = maxAmountState

    override val message: MutableStateFlow<Int>
        get() = pointsState

    override val sideEffects: StateFlow<ScreenEvent?>
        get() = dialogState

    override val points: MutableSharedFlow<BlockLoadState>
        get() = errorEvents

    override val input: MutableStateFlow<Int>
        get() = numberState

    override fun onEvent(event: LogEvent) {
        paymentRepo.onEvent(event)
    }

    /**
     * Returns at once, because the input is handled in a new coroutine on mainDispatcher.
     */
    override fun handleInput(input: UpdateInput) {
        scope.launch(mainDispatcher) { redeemWelmeVoCreateInput(input) }
    }
}
