/*
 * Shows one residential option as a clickable bordered card that switches to highlight colors when
 * it equals the selected residential. The three colors live in remembered state, but every
 * composition rewrites them from the selection, so the passed colors only set the unselected look.
 * A click passes this residential to onClick. The card's content comes from ResidentialCellLambda.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential

@Composable
fun ResidentialCell(
    modifier: Modifier,
    residential: Residential,
    onClick: (Residential) -> Unit,
    selectedResidential: Residential?,
    textColor: Color = AppColors.Surface,
    backgroundColor: Color = AppColors.White,
    borderColor: Color = AppColors.Success,
) {
    // remember keeps this color only as a start value, because the branch below overwrites it on
    // every composition.
    val backgroundColorState = remember { mutableStateOf(backgroundColor) }
    val textColorState = remember {
        mutableStateOf(textColor)
    }
    val borderColorState = remember {
        mutableStateOf(borderColor)
    }

    // The match uses ==, so a null selectedResidential never highlights any card.
    if (residential == selectedResidential) {
        backgroundColorState.value = AppColors.Ripple
        textColorState.value = AppColors.Warning
        borderColorState.value = AppColors.Primary
    } else {
        // Setting the passed colors back here removes the highlight once another residential is
        // chosen.
        backgroundColorState.value = backgroundColor
        textColorState.value = textColor
        borderColorState.value = borderColor
    }
    Card(
        modifier = modifier
            .clickable {
                onClick(residential)
            },
        shape = RoundedCornerShape(size = Dimens.cellSpacing),
        backgroundColor = backgroundColorState.value,
        border = BorderStroke(width = (1).dp, color = borderColorState.value),
        elevation = 0.dp
    ) {
        // The result of ResidentialCellLambda is invoked at once to draw the content. It gets the
        // text color state itself rather than its current value.
        ResidentialCellLambda(residential, textColorState)()
    }
}
