/*
 * Fetches brand lists and the total brand count through the RequestFactory and republishes the
 * list results into BrandListDataStore. Constructing the class starts a collector that turns raw
 * search keywords into debounced, length-filtered input for the same store. Creating an instance
 * therefore also forces the lazy repository to resolve.
 */
package app.brand

import brand.BrandListDataStore
import brand.BrandListItem
import brand.BrandListSearchInput
import app.flow2.ResponseUtils
import app.ui.layout.CompositeLogger
import request.RequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent

class BrandListLogic : KoinComponent {
    val requestFactory: RequestFactory by lazy {
        getKoin().get<RequestFactory>()
    }
    private val logger: CompositeLogger by lazy {
        getKoin().get<CompositeLogger>()
    }
    val brandRepository: BrandListDataStore by lazy {
        getKoin().get<BrandListDataStore>()
    }

    /**
     * Publishes the mapped list to brandRepository.brandList before returning it, so observers of
     * the store and the caller see the same list. A missing payload at any level becomes an empty
     * list rather than null.
     */
    suspend fun fetchBrandList(input: BrandListSearchInput): List<BrandListItem> {
        val response = requestFactory.send(input)
        val data = response.b
        val list = data?.eDirectory?.a?.a?.a?.map {
            BrandListItem(
                id = it.b,
                category = it.c,
                numberOfReward = it.d,
                logoUrl = it.a,
            )
        }
        // If the list is null, we return an empty list.
        val finalList = list ?: emptyList()
        brandRepository.brandList.emit(finalList)
        return finalList
    }

    var pendingValue: Any? = null

    /**
     * Counts all brands by sending null category and title filters. Any thrown exception, or a
     * null anywhere in the response chain, yields 0.
     */
    suspend fun fetchBrandListSize(): Int {
        val result = try {
            val input = BrandListSearchInput(
                brandCategoryId = null,
                brandTitle = null
            )
            val response = requestFactory.sendCount(input)
            ResponseUtils.unwrap(response, logMessage = "fetchBrandListSize")?.eDirectory?.a?.a?.a?.a ?: 0
        } catch (e: Exception) {
            0
        }
        return result
    }

    init {
        val keywordFlow = brandRepository.searchKeyword
            .asStateFlow()
            .debounce(500)
        val executor = Dispatchers.Main
        val scope = CoroutineScope(
            executor
        )
        keywordFlow
            // Pass through only strings where length == 0
            // or length is larger than or equal 2.
            .filter { it.length > 1 || it.length == 0 }
            .onEach {
                brandRepository.searchKeywordInput.emit(it)
            }
            .launchIn(
                scope
            )
    }
}
