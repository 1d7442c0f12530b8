/*
 * Returns a click handler that turns the current phase list into MallPhaseItem entries and opens
 * the phase selector bottom sheet route, passing the selected phase id and always asking for the
 * "all phases" option.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.mall.MallPhaseItem
import com.dalnenia.shkmalls.model.mall.MallPhases
import com.dalnenia.shkmalls.navigation.PhaseSelectorBottomSheetNavDestination
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase

internal fun phaseSelectorAction(navController: NavController, selectedPhase: State<MallPhase?>, selectedMall: State<Mall?>, mallPhases: MutableState<List<MallPhase>?>): () -> Unit {
    return {
        // The selected phase's id is only passed on while a specific phase is selected
        val mallId = (selectedPhase.value as? MallPhase.Item)?.phase?.id ?: -1
        // A non-Item phase becomes a placeholder with a null id and is then removed, so only Item
        // phases reach the sheet, and a null list gives an empty one; for example, [Item(3, "A"),
        // non-Item] yields [MallPhaseItem(3, "A")].
        val phaseItems = (mallPhases.value ?: emptyList()).map { phase ->
            if (phase is MallPhase.Item) MallPhaseItem(phase.phase.id, phase.phase.name) else MallPhaseItem(null, "")
        }.toMutableList().apply { removeIf { k -> k.id == null } }.toList()
        navController.navigate(PhaseSelectorBottomSheetNavDestination.createRoute(selectedPhaseId = mallId, phaseList = MallPhases(phaseItems), isHaveAllPhase = true))
    }
}
