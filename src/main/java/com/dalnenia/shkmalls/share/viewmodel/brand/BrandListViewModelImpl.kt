/*
 * Runs the brand list screen: UI inputs pass through one replaying shared flow and are split by
 * type into pipelines that log analytics events, emit navigation, or write the search keyword and
 * selected category into the logic's shared state. A separate pipeline combines keyword input and
 * category from that state and re-fetches the brand list on each change, while the filter category
 * list is loaded once at start. Screens read the brand list straight from the logic state, plus
 * the category list, errors and throttled navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.data.abstract_.Input
import brandlist.BrandListItem
import brandlist.BrandListSearchInput
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.BrandListEvent
import com.dalnenia.shkmalls.share.logic.brand.BrandListLogic
import brandlist.BrandListFilterCategoryListItem
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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

    val logic: BrandListLogic by inject()
    private val navigationEvents = MutableSharedFlow<BrandListNavigation>()
    /**
     * replay = 1 keeps the latest input, so a pipeline that subscribes after an emit still
     * receives it; each filterIsInstance pipeline below is its own subscriber.
     */
    private val inputEvents = MutableSharedFlow<BrandListInput>(replay = 1)
    private val errorEvents = MutableSharedFlow<Output.Error>()
    /**
     * Null until fetchFilterCategoryList emits; published through the selectedCategory property.
     */
    private val _brandListFilterCategoryList = MutableStateFlow<List<BrandListFilterCategoryListItem>?>(null)

    init {
        sendEventWithLogin(BrandListEvent.BrandListScreenOpen)

        // Clicks are throttled with throttleFirst(1000L) so rapid repeat taps do not log or
        // navigate several times.
        inputEvents
            .filterIsInstance<BrandListInput.OnBackClick>()
            .throttleFirst(1000L)
            .onEach {
                // The back event is logged before Back is emitted, because the onEach steps run in
                // order for each input.
                sendEventWithLogin(
                    BrandListEvent.BrandListClickBack(
                        currentScreenSub = handleLogEventCurrentScreen()
                    )
                )
            }
            .onEach { navigationEvents.emit(BrandListNavigation.Back) }
            .launchIn(scopeHolder)

        inputEvents
            .filterIsInstance<BrandListInput.OnFilterItemClick>()
            .throttleFirst(1000L)
            .onEach {
                // Writing selectedCategory feeds the combine pipeline below, which then re-fetches
                // the brand list.
                logic.state.selectedCategory.emit(it.categoryId)
            }
            .launchIn(scopeHolder)

        inputEvents
            .filterIsInstance<BrandListInput.UpdateSearchKeywords>()
            .onEach {
                // Not throttled, so every keyword update reaches the logic state.
                logic.state.searchKeyword.emit(it.keywords)
            }
            .launchIn(scopeHolder)

        inputEvents
            .filterIsInstance<BrandListInput.OnBrandItemClick>()
            .throttleFirst(1000L)
            .onEach {
                // Looks only in the list already loaded into logic state; a null list or an
                // unknown id both go to the error branch.
                val brand =
                    logic.state.brandList.value?.find { brand -> brand.id == it.brandId }
                if (brand != null) {
                    sendEventWithLogin(
                        BrandListEvent.BrandListClickBrand(
                            currentScreenSub = handleLogEventCurrentScreen(),
                            brandID = brand.id,
                            brand = brand.title
                        )
                    )
                    navigationEvents.emit(
                        BrandListNavigation.RewardList(
                            brandId = brand.id,
                            brandName = brand.title,
                        )
                    )
                } else {
                    // No navigation happens here; the missing brand is reported as a
                    // MissingDataException with the brand-info-not-found code.
                    errorEvents.emit(
                        MissingDataException(
                            msg = "${it.brandId}can not found brand info:",
                            MallSectionErrorCode.BrandInfoNotFoundErrorCode.code
                        ).toOutputError()
                    )
                }

            }.launchIn(scopeHolder)

        // combine emits a Pair only after both flows have a value, then again when either changes;
        // keyword "a" with category 3 becomes BrandListSearchInput(categoryId = 3, keyword = "a").
        logic.state
            .run {
                searchKeywordInput.combine(selectedCategory, ::Pair)
            }
            .loadingPageScope(
                "fetchBrandList",
                {
                    // Fetch failures are reported through errorEvents under the "fetchBrandList"
                    // tag.
                    errorEvents.emit(
                        toOutputErrorWithMessage("fetchBrandList", it)
                    )
                }
            ) {
                logic.fetchBrandList(
                    BrandListSearchInput(
                        categoryId = it.second,
                        keyword = it.first
                    )
                )
            }.flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        // Launched once from init, so the category list is fetched once per view model.
        scopeHolder.launch {
            logic.fetchFilterCategoryList()
                    .onEach {
                        _brandListFilterCategoryList.emit(it)
                    }
                    .catch {
                        errorEvents.emit(
                            it.toOutputErrorWithMessage("fetchFilterCategoryList")
                        )
                    }
                    .onLoadingPage("fetchFilterCategoryList")
                    .flowOn(ioDispatcher)
                .launchIn(scopeHolder)
        }
    }

    /**
     * Category wins over search: category 5 with keyword "nike" gives "brand_list_filtered"; no
     * category and a blank keyword gives "brand_list".
     */
    private fun handleLogEventCurrentScreen(): String {
        return when {
            logic.state.selectedCategory.value != null -> "brand_list_filtered"
            !logic.state.searchKeywordInput.value.isNullOrBlank() -> "brand_list_searched"
            else -> "brand_list"
        }
    }

    /**
     * Each access builds a new throttled flow over navigationEvents.
     */
    override val navigate: Flow<BrandListNavigation> get() {
        return navigationEvents.throttleFirst(1000L)
    }

    override fun createInput(input: Input.Event) {
        // Any input that is not a BrandListInput fails this cast with a ClassCastException before
        // anything is emitted.
        input as BrandListInput
        // Emission is launched on mainDispatcher so callers never suspend.
        scopeHolder.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as BrandListNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationEvents.emit(request)
        }
    }

    override val brandList: StateFlow<List<BrandListItem>?> get() {
        return logic.state.brandList
    }

    /**
     * Returns the loaded filter category list, not the chosen category id.
     */
    override val selectedCategory: StateFlow<List<BrandListFilterCategoryListItem>?> get() {
        return _brandListFilterCategoryList
    }

    override val error: Flow<Output.Error> get() {
        return errorEvents
    }
}
