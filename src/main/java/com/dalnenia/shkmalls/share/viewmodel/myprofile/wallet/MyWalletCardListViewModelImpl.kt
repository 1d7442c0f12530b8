/*
 * Runs the wallet card list screen: UI events enter through createInput into a replaying shared
 * input stream, and one pipeline per input type, each built at construction and collected in
 * viewModelScope, handles only its own kind. The fetch, delete and set-default pipelines call the
 * injected logic, publish the resulting list to walletCardList, and drive the loading and error
 * streams that the screen observes. The click-delete and confirm-dialog pipelines share the
 * selected card through logic.walletCache. ClickDeleteCard must therefore come first for the later
 * confirm events to log anything, and ClickNo clears that selection.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListLoading
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListNavigation
import analytics.toOutputError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import card.CardInfo

class MyWalletCardListViewModelImpl : MyWalletCardListViewModel() {
    private val logic: MyWalletCardListLogic by inject()

    /**
     * The replay of 3 keeps recent inputs for collectors that subscribe later. This lets the Fetch
     * queued by init reach the fetch pipeline, even though that pipeline is built after init runs.
     */
    private val inputFlow = MutableSharedFlow<MyWalletCardListInput>(3)
    /**
     * There is no replay, so a navigation emitted while nothing collects navigate is lost.
     */
    private val navigationFlow = MutableSharedFlow<MyWalletCardListNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()
    /**
     * Null means no loading state has been set yet; because this is a StateFlow, emitting the
     * value it already holds notifies no one.
     */
    private val _uiLoading = MutableStateFlow<MyWalletCardListLoading?>(null)
    private val _walletCardList =
        MutableStateFlow<List<CardInfo>>(emptyList())

    /**
     * Kotlin runs initializers in declaration order, so this runs before the job properties below
     * exist; createInput only launches the emit, and the replay on inputFlow covers the gap.
     */
    init {
        createInput(MyWalletCardListInput.Fetch)
    }

    /**
     * flowOn places every operator above it, including the logic calls and sendEvent, on
     * ioDispatcher; launchIn keeps collecting until viewModelScope is cancelled.
     */
    private val _fetchJob: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.Fetch>()
        .onEach { _uiLoading.emit(MyWalletCardListLoading.BlockLoadingShow) }
        .flatMapLatestScope(
            onError = {
                _uiLoading.emit(MyWalletCardListLoading.BlockLoadingDismiss)
                errorFlow.emit(it.toOutputError("getList", screenName, errorMapper))
            }
        ) {
            flow {
                emit(logic.fetchWalletCardList(true))
            }
        }
        .onEach {
            _walletCardList.emit(it)
            _uiLoading.emit(MyWalletCardListLoading.BlockLoadingDismiss)
            // Reports whether the wallet holds any cards; for example, an empty list sends false.
            sendEvent(MyProfileEvent.MyWalletScreenOpen(it.isNotEmpty()))
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _deleteCardJob: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.DeleteCard>()
        .throttleFirst(1000L)
        .onEach {
            _uiLoading.emit(MyWalletCardListLoading.BlockLoadingShow)
            // This logs only when ClickDeleteCard has stored a selected card with a non-null
            // status.
            logic.walletCache.value.selectedCard?.cardStatus?.let {
                sendEvent(MyProfileEvent.CardDeleteConfirmClickConfirm(it))
            }
        }
        .flatMapLatestScope(
            onError = {
                _uiLoading.emit(MyWalletCardListLoading.BlockLoadingDismiss)
                errorFlow.emit(it.toOutputError("deleteCard", screenName, errorMapper))
            }
        ) {
            // The delete call gets the current list and the input id; the next stage ignores its
            // result and refetches the whole list.
            flow { emit(logic.deleteCard(_walletCardList.value, it.id)) }
        }
        // Reload the list once the delete call has finished
        .flatMapLatestScope(
            onCompleted = {
                _uiLoading.emit(MyWalletCardListLoading.BlockLoadingDismiss)
            },
            onError = {
                errorFlow.emit(it.toOutputError("getList", screenName, errorMapper))
            }
        ) {
            flow { emit(logic.fetchWalletCardList(true)) }
        }
        .onEach {
            // This stage does not hide the loader; the reload stage's onCompleted lambda does
            // that.
            _walletCardList.emit(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _setCardAsDefaultJob: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.SetCardAsDefault>()
        .throttleFirst(1000L)
        .onEach { _uiLoading.emit(MyWalletCardListLoading.ButtonLoadingShow) }
        .onEach { sendEvent(MyProfileEvent.MyWalletClickSetDefault) }
        .flatMapLatestScope(
            onCompleted = {
                _uiLoading.emit(MyWalletCardListLoading.ButtonLoadingDismiss)
            },
            onError = {
                errorFlow.emit(it.toOutputError("setCardAsDefault", screenName, errorMapper))
            }
        ) { input ->
            // The server sets the default (the first commit's SetCardAsDefaultFlow and its loading
            // and error pieces); the matching card becomes the default, the others normal.
            flow { emit(logic.setCardAsDefault(_walletCardList.value, input.id)) }
        }
        .onEach {
            // The list returned by setCardAsDefault replaces the held one, so the screen shows the
            // new default without a refetch.
            _walletCardList.emit(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _clickDeleteCard: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.ClickDeleteCard>()
        .throttleFirst(1000L)
        .onEach {
            // The input id is compared through toString, so an input id of 42 matches a card whose
            // id is "42".
            val card = _walletCardList.value.find { card -> card.id == it.id.toString() }
            card?.let {
                sendEvent(MyProfileEvent.MyWalletClickDeleteCard(card.cardStatus))
            }
            // This is assigned even when no card matched, which resets any earlier selection to
            // null.
            logic.walletCache.value.selectedCard = card
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _cardDeleteScreenOpenJob: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.CardDeleteConfirmScreenOpen>()
        .throttleFirst(1000L)
        .onEach {
            logic.walletCache.value.selectedCard?.cardStatus?.let {
                sendEvent(MyProfileEvent.CardDeleteConfirmScreenOpen(it))
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val _cardDeleteClickNoJob: Job = inputFlow
        .filterIsInstance<MyWalletCardListInput.CardDeleteConfirmClickNo>()
        .throttleFirst(1000L)
        .onEach {
            logic.walletCache.value.selectedCard?.cardStatus?.let {
                sendEvent(MyProfileEvent.CardDeleteConfirmClickNo(it))
            }
            // It is cleared after the event is sent, so later DeleteCard or screen-open events log
            // nothing until another card is clicked.
            logic.walletCache.value.selectedCard = null
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)


    override val walletCardList: StateFlow<List<CardInfo>>
        get() = _walletCardList

    override val error: SharedFlow<Output.Error> get() = errorFlow

    override val loading: StateFlow<MyWalletCardListLoading?>
        get() = _uiLoading

    /**
     * Each read builds a new throttled flow over the shared navigation stream, so every collector
     * is throttled separately.
     */
    override val navigate: Flow<MyWalletCardListNavigation> get() =
        navigationFlow.throttleFirst(1000L)

    override fun createInput(event: Input.Event) {
        // Any event that is not a MyWalletCardListInput throws ClassCastException here, before
        // anything is launched.
        val input = event as MyWalletCardListInput
        // The emit is launched because emit suspends and this function does not.
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // A navigation that is not a MyWalletCardListNavigation fails this cast with
        // ClassCastException.
        val request = navigation as MyWalletCardListNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }
}
