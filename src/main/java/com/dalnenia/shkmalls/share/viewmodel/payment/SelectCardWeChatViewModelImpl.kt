/*
 * Drives a screen where the user picks a saved card or WeChat Pay. The UI pushes events through
 * createInput and navigate, which emit them on the main dispatcher. Pipelines built at
 * construction filter input events by type, run payment logic inside loadingPageScope on the IO
 * dispatcher, and report failures on error. After a selection succeeds, they emit Exit. The init
 * block queues a Fetch so the card list loads at start.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class SelectCardWeChatViewModelImpl : SelectCardWeChatViewModel() {

    private val logic: BasePaymentLogic by inject()

    override val selectedCard
        get() = logic.getPaymentState().selectedCard

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not a SelectCardWeChatInput.
        input as SelectCardWeChatInput
        scopeHolder.launch(context = mainDispatcher) {
            _inputEvents.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as SelectCardWeChatNavigation
        scopeHolder.launch(context = mainDispatcher) {
            _navigationEvents.emit(request)
        }
    }

    /**
     * With a replay of one, pipelines that subscribe later, such as the WhileSubscribed card list,
     * still receive the last event, including the Fetch queued in init.
     */
    private val _inputEvents = MutableSharedFlow<SelectCardWeChatInput>(replay = 1)
    /**
     * There is no replay or buffer, so an Exit emitted while nothing collects navigate is dropped.
     */
    private val _navigationEvents = MutableSharedFlow<SelectCardWeChatNavigation>()
    private val _errorEvents = MutableSharedFlow<Output.Error>()

    /**
     * Navigation output passes through throttleFirst with a 1000 ms window.
     */
    override val navigate: Flow<SelectCardWeChatNavigation> get() = _navigationEvents.throttleFirst(1000L)

    override val error: MutableSharedFlow<Output.Error> get() = _errorEvents

    override val isShowWeChatPayment =
        logic.getPaymentState().isEnableWeChatPayment.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null)

    override val isSelectWeChat: StateFlow<Boolean> =
        logic.isSelectWeChat.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)

    /**
     * Initializers run in source order, so this block must come after _inputEvents is assigned.
     */
    init {
        createInput(SelectCardWeChatInput.Fetch)
    }

    /**
     * A successful card update is followed by an Exit navigation.
     */
    private val _selectedCardJob: Job = _inputEvents.filterIsInstance<SelectCardWeChatInput.SelectCard>()
        .loadingPageScope(
            "SelectCard",
            { _errorEvents.emit(toOutputErrorWithMessage("fetchWalletCardList", it)) },
            { logic.updateSelectedCard(it.id) }
        )
        .onEach { _navigationEvents.emit(SelectCardWeChatNavigation.Exit) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * The value stays null until the first fetch result arrives.
     */
    private val _cardList = _inputEvents.filterIsInstance<SelectCardWeChatInput.Fetch>()
        .loadingPageScope(
            "Fetch",
            { _errorEvents.emit(toOutputErrorWithMessage("fetchWalletCardList", it)) },
            { logic.cardListLogic.fetchWalletCardList(false) }
        )
        .flowOn(ioDispatcher)
        .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null)

    override val cardList
        get() = _cardList

    /**
     * This mirrors the card pipeline but selects WeChat Pay before exiting.
     */
    private val _selectWeChatPayJob: Job = _inputEvents.filterIsInstance<SelectCardWeChatInput.SelectWeChatPay>()
        .loadingPageScope(
            "SelectWeChatPay",
            { _errorEvents.emit(toOutputErrorWithMessage("SelectWeChatPay fetchWalletCardList", it)) },
            { logic.updateSelectWeChatPay() }
        )
        .onEach { _navigationEvents.emit(SelectCardWeChatNavigation.Exit) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

}
