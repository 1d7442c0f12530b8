package state

import mall.directory.FloorPlan
import mall.directory.MallPhaseData

/**
 * The floor plan of the last mall fetched: its phases, and for each phase id its floors with the
 * id of the floor shown first.
 */
class FloorPlanState {
    var phaseList: List<MallPhaseData> = emptyList()
    var floorMap: Map<Int, Pair<List<FloorPlan>, Int>> = emptyMap()
}
