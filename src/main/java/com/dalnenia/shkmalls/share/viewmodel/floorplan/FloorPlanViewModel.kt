/*
 * Declares the contract for a floor plan screen's view model: read-only state flows for mall
 * branding, floors and phases, a shared error stream, a navigation flow, and the input events that
 * drive fetching and selection. Implementations supply the flows, and the nested interfaces extend
 * the shared Input Event and Navigation types.
 */
package com.dalnenia.shkmalls.share.viewmodel.floorplan

import mall.directory.FloorPlan
import kotlinx.coroutines.flow.SharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import mall.directory.MallPhaseData

abstract class FloorPlanViewModel: BaseKMMViewModel() {

    abstract val mallLogoImg: StateFlow<String>
    abstract val error: SharedFlow<Output.Error>
    abstract val currentFloor: StateFlow<Int?>
    /**
     * Typed as a plain Flow, so implementations need not hold a current navigation value the way
     * the StateFlow properties do.
     */
    abstract val navigateTo: Flow<FloorPlanNavigation>
    abstract val floorPlanList: StateFlow<List<FloorPlan>>
    abstract val mallName: StateFlow<String>
    abstract val currentPhase: StateFlow<Int?>
    abstract val phaseList: StateFlow<List<MallPhaseData>>

    interface FloorPlanNavigation : Navigation {
        object Back : FloorPlanNavigation
        data class PhaseSelector(val phaseId: Int?) : FloorPlanNavigation
    }

    interface FloorPlanInput : Event {
        data class FetchByMall(val mallId: Int) : FloorPlanInput
        data class FetchByShop(val shopId: Int) : FloorPlanInput
        data class SelectFloor(val floorPlanId: Int) : FloorPlanInput
        data class SelectPhase(val phaseId: Int) : FloorPlanInput
    }
}
