/*
 * Fetches brand data through an injected repository and publishes results to an injected shared
 * data store. On construction it starts a coroutine that debounces search keywords from the store
 * and re-emits the accepted ones into the store's search input flow. The fetch methods convert API
 * responses into list item types. The brand list fetch also emits into the store, the count fetch
 * turns any failure into 0, and the category fetch returns a cold flow with an "All Category"
 * entry first.
 */
package com.dalnenia.shkmalls.share.logic.brand

import analytics.CompositeLogger
import app.brand.BrandRepository
import brandlist.BrandListDataStore
import brandlist.BrandListFilterCategoryListItem
import brandlist.BrandListItem
import brandlist.BrandListSearchInput
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandListLogic : KoinComponent {

    var cachedState: Any? = null

    private val repository: BrandRepository by inject()
    val state: BrandListDataStore by inject()
    private val logger: CompositeLogger by inject()

    init {
        // No dispatcher is given, so the collector runs on Dispatchers.Default.
        val defaultScope = CoroutineScope(Job())
        state.searchKeyword
            .filterNotNull()
            .debounce(500)
            // Search only once more than one character is typed, or when the keyword is cleared
            .filter { it.length > 1 || it.isEmpty() }
            .onEach {
                state.searchKeywordInput.emit(it)
            }.launchIn(defaultScope)
    }

    suspend fun fetchBrandList(
        input: BrandListSearchInput = BrandListSearchInput()
    ): List<BrandListItem> {
        // A null anywhere in the response chain gives an empty list, which is still emitted, so
        // the store's list is cleared.
        val brandList = repository.queryBrandRewardList(input).data?.eDirectory
            ?.exploreBrand?.rewardBrandList?.items?.filterNotNull()
            ?.map {
                BrandListItem(
                    it.id, it.logoImgUrl, it.name, it.accountBindingLink
                )
            } ?: emptyList()
        state.brandList.emit(brandList)
        return brandList
    }

    suspend fun fetchBrandListSize(): Int {
        // Any exception, and a null totalCount, both become a count of 0.
        return try {
            repository.queryBrandListCount(BrandListSearchInput())
                .throwApiResponseException("fetchBrandListSize")
                .eDirectory.exploreBrand.rewardBrandList.pageInfo.totalCount ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun fetchFilterCategoryList(): Flow<List<BrandListFilterCategoryListItem>> {
        // The query runs again on each collection, and errors reach the collector instead of being
        // caught here.
        return flow {
            emit(
                repository.queryBrandCategoryList().throwApiResponseException(
                    "fetchBrandCategoryListFromApi"
                ).eDirectory.exploreBrand.brandCategories.map {
                    BrandListFilterCategoryListItem(id = it.id, title = it.name)
                }.toMutableList().apply {
                    // Inserted at index 0 with a null id so it always precedes the API categories.
                    add(
                        0,
                        BrandListFilterCategoryListItem(null, "All Category"),
                    )
                }
            )
        }
    }

}
