/*
 * Renders the inside of a load-more button: a centered text label followed by a downward-arrow
 * drawable, laid out in one row.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens

internal class BaseLoadMoreButtonContent(private val text: String) {
    @Composable
    operator fun invoke(scopeParam: RowScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                color = AppColors.Surface,
                style = MaterialTheme.typography.body2,
            )
            // The empty contentDescription makes accessibility services treat the arrow as
            // decorative, so only the text is announced.
            Image(
                painter = painterResource(R.drawable.arrows_state_button_down),
                contentDescription = ""
            )
        }
    }
}
