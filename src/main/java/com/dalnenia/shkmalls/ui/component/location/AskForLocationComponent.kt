/*
 * Draws a small outlined box with an animated check mark and pairs it with the all-districts label
 * in one toggleable row. The row owns click handling and passes checked down, so the box only
 * renders state. The caller must feed the new value back through onValueChange for the mark to
 * change.
 */
package com.dalnenia.shkmalls.ui.component.location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun LocationCheckBox(
    tint: Color = AppColors.Primary,
    checked: Boolean,
){
    // The box is a fixed 12 dp square with 3 dp corners. The border always uses the surface
    // colour, and tint colours only the check.
    Box(
        modifier = Modifier
            .size(12.dp)
            .background(Color.Transparent, RoundedCornerShape(3.dp))
            .border(BorderStroke(1.dp, AppColors.Surface), RoundedCornerShape(3.dp)),
        contentAlignment = Alignment.Center
    ) {
        // When set, the check grows downward from the top over 200 ms; when cleared, it fades out.
        AnimatedVisibility(
            visible = checked,
            enter = expandVertically(
                animationSpec = tween(200), expandFrom = Alignment.Top
            ),
            exit = fadeOut()
        ) {
            // The icon has a null content description, so screen readers rely on the row's
            // checkbox role and its text instead.
            Icon(
                Icons.Default.Check,
                null,
                tint = tint
            )
        }
    }
}


@Composable
fun LocationCheckBoxWithText(
    modifier: Modifier,
    onValueChange: (Boolean) -> Unit,
    checked: Boolean,
){
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ){
        // No tint is passed, so the check uses the default primary colour.
        LocationCheckBox(
            checked = checked
        )
        Body2Text(
            text = stringResource(R.string.location_all_district)
        )
    }
}
