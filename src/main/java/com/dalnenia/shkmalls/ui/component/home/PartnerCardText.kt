/*
 * Renders a card's text block as one full-width heading, set in the theme's surface colour and
 * inset by the shared card padding.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppSpacing
import theme.cardInnerPadding as CardContentPadding
import com.dalnenia.shkmalls.ui.base.text.H3Text

class PartnerCardText(private val text: String) {

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(CardContentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the bottom padding is non-zero, set by the theme spacing value.
            // IntrinsicSize.Max sizes the height to the text's maximum intrinsic height.
            H3Text(
                text = text,
                color = AppColors.Surface,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(
                        start = 0.dp, end = 0.dp,
                        top = 0.dp, bottom = AppSpacing
                    )
            )
        }
    }
}
