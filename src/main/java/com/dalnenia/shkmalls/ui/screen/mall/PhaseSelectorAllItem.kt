/*
 * Draws the first row of the phase selector, which stands for all phases, followed by a divider.
 * Its click handler writes the received phase id under SELECT_PHASE on the previous back stack
 * entry and then pops back, so the screen underneath can read the choice from its saved state.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseSelectorItem
import app.theme.Dimens

@Composable
fun LazyItemScope.PhaseSelectorAllItem(selectedPhaseId: Int, navController: NavController) {
    val item = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)
    val title = stringResource(id = 2131952628)
    // A negative id means no single phase is picked, so the "all" row is selected.
    val isSelected = selectedPhaseId < 0
    // Keyed on navController, so the same lambda is kept across recompositions until the
    // controller changes. If there is no previous entry, the write is skipped and the pop still
    // runs.
    val onClick: (Int?) -> Unit = remember(navController) {
        { phaseId: Int? ->
            navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_PHASE", phaseId)
            navController.popBackStack()
        }
    }
    MallDirectoryPhaseSelectorItem(
        modifier = item,
        selectedPhaseId = null,
        phaseName = title,
        selected = isSelected,
        onClick = onClick
    )
    GenericDivider(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
    )
}
