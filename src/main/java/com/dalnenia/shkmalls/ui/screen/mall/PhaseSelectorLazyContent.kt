package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.navigation.NavController

internal class PhaseSelectorLazyContent(
    val showHeader: Boolean,
    val phases: List<*>,
    val navController: NavController,
    val selectedPhase: Int
) : Function1<LazyListScope, Unit> {
    /**
     * The header and the title are always the first two items. The selected-phase title is added
     * only when showHeader is true.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item { PhaseSelectorHeader(navController = navController) }
        listScope.item { phaseSelectorTitleLambda() }
        if (showHeader) {
            listScope.item { PhaseSelectorTitle(selectedPhase = selectedPhase, navController = navController) }
        }
        // Each item gets the whole list, the selected phase and its own index.
        listScope.itemsIndexed(phases) { idx, _ ->
            PhaseSelectorItem(phases, selectedPhase, navController, idx)
        }
    }
}
