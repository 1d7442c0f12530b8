/*
 * Draws one phase row of the selector from the phase at itemIndex. The row is shown as selected
 * when the phase id equals selectedPhaseId, and a divider is added under every row except the
 * last. Clicking stores the received id under SELECT_PHASE on the previous back stack entry and
 * pops back to that screen.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseSelectorItem
import mall.directory.MallPhaseData
import app.theme.Dimens

@Composable
fun LazyItemScope.PhaseSelectorItemContent(
    items: List<MallPhaseData>,
    selectedPhaseId: Int,
    navController: NavController,
    listItems: List<MallPhaseData>,
    itemIndex: Int
) {
    val db = items[itemIndex]
    val z3 = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)
    val id = db.id
    // A phase with a null id is never shown as selected, whatever selectedPhaseId holds.
    val isSelected = id != null && selectedPhaseId == id

    // Stores the picked phase under SELECT_PHASE, then leaves the selector.
    val onClick: (Int?) -> Unit = remember(navController) {
        { phaseId: Int? ->
            navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_PHASE", phaseId)
            // The pop runs even when there is no previous entry and the write above was skipped.
            navController.popBackStack()
        }
    }
    MallDirectoryPhaseSelectorItem(
        modifier = z3,
        selectedPhaseId = id,
        phaseName = db.name,
        selected = isSelected,
        onClick = onClick
    )

    // The row comes from items, but this test uses the size of listItems. With 3 entries, indices
    // 0 and 1 get a divider and index 2 does not.
    if (itemIndex < listItems.size - 1) {
        GenericDivider(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
        )
    }
}
