/*
 * Holds two fixed composable lambdas that draw mall phase pickers from hard-coded sample data,
 * with every callback left empty so that nothing they show can change. The first draws a phase
 * list and the second stacks two selector rows with a divider between them.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.GenericDivider
import mall.directory.MallPhaseData

/**
 * Passing null as currentSelectedPhase draws the list with no phase picked. The three entries
 * share the name p01 and differ only in their number.
 */
internal val MallDirectoryPhaseDropDownItemLambda1: @Composable () -> Unit = {
    MallDirectoryPhaseListDisplayItem(
        modifier = Modifier
            .fillMaxWidth(),
        phaseDataList = listOf(
            MallPhaseData(1, "p01"),
            MallPhaseData(2, "p01"),
            MallPhaseData(3, "p01"),
        ),
        currentSelectedPhase = null,
        handleAction = {},
    )
}

internal val MallDirectoryPhaseDropDownItemLambda2: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both rows use the same phase and name and differ only in isAllSelected, so the pair
        // shows the selected and unselected looks one above the other.
        MallDirectoryPhaseSelectorItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemPadding),
            phase = 1,
            phaseName = "Phase 1",
            isAllSelected = true,
            onPhaseSelect = { data -> },
        )
        GenericDivider()
        MallDirectoryPhaseSelectorItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemPadding),
            phase = 1,
            phaseName = "Phase 1",
            isAllSelected = false,
            onPhaseSelect = {},
        )
    }
}
