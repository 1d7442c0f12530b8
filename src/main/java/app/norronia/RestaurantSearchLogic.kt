/*
 * Builds paged dining searches from three pieces of selection state and turns each GraphQL result
 * into display models plus a has-next-page flag. The three pieces are the chosen mall, the chosen
 * phase filter and the inherited `selectedCategory`. `loadSearchOptions` fills `options` with a
 * mall's phases and resets `selectedOption` to the first entry. `fetchShopState` reads all
 * selections only at call time, so it should run after options are loaded and a mall is picked.
 * `selectItem` picks the mall out of `PhaseLogic`'s `allMalls` list.
 */
package app.norronia

import app.norronia.BaseRestaurantLogic
import app.config3.Mall
import app.flow2.unwrap
import app.graphql.PagingData
import app.graphql.MallPhaseQuery
import app.graphql.RestaurantDinnerSearchQuery
import app.gql.input.GqlEDirectoryDinningSearchInput
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.SortDirection
import app.gql.input.SortFieldOption
import app.gql.input.ShopSortInput
import app.mall2.MallPhaseData
import app.mall2.PhaseFilter
import app.malls.PhaseLogic
import app.mapping.toDisplayModel
import app.restaurant.state.ShopSelection
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class RestaurantSearchLogic : BaseRestaurantLogic() {
    private val repository3 by inject<PhaseLogic>()

    /**
     * A null mall means the search is sent without any mall restriction.
     */
    val selectedShop = MutableStateFlow<Mall?>(null)
    /**
     * Both null and `AllPhases` result in no phase restriction being sent.
     */
    val selectedOption = MutableStateFlow<PhaseFilter?>(null)
    val options = MutableStateFlow<List<PhaseFilter>>(emptyList())

    override suspend fun fetchShopState(
        forDetailPage: Boolean,
        pageIndex: Int,
        pageSize: Int
    ): PagingData<List<Mall>> {
        val repository = shopRepository.value
        val selectedMallId = selectedShop.value?.mallId

        val filter = selectedOption.value
        // Only a concrete `PhaseItem` yields an id; for example, a phase with id 3 becomes
        // `Optional.Present(3)` below.
        val phaseId = if (filter == null) {
            null
        } else {
            when (filter) {
                is PhaseFilter.AllPhases -> null
                is PhaseFilter.PhaseItem -> {
                    (filter as PhaseFilter.PhaseItem).phase.id
                }
            }
        }

        // `AllSelection` maps to null so the category field is omitted; an `ItemSelection`
        // contributes its `itemId`.
        val catId = when (val value = selectedCategory.value) {
            ShopSelection.AllSelection -> null
            is ShopSelection.ItemSelection -> {
                (value as ShopSelection.ItemSelection).itemId
            }
        }

        // `Optional.Absent` leaves a field out of the request entirely. Keyword is never sent,
        // results are always in scope, and results are always sorted by English name ascending.
        val result = repository.execute(
            RestaurantDinnerSearchQuery(
                input = GqlEDirectoryDinningSearchInput(
                    inScope = Optional.Present(true),
                    categoryId = if (catId == null) Optional.Absent else Optional.Present(catId),
                    mallId = if (selectedMallId == null) Optional.Absent else Optional.Present(
                        selectedMallId
                    ),
                    page = GqlOffsetPageRequestInput(size = pageSize, current = pageIndex),
                    phaseId = if (phaseId == null) Optional.Absent else Optional.Present(
                        phaseId
                    ),
                    keyword = Optional.Absent,
                    sort = listOf(
                        ShopSortInput(
                            dir = SortDirection.ASCENDING,
                            field = SortFieldOption.NAME_EN
                        )
                    )
                )
            )
        )
        val search = result.unwrap("fetchShopRestaurantSearchList").data.eDirectory.search
        val items = search.items.map { it.gqlShopFragment.toDisplayModel(forDetail = forDetailPage) }
        val pageInfo = search.pageInfo
        // The `hasNextPage` flag from the server's page info tells the caller whether another page
        // can be requested.
        return PagingData(items, pageInfo.hasNextPage)
    }

    /**
     * Fetches the phases of the given mall and publishes them as filter options. The first option
     * is then selected, which replaces any earlier selection.
     */
    suspend fun loadSearchOptions(mallId: Int) {
        val phaseRepo = phaseRepository.value
        val phaseResult = phaseRepo.fetch(MallPhaseQuery(eDirectoryId = mallId))
        val phases = phaseResult.unwrap("").data.eDirectory.detail.phases
        val filters = mutableListOf<PhaseFilter>()

        phases.forEach {
            (filters.add(
                PhaseFilter.PhaseItem(
                    MallPhaseData(
                        id = it.id,
                        phaseTitle = it.name
                    )
                )
            ))
        }

        // `AllPhases` is added at the front only when real phases exist. For example, phases [A,
        // B] give [AllPhases, A, B], while no phases give an empty list.
        if (!filters.isEmpty()) {
            filters.add(0, PhaseFilter.AllPhases)
        }

        this.options.emit(filters)

        // With a non-empty list this is always `AllPhases`, so a fresh load starts unfiltered.
        // With an empty list the selection is cleared to null.
        val firstOption: PhaseFilter? = filters.firstOrNull()
        if (firstOption != null) {
            selectedOption.emit(firstOption)
        } else {
            selectedOption.emit(null)
        }
    }

    /**
     * `index` is matched against `mallId`, not a list position. If no mall matches, `selectedShop`
     * becomes null, which drops the mall filter.
     */
    fun selectItem(index: Int) {
        val selectedItem = repository3.allMalls.value.find {
            (it.mallId) == index
        }

        selectedShop.value = selectedItem
    }
}
