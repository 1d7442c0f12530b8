package com.dalnenia.shkmalls.share.logic

import mall.directory.FloorPlan
import mall.directory.MallPhaseData

/** What the floor plan screen shows: one phase's floors, and the mall with its phases. */
object FloorPlanInfo {
    data class FloorPlanDisplayModel(
        val floorPlanList: List<FloorPlan>,
        val currentFloorId: Int,
        val currentPhaseId: Int,
    )

    data class QuabeMexDisplayModel(
        val mallName: String,
        val mallLogoImg: String,
        val phaseList: List<MallPhaseData>,
    )
}
