/*
 * Draws a small animated check box and pairs it with a text label in a row. BaseCheckBox paints a
 * 14 dp rounded square. Its fill animates between the active and inactive colors, and an inner
 * mark appears or disappears with the checked state. The caller owns the state: `checked` comes
 * in, and a tap only reports the requested new value through onValueChange, so the caller must
 * store it and recompose for the box to change. The row wrappers lay the box out beside a
 * Body1Text with Dimens.spacing between them.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * Makes the whole row toggleable, so a tap on the label also reports `!checked` to the caller.
 */
@Composable
fun BaseCheckBoxWithAllText(
    label : String,
    modifier : Modifier,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.toggleable(
            value = checked,
            onValueChange = { onValueChange(it) },
            role = Role.Checkbox,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ) {
        // The box keeps its own toggleable. A tap on the box is handled there, and a tap elsewhere
        // in the row is handled by the row. Both report the same new value.
        BaseCheckBox(
            onValueChange = onValueChange,
            checked = checked,
        )
        Body1Text(text = label)
    }
}

@Composable
fun BaseCheckBoxWithText(
    modifier : Modifier,
    onValueChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ) {
        BaseCheckBox(
            onValueChange = onValueChange,
            checked = false,
        )
        Body1Text(text = "click me !")
    }
}

@Composable
fun BaseCheckBox(
    activeColor: Color = AppColors.primary,
    inactiveColor: Color = AppColors.bgPrimary,
    checkMarkColor: Color = AppColors.bgPrimary,
    onValueChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    // Animates toward the target color whenever `checked` changes. For example, going from false
    // to true fades the fill from inactiveColor to activeColor.
    val checkBoxColor by animateColorAsState(
        if (checked) {
            activeColor
        } else {
            inactiveColor
        },
        label = "check_box_color",
    )

    // The border always uses activeColor, so an unchecked box whose fill matches the background
    // still shows its outline.
    Box(
        Modifier
            .size(14.dp)
            .background(
                color = checkBoxColor,
                shape = RoundedCornerShape(3.dp),
            )
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = activeColor,
                ),
                shape = RoundedCornerShape(3.dp),
            )
            .toggleable(
                value = checked,
                onValueChange = { onValueChange(it) },
                role = Role.Checkbox,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The mark expands from the top over 200 ms when checked and fades out when unchecked.
        AnimatedVisibility(
            visible = checked,
            enter = expandVertically(
                animationSpec = tween(200),
                expandFrom = Alignment.Top
            ),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .size(0.dp)
                    .background(checkMarkColor),
            )
        }
    }
}
