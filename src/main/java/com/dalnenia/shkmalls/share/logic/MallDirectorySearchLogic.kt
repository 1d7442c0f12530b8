/*
 * Searches one mall's shop directory by a search key and pages through the matching shops. The
 * injected data store holds the mall id and current search key, and is seeded with search history
 * decoded from settings. The paging loader reads both values from that store on every page
 * request. So fetchShopListBySearchKey must set the key and initialise paging before
 * loadMoreShopListBySearchKey fetches further pages.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.extension.dataconvert.toShops
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mall.directory.MallDirectorySearchDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MallDirectorySearchLogic : KoinComponent {
    private val repository: GuestShopRepository by inject()
    private val logger: CompositeLogger by inject()
    private val logTag = "MallDirectorySearch"
    private val appConfig: AppConfigLogic by inject()

    /**
     * The saved search history is decoded from a JSON string; if decoding yields null, the store
     * starts with an empty list.
     */
    val dataStore: Lazy<MallDirectorySearchDataStore> = inject {
        parametersOf(JsonFormatHelper.decodeFromString<List<String>>(NormalSettingHelper.Key.ShopSearchHistory.getValue()) ?: emptyList<String>())
    }

    private val shopPaging:  Paging<Shop>

    init {
        // The loader runs for each page with an offset and limit. It throws MissingDataException
        // when the mall id or search key in the store is null.
        shopPaging = Paging(Constant.Paging.Size.gridPageSize) { offset, limit ->
            val mallId = dataStore.value.mallId?:throw MissingDataException(
                "null mallId",
                MallSectionErrorCode.MissingMallIdErrorCode
            )
            val searchKey = dataStore.value.searchKey?:throw MissingDataException(
                "null searchKey",
                MallSectionErrorCode.MissingSearchKeyErrorCode
            )

            val isChineseSearch = appConfig.checkNodalEnable()

            val response = repository.sendQuery(
                SearchShopQuery(mallId, null, searchKey, null, offset, limit)
            )
            // API errors are only logged, not thrown; with null data the page result carries a
            // null list and a null next-page flag.
            response.logApiErrors(
                "fetchShopListBySearchKey",
                logTag,
                logger
            )

            PagingResult.PagingHasNextPageData(
                response.data?.toShops(isChineseSearch),
                response.data?.eDirectory?.exploreShop?.searchV2?.pageInfo?.hasNextPage,
            )
        }
    }

    private fun isChineseCharacter(str: String): Boolean {
        // The pattern uses a star, so an empty string also matches.
        val regex = "^[\u4E00-\u9FA5]*$".toRegex()
        return regex.matches(str)
    }

    fun fetchShopListBySearchKey(searchKey: String?): Flow<SearchShopFlowState> =
        flow {
            // The key is stored before validation, so blank input still replaces the previous key.
            dataStore.value.searchKey = searchKey
            // search input (searchKey) empty
            if (searchKey.isNullOrBlank()) {
                emit(SearchShopFlowState.FetchResult(isNoResult = false, shopList = emptyList()))
                return@flow
            }

            //check one char may invalid to query
            if (searchKey.length == 1 && !isChineseCharacter(searchKey)) {
                emit(SearchShopFlowState.FetchResult(isNoResult = false, shopList = emptyList()))
                return@flow
            }

            emit(SearchShopFlowState.FetchStart)

            shopPaging.init()
            // isNoResult is true when the items are null or empty.
            val isNoResult =  shopPaging.items.value?.isNotEmpty() != true
            emit(SearchShopFlowState.FetchResult(
                isNoResult = isNoResult,
                shopList = shopPaging.items.value ?: emptyList()))
            emit(SearchShopFlowState.FetchEnd)
        }

    suspend fun loadMoreShopListBySearchKey(): List<Shop> {
       shopPaging.fetchNextPage()
       return shopPaging.items.value ?: emptyList()
   }
}
