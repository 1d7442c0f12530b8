/*
 * Loads the partner list when created and forwards navigation requests as debounced intents. The
 * init block emits a PartnerDetailModule into a replaying input flow, and the flow returned by
 * observeTagged, given a fetch through PartnerListLogic and an error logger, is collected with
 * each value stored in effects.
 */
package app.partner

import app.base.BridgeRequest
import app.logic.PartnerListLogic
import app.repository.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * パートナー一覧画面のViewModel実装
 */
class PartnerListViewModelImpl() : PartnerDetailState() {

    private val repository: PartnerListLogic by inject()

    /**
     * replay = 1 keeps the startup value for the collector that subscribes after the emit is
     * launched.
     */
    private val inputChannel: MutableSharedFlow<PartnerDetailModule> =
        MutableSharedFlow(replay = 1)

    private val inputChannel2: MutableSharedFlow<Intent2> =
        MutableSharedFlow()

    override val state: MutableSharedFlow<Any> =
        MutableSharedFlow()

    /**
     * Only an intent followed by a one-second pause passes; quicker successors replace it.
     */
    override val intents: Flow<Intent2>
        get() = inputChannel2.debounce(1000)

    override val effects: MutableStateFlow<List<Any>> =
        MutableStateFlow(emptyList())


    fun navigate(intent: BridgeRequest) {
        extractScope().launch(mainRepository) {
            // A request that is not an Intent2 throws ClassCastException; with no replay, intents
            // emitted while nothing collects are dropped.
            inputChannel2.emit(intent as Intent2)
        }
    }

    init {

        extractScope().launch((mainRepository)) {
            inputChannel.emit(PartnerDetailModule)
        }


        inputChannel.filterIsInstance<PartnerDetailModule>().observeTagged(
            scopeType,
            configTag = { e ->
                if (e is ApiException.ApiResponseException) {
                    // Failures are only logged, with a fallback text when the message is null.
                    stateStore.logDebug(
                        viewModelName,
                        "----- log = ${(e.message ?: "unexpected Apiexception")}"
                    )
                } else stateStore.logDebug(
                    viewModelName,
                    "----- log = ${(e.message ?: "unknown exception when fetch")}"
                )
            },
            onFetch = {
                repository.fetchPartnerList()
            },
        ).onEach {
            // onEach sits before flowOn, so this assignment runs in the ioRepository context.
            effects.value = it
        }.flowOn(ioRepository).launchIn(extractScope())
    }

}
