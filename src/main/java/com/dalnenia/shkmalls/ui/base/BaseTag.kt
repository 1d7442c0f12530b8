package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.CaptionText

/**
 * Tag composable
 * Caption text on a flat card
 *
 * @param modifier modifier of the card
 * @param name text shown in the tag
 * @param backgroundColor card background color
 * @param contentPadding padding around the text
 * @param shape card shape
 * @param borderColor color of the text
 */
@Composable
fun BaseTag(
    modifier: Modifier = Modifier,
    name: String,
    backgroundColor: Color = AppColors.Highlight,
    contentPadding: PaddingValues = PaddingValues(horizontal = Dimens.TagHorizontalPadding, vertical = 4.dp),
    shape: RoundedCornerShape = RoundedCornerShape(Dimens.AppSpacing),
    borderColor: Color = AppColors.Surface,
) {
    // No border and zero elevation keep the tag flat with no shadow. The tag sizes to the caption
    // plus contentPadding; the default padding adds 4 dp above and below the text.
    Card(modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = null,
        elevation = 0.dp,
        content = {
            CaptionText(Modifier.padding(contentPadding), name, TextAlign.Center,
                color = borderColor)
        })
}
