/*
 * Runs the point history screen. UI events passed to onInput go into one replaying shared flow.
 * Separate pipelines filter that flow by event type to refresh the injected logic's pager or load
 * more pages, to record analytics, and to emit navigation. An initial ShowError event is emitted
 * during construction, so the first refresh runs without any caller input. Refresh and loadMore
 * failures are converted and emitted on error.
 */
package app.viewmodel2

import app.analytics4.AnalyticsEvent
import app.bridge.BlockLoadState
import app.logic.PointHistoryLogic
import app.profile.PointHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PointHistoryViewModel : ParkingViewModel() {

    private val viewModel: PointHistoryLogic by inject()

    private val _navigate = MutableSharedFlow<UiState>()
    /**
     * Because of debounce(1000), a value is delivered only after 1000 ms pass with no newer one,
     * so rapid back presses produce a single Loading.
     */
    override val navigate: Flow<UiState> get() = _navigate.debounce(1000)

    /**
     * With replay = 4, a collector that subscribes after an emit still receives up to the four
     * most recent events.
     */
    private val _input = MutableSharedFlow<UiEvent>(replay = 4)
    private val _error = MutableSharedFlow<BlockLoadState>()
    override val error: MutableSharedFlow<BlockLoadState> get() = _error

    override val pointHistory: StateFlow<List<PointHistoryItem>?> get() = viewModel.pager.pages

    init {
        scope.launch(mainDispatcher) {
            _input.emit(UiEvent.ShowError)
        }

        // Several ShowError events within 1000 ms collapse into one refresh.
        _input.filterIsInstance<UiEvent.ShowError>()
            .debounce(1000)
            .safeCollect(tag = "Fetch", onError = {
                _error.emit(toBlockLoadState("point history fetch", it))
            }, action = {
                viewModel.pager.refresh()
            })
            .flowOn(ioDispatcher)
            .launchIn(scope)

        _input.filterIsInstance<UiEvent.Dismiss>()
            .debounce(1000)
            .safeCollectWithoutTag(onError = {
                _error.emit(toBlockLoadState("point history loadMore", it))
            }, action = {
                viewModel.pager.loadMore()
            })
            .flowOn(ioDispatcher)
            .launchIn(scope)

        // combine waits until all three sources have emitted, then fires again on each new
        // ShowError or page update, picking the empty or non-empty open event.
        combine(
            flowOf(true),                                        // 최초 진입
            _input.filterIsInstance<UiEvent.ShowError>(),
            viewModel.pager.pages.filterNotNull()
        ) { _, _, pages ->
            if (pages.isEmpty()) {
                register(AnalyticsEvent.PointHistoryEmptyScreenOpen)
            } else {
                register(AnalyticsEvent.PointHistoryScreenOpen)
            }
        }.launchIn(scope)

        _input.filterNotNull()
            .onEach {
                if (it is UiEvent.BackPressed) {
                    // Both null and an empty list count as empty here.
                    val pages = viewModel.pager.pages.value
                    if (!pages.isNullOrEmpty()) {
                        register(AnalyticsEvent.PointHistoryClickBackButton)
                    } else {
                        register(AnalyticsEvent.PointHistoryEmptyClickBackButton)
                    }
                }
            }
            .onEach {
                if (it is UiEvent.BackPressed) {
                    scope.launch(mainDispatcher) {
                        _navigate.emit(UiState.Loading)
                    }
                }
            }
            .launchIn(scope)
    }

    /**
     * The emit runs in its own coroutine, so the caller never suspends.
     */
    override fun onInput(input: UiEvent) {
        scope.launch(mainDispatcher) {
            _input.emit(input)
        }
    }
}
