/*
 * Loads shop search results for one mall page by page. loadShopPage asks the Paging helper for its
 * next page, and the helper calls searchShopPaging with a page number and size. searchShopPaging
 * reads the mall id and search key from the injected data store, queries the shop repository,
 * checks the response and maps the shops to display models. The mall id and search key must be set
 * on the data store before any page is loaded.
 */
package app.logic

import app.config3.Shop
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.checkResponse
import app.graphql.PagingData
import app.graphql.SearchShopQuery
import app.mall2.MallDirectorySearchDataStore
import app.mapping.DetailMapper
import app.repository.CachedListReader
import app.ui.layout.CompositeLogger
import app.graphql.Paging
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MallDirectorySearchViewModel : KoinComponent {
    private val shopRepository: CachedListReader by inject()
    private val userRepository: CompositeLogger by inject()
    private val logTag = "MallDirectorySearch"
    private val appConfigLogic: AppConfigLogic by inject()

    private val logic: MallDirectorySearchDataStore by inject(parameters = { parametersOf() })

    private val pager: Paging<Shop> = Paging(100, this::searchShopPaging)

    fun getLogic(): MallDirectorySearchDataStore {
        return logic
    }

    /**
     * Load shops using paging
     */
    suspend fun loadShopPage(): List<Shop> {
        pager.fetchNextPage()

        // Returns pagesCopy's current value, or an empty list when it is null.
        return pager.pagesCopy.value ?: listOf()
    }

    private suspend fun searchShopPaging(pageNumber: Int, pageSize: Int): PagingData.PagingHasNextPageData<Shop> {
        // A missing mall id or search key throws FrontEndException with its own error code before
        // any request is made.
        val mallId = logic.mallId
            ?: throw FrontEndException("null mallId", MallErrorCode.NullMallId)
        val searchKey = logic.searchKey
            ?: throw FrontEndException("null searchKey", MallErrorCode.NullSearchKey)

        val isShopFeaturedIndicatorEnabled = appConfigLogic.isShopFeaturedIndicatorEnabled()

        val shopListFetchVariables = SearchShopQuery(
            mallId, null, searchKey, null, page = pageNumber, perPage = pageSize
        )
        val response = shopRepository.fetchShopList(shopListFetchVariables)
        response.checkResponse("fetchShopListBySearchKey", logTag, userRepository)

        val data = response.data

        // With no response data, both the shop list and the more-pages flag are null.
        return PagingData.PagingHasNextPageData(
            data?.let { DetailMapper.toDisplayModels(it, isShopFeaturedIndicatorEnabled) },
            data?.let { it.eDirectory.asDirectoryShopOnly.shops.paginatorInfo.hasMorePages }
        )
    }
}
