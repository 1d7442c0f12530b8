package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.PhaseSelectorBottomSheetNavDestination
import mall.directory.MallPhaseData
import mall.phases.PhaseConverter

internal suspend fun openPhaseSelectorEffect(
    controller: NavController,
    selectedIndexState: State<Int?>,
    phasesState: State<List<MallPhaseData>?>,
) {
    // When nothing is selected, -1 is passed.
    val index = selectedIndexState.getSelectedIndex() ?: -1
    // Missing phases become an empty list, so navigation still happens.
    val phases = PhaseConverter.toMallPhases(phasesState.getPhases() ?: emptyList())
    controller.navigate(PhaseSelectorBottomSheetNavDestination.createRoute(index, phases, showAllPhaseOption = true))
}
