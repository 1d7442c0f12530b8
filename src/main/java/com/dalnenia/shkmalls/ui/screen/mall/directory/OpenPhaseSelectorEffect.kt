/*
 * Opens the phase selector bottom sheet with the selected index and the phases converted from
 * MallPhaseData to MallPhaseItem.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.PhaseSelectorBottomSheetNavDestination
import mall.directory.MallPhaseData
import com.dalnenia.shkmalls.model.mall.MallPhaseItem
import com.dalnenia.shkmalls.model.mall.MallPhases

internal suspend fun openPhaseSelectorEffect(
    controller: NavController,
    selectedIndexState: State<Int?>,
    phasesState: State<List<MallPhaseData>?>,
) {
    // A null selection becomes -1 and null phases an empty list, so a route is still built;
    // isHaveAllPhase is always true here.
    val index = selectedIndexState.value ?: -1
    val phases = MallPhases((phasesState.value ?: emptyList()).map { MallPhaseItem(it.id, it.name) })
    controller.navigate(PhaseSelectorBottomSheetNavDestination.createRoute(index, phases, isHaveAllPhase = true))
}
