package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.navigation.NavController
import mall.directory.MallPhaseData

internal class PhaseSelectorLazyContent(
    val showHeader: Boolean,
    val phases: List<*>,
    val navController: NavController,
    val selectedPhase: Int
) : Function1<LazyListScope, Unit> {
    /**
     * The header and the title are always the first two items. The "all phases" row is added
     * only when showHeader is true.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item { PhaseSelectorCloseButton(navController = navController) }
        listScope.item { PhaseSelectorTitleItem() }
        if (showHeader) {
            listScope.item { PhaseSelectorAllItem(selectedPhaseId = selectedPhase, navController = navController) }
        }
        // Each item gets the whole list, the selected phase and its own index.
        listScope.itemsIndexed(phases) { idx, _ ->
            @Suppress("UNCHECKED_CAST")
            PhaseSelectorItemContent(phases as List<MallPhaseData>, selectedPhase, navController, phases as List<MallPhaseData>, idx)
        }
    }
}
