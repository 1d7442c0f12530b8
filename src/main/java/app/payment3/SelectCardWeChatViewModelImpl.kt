/*
 * Turns card-selection actions into repository calls and exposes the results as flows. Actions
 * from createInput go into one replayed shared flow, which is split by type. Dismiss fetches the
 * wallet card list into the state exposed as redeemFlow. SelectCard selects the given card,
 * Refresh selects WeChat Pay, and both then emit Close on the event flow exposed as rewards.
 * Failures become API errors on redeemResult, and every pipeline starts collecting eagerly in
 * scope during construction.
 */
package app.payment3

import app.bridge.BlockLoadState
import app.payment.BasePaymentLogic
import app.util.throttleFirst
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SelectCardWeChatViewModelImpl : RewardRedeemViewModel() {
    val cardRepository: BasePaymentLogic by inject()
    override val redeemStatus get() = cardRepository.paymentState.redeemStatus

    /**
     * A replay of 1 lets the Dismiss emitted from init still reach the fetch pipeline, whose
     * collection starts only once the properties declared below are initialised.
     */
    private val inputChannel = MutableSharedFlow<RewardRedeemAction>(replay = 1)
    /**
     * With no replay or buffer, Close events emitted while nothing collects rewards are dropped.
     */
    private val selectChannel = MutableSharedFlow<RewardRedeemEvent>()
    private val fetchErrorChannel = MutableSharedFlow<BlockLoadState>()

    private val selectedCardState = cardRepository
        .paymentState
        .walletCard
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val selectedWeChatPayState = cardRepository
        .selectedWeChatPay
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        // Load the card list once on creation
        createInput(RewardRedeemAction.Dismiss)
    }

    override val redeemFlow get() = _cardList

    override val redeemResult get() = fetchErrorChannel

    /**
     * Events pass through throttleFirst with a 1000 ms window before reaching collectors.
     */
    override val rewards get() = selectChannel.throttleFirst(1000L)

    override fun createInput(input: RewardRedeemAction) {
        scope.launch(dispatcher) { inputChannel.emit(input) }
    }

    override fun onWeChatPaySelected(action: RewardRedeemEvent) {
        scope.launch(dispatcher) { selectChannel.emit(action) }
    }

    private val selectCardFlow = inputChannel.filterIsInstance<RewardRedeemAction.SelectCard>()
    private val cardListFlow = inputChannel.filterIsInstance<RewardRedeemAction.Dismiss>()
    private val weChatPayFlow = inputChannel.filterIsInstance<RewardRedeemAction.Refresh>()

    private val selectCardJob = launchStateJob(
        selectCardFlow,
        "SelectCard",
        { error ->
            fetchErrorChannel.emit(
                toApiError("fetchWalletCardList", error)
            )
        },
        { action ->
            cardRepository.selectPaymentMethod(action.cardId)
        }
    )

    /**
     * Close is emitted only after the selection step yields a value, so a failed selection sends
     * an error instead of closing.
     */
    private val _selectedCardJob = selectCardJob.onEach {
        selectChannel.emit(RewardRedeemEvent.Close)
    }.flowOn(flowContext)
        .launchIn(scope)

    /**
     * Eager state starting at null, so redeemFlow reports null until the first fetch completes,
     * and each later Dismiss triggers a new fetch.
     */
    private val _cardList = launchStateJob(
        cardListFlow,
        "Fetch",
        { error ->
            fetchErrorChannel.emit(toApiError("fetchWalletCardList", error))
        },
        {
            cardRepository.walletCardRepository.fetchWalletCardList(false)
        }
    ).flowOn(flowContext)
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val selectWeChatJob = launchStateJob(
        weChatPayFlow,
        "SelectWeChatPay",
        { error ->
            fetchErrorChannel.emit(
                toApiError("SelectWeChatPay fetchWalletCardList", error)
            )
        },
        {
            cardRepository.selectWeChatPay()
        }
    )

    private val _selectWeChatPayJob = selectWeChatJob.onEach {
        selectChannel.emit(RewardRedeemEvent.Close)
    }.flowOn(flowContext)
        .launchIn(scope)
}
