/*
 * Shows the phase selector as a LazyColumn with bottom padding, scrolled by the caller's list
 * state. Its rows are supplied by a PhaseSelectorLazyContent built from the selection flag, the
 * phases, the controller and the selected phase id.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import mall.directory.MallPhaseData
import app.theme.Dimens

@Composable
fun BoxWithConstraintsScope.PhaseSelectorScreenContent(
    listState: LazyListState,
    navController: NavController,
    isSelected: Boolean,
    selectedPhaseId: Int,
    phases: List<MallPhaseData>
) {
    // Keyed on all four inputs, so a new content lambda is built only when one of them changes,
    // for example after a new phases list arrives.
    val content = remember(navController, isSelected, selectedPhaseId, phases) {
        PhaseSelectorLazyContent(isSelected, phases, navController, selectedPhaseId)
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.bottomPadding),
        state = listState,
        content = content
    )
}
