/*
 * Loads a mall's floor plans either by mall id or by shop id, stores the phases and per-phase
 * floor plans in the injected FloorPlanDataStore, and returns the floor to show first plus the
 * data for the title list. Both loaders follow the same path: query through IntListRepository,
 * write shopState.allPhase, build shopState.phaseToFloorPlansToDefaultFloorId, then pick the
 * starting phase and floor. The two assignments must stay in this order because loadFloorInfo
 * reads allPhase to choose its phase. Each failure is raised as a FrontEndException with its own
 * MallErrorCode.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.floorplan.FloorPlanDataStore
import app.flow2.ResponseUtils
import app.graphql.FloorPlanByMallQuery
import app.graphql.FloorPlanByShopQuery
import app.mall2.FloorPlan
import app.mall2.MallPhaseData
import app.repository.IntListRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both loaders overwrite the same two store fields, so whichever call ran last decides what other
 * readers of FloorPlanDataStore see.
 */
class MallRepository : KoinComponent {
    private val shopState: FloorPlanDataStore by inject()

    private val mallService: IntListRepository by inject()


    /**
     * Opens on the first phase in response order and on that phase's default floor.
     */
    suspend fun loadFloorInfo(mallId: Int): Pair<FloorInfo, GetTitleListContinuation> {
        val floorPlanQueryResponse = mallId
            .let { mallService.query(FloorPlanByMallQuery(it)) }
            .let { ResponseUtils.requireData(it, "") }

        val mall = floorPlanQueryResponse.eDirectory.mall.quabeMex

        val allPhases = mall.phases

        shopState.allPhase = allPhases.map {
            MallPhaseData(
                phaseId = it.id,
                phaseName = it.name,
            )
        }

        // Maps each phase id to a pair of all its floors as FloorPlan and the id of the floor
        // flagged isPhaseDefault; e.g. phase 7 with floors 1 and 2, where 2 is the default,
        // becomes 7 -> ([1, 2], 2). A phase with no default floor throws and stops the load, and
        // with duplicate phase ids associateBy keeps the last phase.
        shopState.phaseToFloorPlansToDefaultFloorId =
            allPhases.associateBy(
                keySelector = {
                    it.id
                },
                valueTransform = { phase ->
                    val defaultFloor = phase.floors
                        .find { it.isPhaseDefault }
                        ?: throw FrontEndException(
                            "mall is null",
                            MallErrorCode.MallErrorH.MallErrorHC
                        )

                    phase.floors
                        .map { floor -> FloorPlan(floor.id, floor.name, floor.imageUrl) } to
                            defaultFloor.id
                }
            )

        //預設 第一筆
        val firstPhase =
            shopState.allPhase.firstOrNull()
                ?: throw FrontEndException("Phase list is empty", MallErrorCode.MallErrorH.MallErrorHD)

        // Looks up the first phase's id in the map just built from the same phases, so the else
        // branch runs only if that key is absent.
        val (floorList, floorId) = shopState.phaseToFloorPlansToDefaultFloorId.getOrElse(
            key = firstPhase.phaseId
        ) {
            throw FrontEndException("Floor list is empty", MallErrorCode.MallErrorH.MallErrorHA)
        }
        // A null phase id is rejected only after the map lookup has already succeeded.
        val phaseId = firstPhase.phaseId ?: throw FrontEndException(
            "Floor is invalid",
            MallErrorCode.MallErrorH.MallErrorHB
        )


        return FloorInfo(floorList, floorId, phaseId) to
                GetTitleListContinuation(
                    mallName = mall.name,
                    mallIconUrl = mall.logoUrl,
                    mallPhaseDataList = shopState.allPhase
                )
    }

    /**
     * Opens on the phase and floor that hold the given shop rather than on the first phase, while
     * still refreshing the store for all phases.
     */
    suspend fun loadShopInfo(shopId: Int): Pair<FloorInfo, GetTitleListContinuation> {
        // Unlike loadFloorInfo, a null data payload is checked directly here and raised with a
        // MallErrorI code.
        val norroNiaQueryResponse = shopId
            .let { mallService.query(FloorPlanByShopQuery(it)) }
            .data
            ?: throw FrontEndException("mall is null", MallErrorCode.MallErrorI.MallErrorIC)

        val socialDirectoryMap = norroNiaQueryResponse.eDirectory.mall.directory

        val mall = socialDirectoryMap.quabeMex

        val allPhases = mall.phases

        shopState.allPhase = allPhases.map {
            MallPhaseData(
                phaseId = it.phaseId,
                phaseName = it.phaseName,
            )
        }

        shopState.phaseToFloorPlansToDefaultFloorId = allPhases.associateBy(
            keySelector = {
                it.phaseId
            },
            valueTransform = { phase ->
                val defaultFloor = phase.floors
                    .find { it.isPhaseDefault }
                    ?: throw FrontEndException(
                        "Is phase default not found",
                        MallErrorCode.MallErrorI.MallErrorIB
                    )
                phase.floors
                    .map { floor ->
                        FloorPlan(
                            floor.floorId,
                            floor.floorName,
                            floor.imageUrl,
                        )
                    } to
                        defaultFloor.floorId
            }

        )

        // Pairs every floor with its phase and takes the first floor flagged isShopCurrent,
        // scanning phases in order and floors within each phase; if none is flagged, the load
        // fails.
        val currentFloorIdToPhase = allPhases.flatMap { phase ->
            phase.floors.map {
                phase to it
            }
        }
            .find { (_, floor) ->
                floor.isShopCurrent
            }
            ?: throw FrontEndException("can not find shop current", MallErrorCode.MallErrorI.MallErrorIA)

        val (currentPhase, currentFloor) = currentFloorIdToPhase
        // The floor list comes from the map built above, and an empty list is used if the current
        // phase id has no entry.
        return FloorInfo(
            shopState.phaseToFloorPlansToDefaultFloorId[currentPhase.phaseId]?.first
                ?: listOf(),
            currentFloor.floorId,
            currentPhase.phaseId
        ) to GetTitleListContinuation(
            mall.mallName,
            mall.logoUrl,
            mallPhaseDataList = shopState.allPhase
        )
    }
}
