/*
 * Wraps one Residential entry as a composable lambda object that draws its name as centred caption
 * text of up to two lines. The colour comes from a MutableState held outside, so the owner can
 * recolour the cell without rebuilding it.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.ui.base.text.CaptionText

/**
 * colorState.value is read during composition, so writing a new Color to it makes this cell
 * recompose with that colour, while the residential entry stays fixed for the object's life.
 */
class ResidentialCellLambda(
    private val residential: Residential,
    private val colorState: MutableState<Color>
)  : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Fills the box width with 14 dp vertical padding and Dimens.HorizontalPadding on both
            // sides.
            CaptionText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp, horizontal = Dimens.HorizontalPadding)
                    .align(Alignment.Center),
                text = residential.name,
                textAlign = TextAlign.Center,
                maxLines = 2,
                color = colorState.value
            )
        }
    }
}
