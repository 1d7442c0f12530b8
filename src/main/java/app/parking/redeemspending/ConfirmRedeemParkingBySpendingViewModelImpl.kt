/*
 * Turns actions queued through createInput into screen state and one-shot effects. Fetch actions
 * read two URLs from the injected logic and store them in two state flows, and failures go to the
 * error flow. Confirm actions run confirmRedeemParking and become success or failure effects. Both
 * pipelines start in init, run on ioDispatcher and live in the extracted scope, and every emission
 * into a shared flow is launched on mainDispatcher.
 */
package app.parking.redeemspending

import app.common.BlockLoadState
import app.imaging.debounce
import app.imaging.extractScope
import app.imaging.transformWithCatch
import app.parking2.RedeemParkingUrlLogic
import app.parking2.toHoursToRedeemState
import app.parking3.PrivoRoException
import app.parking3.RedeemError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ConfirmRedeemParkingBySpendingViewModelImpl : RedeemViewModel() {
    private val lazyModel by inject<RedeemParkingUrlLogic>() // 注入
    private val navigationChannel = MutableSharedFlow<RedeemEffect>()
    /**
     * The 3 is the replay count, so a collector that subscribes late still receives up to the
     * three most recent actions.
     */
    private val inputChannel = MutableSharedFlow<RedeemAction>(3)
    /**
     * With no replay or buffer, an error emitted while nobody collects state is dropped.
     */
    private val errorChannel = MutableSharedFlow<BlockLoadState>()
    private val titleState = MutableStateFlow("")
    private val messageState = MutableStateFlow("")

    init {
        inputChannel.filterIsInstance<RedeemAction.Fetch>().transformWithCatch(
            catch = { error ->
                errorChannel.emit(toApiError("ConfirmRedeemParkingBySpendingInput.Fetch", error))
            },
            transform = {
                val (tncUrl, picsUrl) = lazyModel.lazyModel.value.getState()
                RedeemParkingUrlLogic.FetchUrlDisplayModel(tncUrl, picsUrl)
            }
        ).onEach { fetchUrl ->
            titleState.value = fetchUrl.tncUrl
            messageState.value = fetchUrl.picsUrl
        }.flowOn(ioDispatcher).launchIn(scope.extractScope())

        // A failure becomes a RedeemFailEffect rather than an error state, so state carries only
        // Fetch errors.
        mapWithCatch(
            inputChannel.filterIsInstance<RedeemAction.Confirm>().debounce(1000L),
            {
                // A PrivoRoException already holds a RedeemError, which is passed on unchanged.
                if (it is PrivoRoException) {
                    navigate(RedeemEffect.RedeemFailEffect(it.error))
                } else {
                    // Anything other than a PrivoRoException becomes an UnknownError that
                    // keeps the parsed errors and message.
                    val (errors, message) = parseError(it)
                    navigate(RedeemEffect.RedeemFailEffect(RedeemError.UnknownError(errors, message)))
                }
            },
            { lazyModel.confirmRedeemParking() }
        ).onEach { (durationInMillis, parkingStartTime) ->
            navigate(RedeemEffect.RedeemSuccessEffect(durationInMillis, parkingStartTime))
        }.flowOn(ioDispatcher).launchIn(scope.extractScope())
    }

    override val state: Flow<BlockLoadState>
        get() = errorChannel

    /**
     * Built on first read and shared afterwards. It starts one eager stateIn in the scope, which
     * holds null until the first mapped value arrives.
     */
    override val events: StateFlow<Int?> by lazy {
        lazyModel.spendingModel.giftState.toHoursToRedeemState().stateIn(
            scope.extractScope(),
            SharingStarted.Eagerly,
            null
        )
    }

    /**
     * Effects pass through the same 1000L debounce helper as Confirm actions.
     */
    override val effects: Flow<RedeemEffect>
        get() = navigationChannel.debounce(1000L)

    /**
     * loading exposes the picsUrl written by Fetch, and errorMessage below exposes the tncUrl.
     */
    override val loading: StateFlow<String>
        get() = messageState

    override val errorMessage: StateFlow<String>
        get() = titleState

    /**
     * Each call launches its own coroutine, so createInput returns before the action is emitted.
     */
    override fun createInput(input: RedeemAction) {
        scope.extractScope().launch(mainDispatcher) { inputChannel.emit(input) }
    }

    private fun navigate(effect: RedeemEffect) {
        scope.extractScope().launch(mainDispatcher) { navigationChannel.emit(effect) }
    }
}
