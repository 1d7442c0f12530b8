/*
 * Shows a reminder notice as a row, with a primary-tinted exclamation-circle icon on the left and,
 * beside it, a stacked title and message whose texts come from the two string resource ids the
 * caller passes.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText

@Composable
fun HistoryReminderView(modifier: Modifier, @StringRes titleRes: Int, @StringRes messageRes: Int) {
    // Top alignment pins the icon to the top of the text column, however many lines the message
    // takes.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_base_exclamation_mark_circle),
            contentDescription = "reminder",
            colorFilter = ColorFilter.tint(AppColors.Primary)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the same primary color as the icon tint, while the message below is
            // drawn in a fixed grey rather than a theme color.
            CaptionText(
                text = stringResource(titleRes),
                color = AppColors.Primary
            )
            Body2Text(text = stringResource(messageRes), color = Color(0xFF777777))
        }
    }
}
