/*
 * Keeps the mall directory's state (mall, phases, category and tab) in StateFlows and loads shop
 * lists page by page. The paging object calls fetchShopList, which reads the current mall,
 * category and tab values at call time. mallIdState must be set before any page is loaded, or the
 * load fails. Phases are loaded separately into phaseListState.
 */
package com.dalnenia.shkmalls.share.logic.norronia

import com.dalnenia.shkmalls.share.MallPhaseQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.extension.dataconvert.toShops
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import mall.directory.MallPhaseData
import errors.MissingDataException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NorroNiaDirectoryLogic : KoinComponent {
    private val mallPhaseRepository: FavouriteMallRepository by inject()
    private val shopRepository: GuestShopRepository by inject()
    private val appConfigLogic: AppConfigLogic by inject()
    val queueingLogic: QueueingLogic by inject()
    val userLogic: UserLogic by inject()

    /**
     * Writable state, with a read-only view below it. fetchShopList throws MissingDataException
     * while this is null.
     */
    val mallIdState = MutableStateFlow<Int?>(null)
    val mallId: StateFlow<Int?> = mallIdState

    val phaseListState = MutableStateFlow(emptyList<MallPhaseData>())
    val phaseList: StateFlow<List<MallPhaseData>> = phaseListState

    /**
     * Sent to the shop search as buildingId. Null is passed through unchanged.
     */
    val categoryIdState = MutableStateFlow<Int?>(null)
    val categoryId: StateFlow<Int?> = categoryIdState

    /**
     * Index into getTabs(). An index of 3 or more makes the list lookup in fetchShopList throw
     * IndexOutOfBoundsException.
     */
    val tabIndexState = MutableStateFlow<Int?>(null)
    val tabIndex: StateFlow<Int?> = tabIndexState

    /**
     * Paging calls fetchShopList with a page number and miniPageSize.
     */
    val shoppingListPaging = Paging(
        pageSize = Constant.Paging.Size.miniPageSize,
        updateAction = ::fetchShopList,
    )

    /**
     * Builds one page. It searches shops with the current state values, then copies each shop with
     * its queueing flag, which costs one queueing check per shop.
     */
    private suspend fun fetchShopList(pageNumber: Int, pageSize: Int): PagingResult.PagingHasNextPageData<Shop> {
        val mallId = mallIdState.value ?: throw MissingDataException(
            "missing required data",
            MallSectionErrorCode.CheckRequiredMallIdError.MallIdNotFoundErrorCode,
        )

        // The page number is passed as offset as it stands.
        val data = shopRepository.searchShops(
            mallId = mallId,
            buildingId = categoryIdState.value,
            // Falls back to the first tab when no tab is selected
            tab = tabIndexState.value?.let { index -> getTabs()[index] } ?: getTabs().first(),
            offset = pageNumber,
            limit = pageSize,
        ).throwApiResponseException("fetchShopList")

        // Every shop is copied so that isAllowQueue reflects this mall and the shop's ticket
        // settings.
        val shops = data.toShops(appConfigLogic.checkNodalEnable()).map { shop ->
            shop.copy(
                isAllowQueue = queueingLogic.isShopEnableQueueing(
                    mallId = mallId,
                    shopId = shop.eatEasyShopId,
                    digitalEntryMode = shop.ticketDomain,
                    ticketType2 = shop.ticketType,
                ),
            )
        }

        // Whether another page exists comes from the response's page info, not from the page size.
        return PagingResult.PagingHasNextPageData(
            data = shops,
            hasNextPage = data.eDirectory.exploreShop.searchV2.pageInfo.hasNextPage,
        )
    }

    /**
     * Replaces the whole phase list with only the id and name of each returned phase.
     */
    suspend fun fetchPhaseList(mallId: Int) {
        val phaseList = mallPhaseRepository.sendPreLogonQuery(MallPhaseQuery(mallId = mallId))
            .throwApiResponseException()
            .eDirectory.exploreMall.detail.phases
            .map { MallPhaseData(id = it.id, name = it.name) }

        phaseListState.value = phaseList
    }

    /**
     * Order sets the tab indices: 0 is AllShop, which is also the fallback when no tab is chosen.
     */
    fun getTabs(): List<NorroNiaDirectoryTab> {
        return listOf(
            NorroNiaDirectoryTab.AllShop,
            NorroNiaDirectoryTab.Shopping,
            NorroNiaDirectoryTab.Dining,
        )
    }
}
