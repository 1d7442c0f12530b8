package com.dalnenia.shkmalls.share.viewmodel.floorplan

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2
import mall.directory.MallPhaseData

abstract class FloorPlanViewModel: BaseKMMViewModel() {

    abstract val mallLogoImg: StateFlowImpl<*>
    abstract val error: StateFlowImpl<*>
    abstract val currentFloor: StateFlowImpl<*>
    /**
     * Only FloorPlanNavigation values travel here. Inputs arrive as FloorPlanInput events instead.
     */
    abstract val navigateTo: Flow<FloorPlanNavigation>
    abstract val floorPlanList: z_2<List<MallPhaseData>>
    abstract val mallName: StateFlowImpl<*>
    abstract val currentPhase: z_2<Int>
    abstract val phaseList: o<*>

    interface FloorPlanNavigation : Navigation {
        // Back is a singleton with no data, so match it by type or identity.
        object Back : FloorPlanNavigation
        // phaseId is nullable, so receivers must handle opening the selector with no phase given.
        data class PhaseSelector(val phaseId: Int?) : FloorPlanNavigation
    }

    interface FloorPlanInput : Event {
        /**
         * Fetching by mall and by shop are separate inputs, and each carries only its own id.
         */
        data class FetchByMall(val mallId: Int) : FloorPlanInput
        data class FetchByShop(val shopId: Int) : FloorPlanInput
        data class SelectFloor(val floorPlanId: Int) : FloorPlanInput
        data class SelectPhase(val phaseId: Int) : FloorPlanInput
    }
}
