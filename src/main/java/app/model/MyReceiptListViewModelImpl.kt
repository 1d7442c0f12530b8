/*
 * Holds the receipt status list screen's state and turns screen inputs into paging calls,
 * analytics events and navigation effects. Every input from createInput goes through inputChannel,
 * and separate collectors started in init each filter it by event type. The list items come from
 * the paging object of the injected logic service. Load-more errors are sent to loadMoreChannel,
 * and navigation effects are debounced before collectors see them.
 */
package app.model

import app.analytics4.AnalyticsEvent
import app.logic.ReceiptStatusListLogic
import app.profile.ReceiptStatusItem
import app.state.BlockLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * レシート状況一覧画面用のViewModelです。
 */
class MyReceiptListViewModelImpl
    : ScreenViewModel() {

    // The service's paging items are read by getItems, the analytics events and the back-button
    // tracking.
    private val service: ReceiptStatusListLogic by inject()

    /**
     * 画面遷移のイベントのチャンネルです。
     */
    private val navigateChannel: MutableSharedFlow<ScreenViewModel.UiEffect> =
        MutableSharedFlow()

    /**
     * ViewModelに入力された画面操作に関する値のチャンネルです。
     */
    private val inputChannel: MutableSharedFlow<ScreenViewModel.UiEvent> =
        MutableSharedFlow(replay = 2)

    // Receives only the error states from failed load-more calls.
    private val loadMoreChannel: MutableSharedFlow<BlockLoadState> = MutableSharedFlow()

    override fun getItems(): StateFlow<List<ReceiptStatusItem>> = service.paging.items

    override fun getEffects(): Flow<ScreenViewModel.UiEffect> {
        // An effect is delivered only after one second with no newer effect, so several taps
        // inside that second give one Navigate.
        return navigateChannel.debounce(1000L)
    }

    override fun getUiState(): MutableSharedFlow<BlockLoadState> {
        return loadMoreChannel
    }

    /**
     * 画面操作に関する入力[input]を入力チャンネルへ送ります。
     */
    override fun createInput(input: ScreenViewModel.UiEvent) {
        // Emitting inside a launched coroutine keeps callers from suspending.
        scope.launch(dispatcher()) { inputChannel.emit(input) }
    }

    // The combine below tracks the screen-open event once both Fetch and items have emitted, then
    // again on each new Fetch or items change.
    init {
        // The replay of two keeps this Fetch available to the collectors subscribed below.
        scope.launch(dispatcher()) { inputChannel.emit(ScreenViewModel.UiEvent.Fetch) }

        // 一覧取得完了時のイベント通知
        combine(
            flowOf(true),
            inputChannel.filterIsInstance<ScreenViewModel.UiEvent.Fetch>(),
            service.paging.items.asSharedFlow(),
        ) { _, _, items ->
            track(AnalyticsEvent.MyReceiptStatusScreenOpen(items.isNotEmpty()))
        }.launchIn(scope)

        // 一覧再取得は連打を考慮し、前回から一定時間立った場合のみ行います。
        inputChannel.filterIsInstance<ScreenViewModel.UiEvent.Fetch>().debounce(1000L).observeTagged(
            "fetch",
            { toApiError("refreshReceiptStatusList", it) },
        ) {
            // Only the last Fetch in a one-second burst reaches this call.
            service.paging.fetch()
        }.flowOn(ioDispatcher()).launchIn(scope)

        // Load-more requests are not debounced, and each one reaches loadMore.
        inputChannel.filterIsInstance<ScreenViewModel.UiEvent.LoadMore>().observeSafely(
            onError = { loadMoreChannel.emit(toApiError("loadMoreReceiptStatusList", it)) },
            onSuccess = { service.paging.loadMore() }
        ).flowOn(ioDispatcher()).launchIn(scope)

        // ナビゲーションイベントを発火します。
        inputChannel.asSharedFlow().onEach { input ->
            when (input) {
                is ScreenViewModel.UiEvent.ClickNavigate -> {
                    val items = service.paging.items.value
                    track(AnalyticsEvent.MyReceiptStatusClickBackButton(!items.isNullOrEmpty()))
                }
                else -> {}
            }
        }.onEach { input ->
            when (input) {
                is ScreenViewModel.UiEvent.ClickNavigate -> {
                    // The Navigate effect then goes through the one-second debounce in getEffects.
                    scope.launch(dispatcher()) { navigateChannel.emit(ScreenViewModel.UiEffect.Navigate) }
                }
                else -> {}
            }
        }.launchIn(scope)
    }
}
