/*
 * Builds the decoration-box lambda for a PIN text field. It draws a row of equal-width cells, one
 * for each expected digit, from the text held in textState. A cell shows an asterisk once its
 * position is filled, and its border color depends on how many digits are filled, on focus and on
 * hasError.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

// Decoration box that draws one masked cell per PIN digit; the inner text field itself is not drawn.
internal fun pinCellsContent(
    pinLength: Int,
    focusState: State<Boolean>,
    hasError: Boolean,
    textState: MutableState<TextFieldValue>
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cells are drawn for indexes up to pinLength whatever the text length, so any text beyond
        // pinLength gets no cell, and a pinLength of 0 gives an empty row.
        for (index in 0 until pinLength) {
            val text = textState.value.text
            // With pinLength 4 and text "12", indexes 0 and 1 show "*" in AppColors.Error, and
            // indexes 2 and 3 show empty text in AppColors.Surface.
            val char = if (index < text.length) "*" else ""
            val color = if (index < text.length) AppColors.Error else AppColors.Surface
            // The border color is Divider when a full-length PIN has an error, Error when it is
            // full, focused and error-free, and Primary otherwise.
            val focusedColor = if (hasError && text.length == pinLength) {
                AppColors.Divider
            } else if (text.length == pinLength && focusState.value && !hasError) {
                AppColors.Error
            } else {
                AppColors.Primary
            }

            // Only filled cells in a focused field use focusedColor for the border; the rest use
            // AppColors.Success. weight(1f) shares the row width evenly.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
                    .border(1.dp, if (index < text.length && focusState.value) focusedColor else AppColors.Success, RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = char,
                    color = color,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.digit,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
