/*
 * Holds a composable lambda that stacks two FloorPlanMallPhaseCard calls with fixed literal
 * arguments. The first shows the card with its phase row and the second without one.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.theme.Dimens

import mall.directory.MallPhaseData

val PhaseCardLambda = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three phases and selectedPhaseId 1 meet both conditions of the card's phase check, so
        // this card draws the dropdown row. Its tap callback does nothing.
        FloorPlanMallPhaseCard(
            modifier = Modifier.fillMaxWidth(),
            mallName = "MIKIKI",
            mallIconURL = "https://i.pinimg.com/236x/59/33/14/59331442404f9deebd48172377e4b57b.jpg",
            selectedPhaseId = 1,
            phases = listOf(
                MallPhaseData(phaseId = 1, phaseName = "p01"),
                MallPhaseData(phaseId = 3, phaseName = "p01"),
                MallPhaseData(phaseId = 2, phaseName = "p01")
            ),
            onClickPhaseDropDown = {}
        )

        // The Column uses Arrangement.Top with no spacing, so this Spacer provides the only gap
        // between the two cards.
        Spacer(modifier = Modifier.size(Dimens.Small))

        // With phases null, the card's outer check fails and only the icon-and-name header is
        // drawn.
        FloorPlanMallPhaseCard(
            modifier = Modifier.fillMaxWidth(),
            mallName = "MIKIKI",
            mallIconURL = "https://i.pinimg.com/236x/59/33/14/59331442404f9deebd48172377e4b57b.jpg",
            selectedPhaseId = null,
            phases = null,
            onClickPhaseDropDown = {}
        )
    }
}
