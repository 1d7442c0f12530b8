/*
 * Holds immutable floor plans together with the current floor and phase ids.
 */
package com.dalnenia.shkmalls.share.logic

import mall.directory.FloorPlan

data class FloorPlanDisplayModel(
  val floorPlanList: List<FloorPlan>,
  val currentFloorId:Int,
  val currentPhaseId:Int
)
