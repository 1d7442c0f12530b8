/*
 * Loads pages of restaurants that support queuing for a mall, along with that mall's phase list,
 * which is used as a filter. Every time fetchRestaurantPage builds a query it reads the
 * selectedMall and selectedPhase flows and the inherited selectedCategory flow. So selectMall and
 * fetchMallPhaseList need to run before fetching pages for their filters to apply. Results are
 * sorted by English name, ascending.
 */
package com.dalnenia.shkmalls.share.logic.norronia

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Companion.presentIfNotNull
import com.dalnenia.shkmalls.share.MallPhaseQuery
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.RestaurantDinnerSearchQuery
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.extension.dataconvert.toShop
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.mall.SelectMallRestaurantLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import com.dalnenia.shkmalls.share.type.GqlShopField

import app.gql.input.DinningSearchInput
import app.gql.input.GqlShopSortInput
import app.gql.input.OffsetPageRequestInput

import mall.directory.MallPhaseData

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.component.inject

class RestaurantTicketMallLogic : BaseRestaurantLogic() {

    /**
     * Koin Lazy, resolved on its first use in selectMall. Its mallList supplies the malls that
     * selectMall looks up.
     */
    val selectMallRestaurantLogicLazy = inject<SelectMallRestaurantLogic>()

    val selectedMall = MutableStateFlow<Mall?>(null)

    val selectedPhase = MutableStateFlow<MallPhase?>(null)

    /**
     * Holds mall phases, not shop categories: "All" first, then each phase of the mall. It is
     * empty when the mall has no phases.
     */
    val shopCategories = MutableStateFlow<List<MallPhase>>(listOf())

    override suspend fun fetchRestaurantPage(
        withTicketFloor: Boolean,
        offset: Int,
        limit: Int
    ): PagingResult.PagingHasNextPageData<Shop> {
        // presentIfNotNull turns null into Optional.Absent, so an unset mall, the "All" category,
        // or a null or "All" phase leaves that filter out of the query. API errors are thrown,
        // tagged with the given name.
        val response = guestRequestRepository.sendQuery(
            RestaurantDinnerSearchQuery(
                DinningSearchInput(
                    hasQueuing = presentIfNotNull(true),
                    mainCategoryId = presentIfNotNull(
                        when (val category = selectedCategory.value) {
                            ShopCategory.All -> null
                            is ShopCategory.Item -> category.id
                        }
                    ),
                    mallId = presentIfNotNull(selectedMall.value?.mallId),
                    pageRequest = OffsetPageRequestInput(limit, offset),
                    // No phase filter when nothing or "All" is selected
                    phaseId = presentIfNotNull(
                        when (val phase = selectedPhase.value) {
                            null, MallPhase.All -> null
                            is MallPhase.Item -> phase.phase.id
                        }
                    ),
                    searchText = Optional.Absent,
                    sort = listOf(
                        GqlShopSortInput(GqlOrderingDirection.ASCENDING, GqlShopField.NAME_EN)
                    )
                )
            )
        ).throwApiResponseException("fetchShopRestaurantSearchList")
            .eDirectory.exploreDinning.search

        return PagingResult.PagingHasNextPageData(response.items.map {
            it.gqlShopFragment.toShop(withTicketFloor)
        }, response.pageInfo.hasNextPage)
    }

    /**
     * An API error is thrown before shopCategories or selectedPhase changes.
     */
    suspend fun fetchMallPhaseList(mallId: Int) {
        val response =
            shopRepository.sendPreLogonQuery(MallPhaseQuery(mallId))
                .throwApiResponseException()

        val phaseList = mutableListOf<MallPhase>()
        response.eDirectory.exploreMall.detail.phases.forEach {
            phaseList += MallPhase.Item(
                MallPhaseData(
                    id = it.id,
                    name = it.name
                )
            )
        }

        // Prepend the "All" option only when the mall has phases
        if (phaseList.isNotEmpty()) {
            phaseList.add(0, MallPhase.All)
        }

        shopCategories.emit(phaseList)

        // A mall with two phases yields [All, p1, p2] and selects All. A mall with no phases sets
        // selectedPhase to null. fetchRestaurantPage treats both results as no phase filter.
        phaseList.firstOrNull()?.let { selectedPhase.emit(it) }
            ?: run { selectedPhase.value = null }
    }

    /**
     * If the id is not in the current mall list, selectedMall becomes null and later searches drop
     * the mall filter.
     */
    fun selectMall(id: Int) {
        selectedMall.value = selectMallRestaurantLogicLazy.value.mallList.value.find {
            it.mallId == id
        }
    }

}
