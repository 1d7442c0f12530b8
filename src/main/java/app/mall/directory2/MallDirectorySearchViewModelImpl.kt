/*
 * Drives a shop search screen. Callers push actions through sendInput into one shared input flow,
 * and the five collectors started in init each filter one action type and update the published
 * state flows or emit events. Searches and page loads go through the injected logic object, with
 * upstream work on the IO dispatcher, and failures are mapped into errorEvents and reflected in
 * loadState. A debounced shop tap becomes a detail route. When that route passes the navigation
 * debounce, the current search key and stored history are saved to preferences.
 */
package app.mall.directory2

import app.config3.Shop
import app.error.mapApiError
import app.logic.MallDirectorySearchViewModel
import app.logic.SearchResult
import app.preferences.PreferenceManager
import app.viewmodel.ApiErrorEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.inject

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class MallDirectorySearchViewModelImpl :
    ShopViewModelBase() {

    /**
     * Injected lazily by Koin. Its searchState holds the search key, history and history count
     * that the collectors below read and write.
     */
    private val logic: MallDirectorySearchViewModel by inject()

    private val navigationEvents = MutableSharedFlow<ShopRoute>()
    /**
     * Keeps the last four actions of any type, so a collector that subscribes after actions were
     * sent still receives them. If five actions came first, it sees only the last four.
     */
    private val inputFlow = MutableSharedFlow<ShopAction>(replay = 4)
    /**
     * Null until the first search or load-more action sets a state.
     */
    private val _loadState = MutableStateFlow<LoadState?>(null)
    override val errorEvents = MutableSharedFlow<ApiErrorEvent>()
    override val hasMore = MutableStateFlow(false)
    override val shopList = MutableStateFlow<List<Shop>>(emptyList())
    override val historyList = MutableStateFlow<List<String>>(emptyList())

    /**
     * Debounces navigation events; when a shop detail is opened, the current search key
     * followed by the stored history is saved as a JSON array in the search-history preference.
     */
    private val _navigationOutput = navigationEvents
        .debounce(1000L)
        .mapLatest { output ->
            if (output is ShopRoute.ShopDetailRoute) {
                // This is a cold flow, so the preference write runs only while navigationOutput is
                // being collected.
                val value = logic
                val searchKey = value.searchState.searchKey
                if (searchKey != null) {
                    // The current key goes first and the older history follows it. For example,
                    // key "shoes" with history ["bags","hats"] is saved as
                    // ["shoes","bags","hats"].
                    val sks = mutableListOf<JsonElement>(JsonPrimitive(searchKey))
                    value.searchState.searchHistory?.let { history -> sks.addAll(history.map { JsonPrimitive(it) }) }
                    PreferenceManager.PreferenceKey.ShopSearchHistoryKey
                        .savePreference(JsonArray(sks).toString())
                }
            }
            // Every route is passed on unchanged, whether or not anything was saved.
            output
        }

    override val loadState: StateFlow<LoadState?>
        get() = _loadState

    override val navigationOutput: Flow<ShopRoute>
        get() = _navigationOutput

    init {
        collectDebouncedShopSelection()
        collectSearchHistoryFlow()
        collectClearSearch()
        collectSearchResults()
        collectLoadMoreTriggerFlow()
    }

    /**
     * Debounces shop card taps (200 ms) then emits a ShopDetailRoute.
     */
    private fun collectDebouncedShopSelection() {
        inputFlow
            .filterIsInstance<ShopAction.ClickShop>()
            .debounce(200L)
            .onEach { input ->
                val shop = input.shop
                val route = ShopRoute.ShopDetailRoute(shop.shopId)
                // The emit runs in its own coroutine, so this collector does not wait until
                // navigationEvents subscribers have taken the route.
                scopeHolder.scope.launch(mainDispatcher()) { navigationEvents.emit(route) }
            }
            .launchIn(scopeHolder.scope)
    }

    /**
     * Stores the requested history count and publishes the saved search history.
     */
    private fun collectSearchHistoryFlow() {
        inputFlow
            .filterIsInstance<ShopAction.FetchHistoryList>()
            .mapLatest { action ->
                val value = logic
                // The count is stored on the search state before the history is read. A null
                // history is published as an empty list.
                value.searchState.historyCount = action.count
                value.searchState.searchHistory ?: emptyList()
            }
            .onEach { history -> historyList.value = history }
            .launchIn(scopeHolder.scope)
    }

    /**
     * Removes the stored search history and clears the published list.
     */
    private fun collectClearSearch() {
        inputFlow
            .filterIsInstance<ShopAction.ClearSearch>()
            .debounce(1000L)
            .mapLatest {
                // Because of the one-second debounce, several clear actions sent close together
                // cause only one removal.
                PreferenceManager.PreferenceKey.ShopSearchHistoryKey
                    .removeValue()
            }
            .onEach { historyList.value = emptyList() }
            .launchIn(scopeHolder.scope)
    }

    private fun collectSearchResults() {
        // flatMapLatest cancels the previous search when a new query arrives, so results for an
        // older query cannot overwrite newer ones.
        inputFlow
            .filterIsInstance<ShopAction.Search>()
            .flatMapLatest { ac ->
                logic.searchShopList(ac.query)
                    .catch { e ->
                        _loadState.value = LoadState.Error
                        // The catch only ends this query's inner flow, so later Search actions are
                        // still collected.
                        errorEvents.emit(
                            mapApiError(e, "error in fetchShopListBySearchKey", errorTag, errorSettings())
                        )
                    }
            }
            .flowOn(ioDispatcher())
            .onEach { result ->
                when (result) {
                    is SearchResult.Loading -> _loadState.value = LoadState.Loading
                    is SearchResult.Error -> _loadState.value = LoadState.Error
                    is SearchResult.Success -> {
                        // The hasMore flag and the shop list are replaced with the result's
                        // values, not merged with earlier ones.
                        _loadState.value = LoadState.Completed
                        hasMore.value = result.hasMore
                        shopList.value = result.shops
                    }
                }
            }
            .launchIn(scopeHolder.scope)
    }

    /**
     * Loads the next page on demand.
     */
    private fun collectLoadMoreTriggerFlow() {
        // loadState is set to LoadingMore before the request starts. A newer LoadMore cancels a
        // request that is still in flight.
        inputFlow
            .filterIsInstance<ShopAction.LoadMore>()
            .onEach { _loadState.value = LoadState.LoadingMore }
            .flatMapLatest {
                flow {
                    // The list from loadMore replaces shopList as a whole. After a failure nothing
                    // is emitted, so the previous list stays.
                    emit(logic.loadMore())
                }.catch { e ->
                    errorEvents.emit(mapApiError(e, "", errorTag, errorSettings()))
                }.onCompletion {
                    // onCompletion runs after success, failure or cancellation alike.
                    _loadState.value = LoadState.Completed
                }
            }
            .onEach { shops ->
                shopList.value = shops
            }
            .flowOn(ioDispatcher())
            .launchIn(scopeHolder.scope)
    }

    /**
     * Emitting in a launched coroutine lets callers send actions without suspending.
     */
    override fun sendInput(input: ShopAction) {
        scopeHolder.scope.launch(mainDispatcher()) { inputFlow.emit(input) }
    }

}
