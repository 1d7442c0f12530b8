/*
 * Lays out a toggle next to a caller-supplied description in a top-aligned row. The toggle is
 * controlled: it shows the checked value passed in and reports each change through onClickSwitch,
 * so the caller must store the new value and pass it back.
 */
package com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.BaseToggle

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AutoPayToggleRow(
    modifier: Modifier,
    checked: Boolean,
    onClickSwitch: (Boolean) -> Unit,
    description: @Composable (Modifier) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // The toggle keeps its own size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // remember keeps the same interaction source across recompositions, so the toggle's
            // press state is not reset.
            val interactionSource = remember { MutableInteractionSource() }
            BaseToggle(
                modifier = Modifier,
                checked = checked,
                interactionSource = interactionSource,
                onCheckedChange = { onClickSwitch(it) }
            )
        }
        // Weight can only be created inside RowScope, so the row builds it here. The description
        // must apply it to take the width left over after the toggle and the spacing.
        description(Modifier.weight(1f))
    }
}
