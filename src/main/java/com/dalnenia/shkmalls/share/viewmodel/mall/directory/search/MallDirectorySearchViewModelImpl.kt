/*
 * Turns screen events for searching a mall's shop directory into observable state: search results,
 * a no-result flag, search history, loading indicators and errors. Each event given to createInput
 * is pushed onto one shared input flow. A collector per event type, started when the object is
 * built, filters that flow and updates its matching state. Search and load-more work goes through
 * the injected logic on the IO dispatcher, and a newer request cancels the one still running.
 * Navigation requests use their own flow, where opening a shop also saves the current search key
 * into the stored history.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.directory.search

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.MallDirectorySearchLogic
import com.dalnenia.shkmalls.share.logic.SearchShopFlowState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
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

class MallDirectorySearchViewModelImpl : MallDirectorySearchViewModel() {

    private val logic: MallDirectorySearchLogic by inject()

    /**
     * The argument is the replay count, so the four latest inputs are kept and also reach a
     * collector that subscribes after they were emitted.
     */
    private val input = MutableSharedFlow<MallDirectorySearchInput>(4)
    /**
     * With no replay or buffer, a request emitted while nothing collects navigate is dropped.
     */
    private val _navigate =
        MutableSharedFlow<MallDirectorySearchNavigation>()

    private val _uiLoading =
        MutableStateFlow<MallDirectorySearchLoading?>(null)

    private val searchErrorOutput =
        MutableSharedFlow<Output.Error>()

    private val _isNoResult =
        MutableStateFlow(false)

    private val _filteredShopList =
        MutableStateFlow<List<Shop>>(emptyList())

    private val _searchHistoryList =
        MutableStateFlow<List<String>>(emptyList())

    // Opening a shop puts the current search key in front of the stored search history
    private val _navigationOutput =
        _navigate
            .throttleFirst(1000)
            .mapLatest {
                // Only shop-detail navigation writes history; other requests pass straight
                // through.
                if (it is MallDirectorySearchNavigation.ShopDetail) {
                    // When no search key is set, nothing is stored.
                    logic.dataStore.value.searchKey?.also { key ->
                        val newList = mutableListOf<JsonElement>()
                        // The new key goes first, so key "shoe" with history ["bag","cafe"] is
                        // stored as ["shoe","bag","cafe"]; an existing equal entry is not removed.
                        newList.add(JsonPrimitive(key))
                        logic.dataStore.value.searchHistory?.also { list ->
                            newList.addAll(list.map { JsonPrimitive(it) })
                        }
                        NormalSettingHelper.Key.ShopSearchHistory.storeValue(
                            JsonArray(newList).toString()
                        )
                    }
                }
                // The request is passed on unchanged after the history write, so the write happens
                // before the screen receives the navigation.
                it
            }

    override val navigate: Flow<MallDirectorySearchNavigation>
        get() = _navigationOutput

    override val searchHistoryList: MutableStateFlow<List<String>>
        get() = _searchHistoryList

    override val filteredShopList: MutableStateFlow<List<Shop>>
        get() = _filteredShopList

    override val isNoResult: MutableStateFlow<Boolean>
        get() = _isNoResult

    override val error: MutableSharedFlow<Output.Error>
        get() = searchErrorOutput

    override val loading: StateFlow<MallDirectorySearchLoading?>
        get() = _uiLoading

    private val _clickShopJob: Job =
        input.filterIsInstance<MallDirectorySearchInput.ClickShop>()
            .throttleFirst(200)
            .onEach {
                // Routed through navigate rather than _navigate directly, so the shop-detail
                // history write above also applies to clicks.
                navigate(MallDirectorySearchNavigation.ShopDetail(it.shop.shopId))
            }.launchIn(viewModelScope.coroutineScope)

    private val _fetchHistoryListJob: Job =
        input.filterIsInstance<MallDirectorySearchInput.Fetch>()
            .mapLatest {
                // Records the mall id on the shared data store before reading history; a null
                // history becomes an empty list, so the screen always receives a list.
                logic.dataStore.value.mallId = it.mallId
                logic.dataStore.value.searchHistory ?: run {
                    emptyList<String>()
                }
            }
            .onEach {
                _searchHistoryList.emit(it)
            }
            .launchIn(viewModelScope.coroutineScope)

    private val _clearHistoryListJob: Job =
        input.filterIsInstance<MallDirectorySearchInput.ClearAllHistory>()
            .throttleFirst(1000)
            .mapLatest {
                // The stored value is overwritten only when the key already exists, while the
                // in-memory list below is cleared in every case.
                if (NormalSettingHelper.Key.ShopSearchHistory.containsKey()) {
                    NormalSettingHelper.Key.ShopSearchHistory.storeValue(
                        JsonArray(emptyList()).toString()
                    )
                }
            }
            .onEach {
                _searchHistoryList.emit(emptyList())
            }
            .launchIn(viewModelScope.coroutineScope)

    private val _searchShopListJob: Job =
        input.filterIsInstance<MallDirectorySearchInput.Search>()
            .flatMapLatest {
                // flatMapLatest cancels a running search when a new query arrives, and catching
                // inside keeps one failure from ending the outer search collector.
                logic.fetchShopListBySearchKey(it.query)
                    .catch {
                        // Hides the spinner shown at FetchStart even when the fetch fails.
                        _uiLoading.emit(MallDirectorySearchLoading.LoadingDismiss)
                        searchErrorOutput.emit(it.toOutputErrorWithMessage("error in fetchShopListBySearchKey"))
                    }
            }.flowOn(ioDispatcher)
            .onEach { search ->
                when (search) {
                    is SearchShopFlowState.FetchStart -> {
                        _uiLoading.emit(MallDirectorySearchLoading.LoadingShow)
                    }

                    is SearchShopFlowState.FetchEnd -> {
                        _uiLoading.emit(MallDirectorySearchLoading.LoadingDismiss)
                    }

                    is SearchShopFlowState.FetchResult -> {
                        _isNoResult.emit(search.isNoResult)
                        _filteredShopList.emit(search.shopList)
                    }
                }
            }
            .launchIn(viewModelScope.coroutineScope)

    private val _loadMoreJob: Job =
        input.filterIsInstance<MallDirectorySearchInput.LoadMore>()
            .onEach {
                // Runs before the fetch starts, so the load-more indicator shows for every
                // request, including ones later cancelled by a newer LoadMore.
                _uiLoading.emit(MallDirectorySearchLoading.LoadMoreLoadingShow)
            }
            .flatMapLatest {
                flow {
                    emit(logic.loadMoreShopListBySearchKey())
                }.catch {
                    // Reports the failure and emits no list, so the current results stay as they
                    // were.
                    searchErrorOutput.emit(it.toOutputErrorWithMessage(""))
                }.onCompletion {
                    // Runs on success, failure or cancellation, so the indicator is always hidden
                    // once a request ends.
                    _uiLoading.emit(MallDirectorySearchLoading.LoadMoreLoadingDismiss)
                }
            }
            .onEach {
                // The emitted list replaces the whole filtered list rather than being appended to
                // it.
                _filteredShopList.emit(it)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

    override fun createInput(input: Input.Event) {
        // Any event that is not a MallDirectorySearchInput throws ClassCastException here, before
        // anything is launched.
        input as MallDirectorySearchInput
        // Emitting inside a launched coroutine keeps the caller from suspending on the shared
        // flow.
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            this@MallDirectorySearchViewModelImpl.input.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Same cast rule as createInput; a navigation of another type throws before launching.
        request as MallDirectorySearchNavigation
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            _navigate.emit(request)
        }
    }

}
