/*
 * Loads a mall's phases and floors through the injected repository, either by mall id or by shop
 * id, and stores them in the injected FloorPlanState before building a pair of floor-plan and mall
 * display models. Each fetch method overwrites phaseList and floorMap on that state, so the most
 * recent call decides what it holds. The mall path opens on the first phase and that phase's
 * default floor. The shop path opens on the phase and floor flagged as the shop's current one.
 * Missing data ends in a MissingDataException carrying an error code specific to the method.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.FloorPlanInfo.FloorPlanDisplayModel
import com.dalnenia.shkmalls.share.logic.FloorPlanInfo.QuabeMexDisplayModel
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import mall.directory.FloorPlan
import mall.directory.MallPhaseData
import errors.MissingDataException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.FloorPlanState

class FloorPlanLogic : KoinComponent {

    /**
     * getFloorPlanState returns this same instance, so callers see the values written by the fetch
     * methods.
     */
    private val floorPlanState: FloorPlanState by inject()

    private val repository: FavouriteMallRepository by inject()

    /**
     * Used for fetching floor plan data by mall id
     *
     * @param mallId mall id
     * @return Pair of floor plan information and mall information
     */
    suspend fun fetchFloorPlanDataByMallId(mallId: Int): Pair<FloorPlanDisplayModel, QuabeMexDisplayModel> {
        val result: FloorPlanByMallQuery.Data = repository.sendPreLogonQuery(
                FloorPlanByMallQuery(mallId)
        ).throwApiResponseException()
        val mall = result.eDirectory.exploreMall.detail

        getFloorPlanState().apply {
            phaseList = mall.phases.map {
                MallPhaseData(
                        it.id,
                        it.name
                )
            }
            // Each phase becomes an entry from its id to (all its floors, the id of its floor
            // marked isPhaseDefault); a phase with no default floor aborts the whole fetch. For
            // example, phase A with floors 1 and 2, where 2 is the default, becomes A to ([1, 2],
            // 2). If phase ids repeat, toMap keeps the last entry.
            floorMap = mall.phases.mapNotNull {
                val floor = it.floors.firstOrNull { floor ->
                    floor.isPhaseDefault
                } ?: throw MissingDataException(
                        "mall is null",
                        MallSectionErrorCode.FetchFloorPlanDataByMallError.MissingMallErrorCode
                )
                val floorList = it.floors.map { floor ->
                    FloorPlan(
                            floor.id,
                            floor.name,
                            floor.imageUrl
                    )
                }
                it.id to Pair(floorList, floor.id)
            }.toMap()
        }
        // The first phase in the returned order is the initial phase; a mall with no phases throws
        // here.
        val initPhaseData = floorPlanState.phaseList.firstOrNull()
                ?: throw MissingDataException(
                        "Phase list is empty",
                        MallSectionErrorCode.FetchFloorPlanDataByMallError.MissingPhaseListErrorCode
                )
        val initPhaseId = initPhaseData.id

        // floorMap was built from the same phases just above, so this lookup uses the key set that
        // was just written.
        val initFloorPair = floorPlanState.floorMap[initPhaseId]
                ?: throw MissingDataException(
                        "Floor list is empty",
                        MallSectionErrorCode.FetchFloorPlanDataByMallError.FloorListNotFoundErrorCode
                )

        // Narrows the phase id to a non-null value for the display model, reporting a null id with
        // InvalidFloorErrorCode.
        val initPhase = initPhaseId
                ?: throw MissingDataException(
                        "Floor is invalid",
                        MallSectionErrorCode.FetchFloorPlanDataByMallError.InvalidFloorErrorCode
                )
        return Pair(
                FloorPlanDisplayModel(
                        initFloorPair.first,
                        initFloorPair.second,
                        initPhase
                ),
                QuabeMexDisplayModel(
                        mall.name,
                        mall.logoUrl,
                        floorPlanState.phaseList
                )
        )
    }

    /**
     * Used for fetching floor plan data by shop id
     *
     * @param shopId shop id
     * @return Pair of floor plan information and mall information
     */
    suspend fun fetchFloorPlanDataByShopId(
            shopId: Int
    ): Pair<FloorPlanDisplayModel, QuabeMexDisplayModel> {
        val result = repository.sendPreLogonQuery(
                FloorPlanByShopQuery(
                        shopId
                )
        )
        // Unlike the mall path, this reads the nullable response data directly; a null anywhere
        // along the chain is reported as a missing mall.
        val mall = result.data?.eDirectory?.exploreShop?.detail?.mall
                ?: throw MissingDataException(
                        "mall is null",
                        MallSectionErrorCode.FetchFloorPlanDataByShopError.MissingMallErrorCode
                )

        getFloorPlanState().apply {
            phaseList = mall.phases.map {
                MallPhaseData(
                        it.id,
                        it.name
                )
            }
            floorMap = mall.phases.map {
                val floor = it.floors.firstOrNull { floor ->
                    floor.isPhaseDefault
                } ?: throw MissingDataException(
                        "Is phase default not found",
                        MallSectionErrorCode.FetchFloorPlanDataByShopError.MissingDefaultFloorErrorCode
                )
                val floorList = it.floors.map { floor ->
                    FloorPlan(
                            floor.id,
                            floor.name,
                            floor.imageUrl
                    )
                }
                it.id to Pair(
                        floorList,
                        floor.id
                )
            }.toMap()
        }

        // Flattens every (phase, floor) pair in phase order and takes the first floor flagged
        // isShopCurrent. For example, phases A [1, 2] and B [3], with floor 3 current, give (B,
        // 3).
        val currentPair = mall.phases.flatMap { phase ->
            phase.floors.map { floor -> Pair(phase, floor) }
        }.firstOrNull { p ->
            p.second.isShopCurrent
        } ?: throw MissingDataException(
                "can not find shop current",
                MallSectionErrorCode.FetchFloorPlanDataByShopError.CurrentShopNotFoundErrorCode
        )
        val currentPhase = currentPair.first
        val currentFloor = currentPair.second

        // Uses the floors of the shop's own phase, falling back to an empty list if the map has no
        // entry for it.
        val floorList = floorPlanState.floorMap[currentPhase.id]?.first ?: listOf()
        return Pair(
                FloorPlanDisplayModel(
                        floorList,
                        currentFloor.id,
                        currentPhase.id
                ),
                QuabeMexDisplayModel(
                        mall.name,
                        mall.logoUrl,
                        floorPlanState.phaseList
                )
        )
    }

    /**
     * JvmName gives JVM callers the method name currentFloorPlanState.
     */
    @JvmName("currentFloorPlanState") fun getFloorPlanState(): FloorPlanState = floorPlanState
}
