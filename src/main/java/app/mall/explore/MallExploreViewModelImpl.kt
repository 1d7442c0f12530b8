/*
 * Drives a mall explore screen by turning one replayed refresh key into two cached state flows:
 * the explore mall list and an id list read from the repository's cyviTiaIdStore. The key is
 * emitted at construction into a replay-1 flow, so pipelines that start only while subscribed
 * still receive it when collected later. The mall-list pipeline sets loadingState to Loading
 * before fetching and to OpenMap when the fetch ends. Failures in either pipeline become mapped
 * Error values on errorEvents.
 */
package app.mall.explore

import app.error.Error
import app.logic.MallExploreLogic
import app.support.mapThrowable
import app.viewmodel.scope
import app.viewmodel.throttle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Manages the mall explore UI events, state, and coroutines
 */
class MallExploreViewModelImpl(forceRefresh: Boolean?) : PribeZaRoute() {

    private val mallRepository: MallExploreLogic by inject()

    // Action input
    private val searchInput = MutableSharedFlow<PribeZaAction>()

    // Refresh event
    private val mallListInput = MutableSharedFlow<PribeZaUiKey>(replay = 1)

    // Error output
    private val errorEvents = MutableSharedFlow<Error>()

    // Loading state of the mall list
    private val loadingState = MutableStateFlow<PribeZaEvent?>(null)

    /**
     * Refresh mall list state
     */
    init {
        // Emit mall detail key
        scopeHolder.scope.launch(launchContext) {
            mallListInput.emit(PribeZaUiKey)
        }
    }

    // Mall list
    override val mallListState = mallListInput.filterIsInstance<PribeZaUiKey>()
        .onEach { loadingState.emit(PribeZaEvent.Loading) }
        .flatMapLatest {
            // flatMapLatest cancels a fetch still running when a newer key arrives.
            flow {
                // forceRefresh is fixed at construction, so every key fetches with the same flag.
                emit(mallRepository.fetchExploreMallList(backgroundDispatcher, forceRefresh))
            }.catch { e ->
                errorEvents.emit(e.mapThrowable(fnName = "fetchExploreMallList", viewModelName, statePropertiesName))
            }.onCompletion {
                // onCompletion runs after success, a caught failure or cancellation, so loading
                // never stays stuck at Loading.
                loadingState.emit(PribeZaEvent.OpenMap.INSTANCE)
            }
        }
        .flowOn(backgroundDispatcher)
        .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), emptyList())

    // Favourite list
    val cyviTiaIdListState = mallListInput.filterIsInstance<PribeZaUiKey>()
        .flatMapLatest {
            flow {
                // The store's list is read once per key; later changes show only after another
                // key.
                emit(mallRepository.cyviTiaIdStore.cyviTiaIdList)
            }.catch { e ->
                errorEvents.emit(e.mapThrowable(fnName = "fetchCyviTiaIdList", viewModelName, statePropertiesName))
            }
        }
        .flowOn(backgroundDispatcher)
        .stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), emptyList())

    override fun getDefaultNavigation(): StateFlow<List<Int>> = cyviTiaIdListState

    override fun getLoadingState(): MutableSharedFlow<Error> = errorEvents

    override fun getActions(): Flow<PribeZaAction> {
        // Actions pass through the app's throttle helper with a 1_000 ms window.
        return searchInput.throttle(1_000L)
    }

    /**
     * Null until the first key reaches the mall-list pipeline.
     */
    override fun getEvents(): StateFlow<PribeZaEvent?> {
        return loadingState
    }
}
