/*
 * Renders the phase picker rows for the mall directory: two pill-shaped display rows that show the
 * chosen phase name or a select prompt and report taps, and a selector row for one option in a
 * list. The two display rows differ only in where the name comes from: one reads it from a
 * MallPhase value, the other looks up an id in a list of MallPhaseData.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import mall.directory.MallPhaseData
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun MallDirectoryPhaseDisplayItem(modifier: Modifier, phase: MallPhase?, onClick: () -> Unit) {
    // Because clickable comes after padding, only the area inside the padding reacts to taps,
    // while the background fills the whole pill; RoundedCornerShape(50) rounds each corner by half
    // the height, so the ends are fully round.
    Row(modifier
        .background(AppColors.Highlight, RoundedCornerShape(50))
        .padding(horizontal = Dimens.AppPadding, vertical = Dimens.AppSpacing)
        .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
        Body2Text(
            modifier=Modifier.weight(1f),
            text = if(phase is MallPhase.Item) phase.phase.name else stringResource(id = R.string.action_select))
        // The weighted text takes all width left after the arrow icon, so the arrow stays at the
        // right edge.
        Image(painter = painterResource(id = R.drawable.ic_next_link), contentDescription = "")
    }
}

@Composable
fun MallDirectoryPhaseDisplayItem(modifier: Modifier, phaseList: List<MallPhaseData>, selectedPhaseId: Int?, onClick: () -> Unit) {
    Row(modifier
        .background(AppColors.Highlight, RoundedCornerShape(50))
        .padding(horizontal = Dimens.AppPadding, vertical = Dimens.AppSpacing)
        .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
        Body2Text(
            modifier=Modifier.weight(1f),
            // An unknown selected id shows an empty name; no selection shows the prompt text
            text = if (selectedPhaseId != null) phaseList.firstOrNull { it.id == selectedPhaseId }?.name ?: "" else stringResource(id = R.string.action_select))
        Image(painter = painterResource(id = R.drawable.ic_next_link), contentDescription = "")
    }
}

@Composable
fun MallDirectoryPhaseSelectorItem(modifier: Modifier, selectedPhaseId: Int?, phaseName: String, selected: Boolean, onClick: (Int?) -> Unit) {
    // The id given here, which may be null, is handed back unchanged on tap so the caller can tell
    // which option was picked.
    Row(modifier.clickable { onClick(selectedPhaseId) }, horizontalArrangement = Arrangement.spacedBy(
        Dimens.AppPadding
    ), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = phaseName,
            modifier = Modifier.weight(1f),
            color = AppColors.Surface,
            style = if(selected){MaterialTheme.typography.h3}else{MaterialTheme.typography.body1}
        )
        // The check icon appears only for the selected row; unselected rows show the text alone.
        if(selected){
            Image(painter = painterResource(id = R.drawable.ic_check), contentDescription = "", colorFilter = ColorFilter.tint(
                AppColors.Warning
            ))
        }
    }
}
