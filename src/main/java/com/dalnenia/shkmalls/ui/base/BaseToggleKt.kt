/*
 * Wraps the Material Switch in the app's colours, with a white thumb in both states and a track
 * that is Primary when checked and Tag when not, while the checked state stays with the caller.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.AppColors

@Composable
fun BaseToggle(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource ?: remember{ MutableInteractionSource() },
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppColors.White,
            checkedTrackColor = AppColors.Primary,
            uncheckedThumbColor = AppColors.White,
            uncheckedTrackColor = AppColors.Tag,
        )
    )
}
