/*
 * Turns user search intents into brand-list updates, navigation effects, analytics events and
 * error states for the brand list screen. onAction pushes every SearchIntent into one replaying
 * shared flow. The init block splits that flow by intent type into separate collectors on the view
 * model's scope. Keyword and category changes are written to the brand repository, and its
 * combined keyword and category state drives fetchBrandList, while the list itself is read
 * straight from the repository. Failures from fetching, from loading filter categories and from
 * unknown brand clicks all go out through the single searchState flow.
 */
package app.viewmodel.brand

import app.analytics4.BrandListEvent
import app.brand.BrandListLogic
import app.common.debounce
import app.common.scope
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.errorstate.toBlockError
import app.state.BlockLoadState
import app.viewmodel.brand.BrandListViewModel.BrandEffect
import app.viewmodel.brand.BrandListViewModel.SearchIntent
import brand.BrandListItem
import brand.BrandListSearchInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class BrandListViewModelImpl : BrandListViewModel() {

    companion object {
        // analytics screen name depends on the active category filter or search keyword
        private fun BrandListViewModelImpl.screenName(): String {
            // A set category takes precedence over a keyword: with category "c1" and keyword
            // "shoes" both set, the name is brand_list_filtered.
            val screenName = if (repository.brandRepository.categoryState.value != null) {
                "brand_list_filtered"
            } else if (!repository.brandRepository.keywordState.value.isNullOrBlank()) {
                "brand_list_searched"
            } else "brand_list"
            return screenName
        }
    }

    private val repository by inject<BrandListLogic>()
    /**
     * This flow has no replay and no buffer, so an effect emitted while nothing collects effects()
     * is dropped.
     */
    private val actionChannel = MutableSharedFlow<BrandEffect>()
    /**
     * replay = 1 keeps the latest intent, so a collector that subscribes after onAction's emit
     * still receives it; older intents are not kept.
     */
    private val inputEvents = MutableSharedFlow<SearchIntent>(replay = 1)
    private val errorChannel = MutableSharedFlow<BlockLoadState>()
    override fun searchResults(): StateFlow<List<BrandListItem>> = repository.brandRepository.brandList

    override fun filterState(): StateFlow<List<FilterCategory>?> = filterCategoryState
    private val filterCategoryState = MutableStateFlow<List<FilterCategory>?>(null)

    override fun searchState(): SharedFlow<BlockLoadState> = errorChannel

    override fun effects(): Flow<BrandEffect> {
        // Each call returns a new debounced view of the same shared channel, passing a 1000 ms
        // argument.
        return actionChannel.debounce(1000L)
    }

    override fun onAction(input: SearchIntent) {
        // The emit runs in a launched coroutine, so callers of onAction never suspend.
        scopeHolder.scope.launch(mainRepository) {
            inputEvents.emit(input)
        }
    }

    init {
        track(BrandListEvent.BrandListScreenOpen.screenOpen)

        // Back clicks are first tracked with the current screen name and then turned into a Reload
        // effect.
        inputEvents.filterIsInstance<SearchIntent.OnBackClick>().debounce(1000L).onEach {
            track(BrandListEvent.BrandListClickBack(screenName()))
        }.onEach {
            actionChannel.emit(BrandEffect.Reload)
        }.launchIn(scopeHolder.scope)

        inputEvents.filterIsInstance<SearchIntent.OnFilterItemClick>().debounce(1000L).onEach {
            val categoryId = it.categoryId
            repository.brandRepository.categoryState.emit(categoryId)
        }.launchIn(scopeHolder.scope)

        // Unlike the other intents, keyword updates skip debounce, so every text change reaches
        // keywordInput.
        inputEvents.filterIsInstance<SearchIntent.UpdateSearchKeywords>().onEach {
            val searchText = it.text
            repository.brandRepository.keywordInput.emit(searchText)
        }.launchIn(scopeHolder.scope)

        inputEvents.filterIsInstance<SearchIntent.OnBrandItemClick>().debounce(1000L).onEach {
            val brandId = it.brandId
            // If ids are duplicated, the first match is used; a null list or an unknown id takes
            // the NOT_FOUND branch.
            val brandInfo = repository.brandRepository.brandList.value?.firstOrNull {
                it.id == brandId
            }
            if (brandInfo != null) {
                track(BrandListEvent.BrandListClickBrand(screenName(), brandInfo.id, brandInfo.title))
                actionChannel.emit(BrandEffect.RewardList(brandInfo.id, brandInfo.title))
            } else {
                val errorMsg = "can not found brand info:$brandId"
                errorChannel.emit(FrontEndException(errorMsg, MallErrorCode.Type.NOT_FOUND).toError())
            }
        }.launchIn(scopeHolder.scope)

        // reload the brand list whenever the keyword or the category changes
        val combineState = repository.brandRepository.run {
            // combine emits only after both flows hold a value, and then again on each change of
            // either one.
            combine(keywordState, categoryState) { keyword, category ->
                Pair(keyword, category)
            }
        }
        combineState.withErrorHandler(tag = "fetchBrandList", onError = {
            errorChannel.emit(toApiError("fetchBrandList", it))
        }, onFlow = {
            repository.fetchBrandList(BrandListSearchInput(it.second, it.first))
        }).flowOn(ioRepository).launchIn(scopeHolder.scope)

        scopeHolder.scope.launch {
            // catch sits after onEach, so it handles failures from filterCategoryFlow and from the
            // state update alike; the outer launch only starts this collection.
            repository.filterCategoryFlow().onEach {
                filterCategoryState.value = it
            }.catch {
                errorChannel.emit(
                    it.toBlockError("fetchFilterCategoryList", viewModelName, getStateStore())
                )
            }.withErrorTag("fetchFilterCategoryList").flowOn(ioRepository).launchIn(scopeHolder.scope)
        }
    }
}
