/*
 * Draws a section header for a parking list: a divider on top, then the given text as an H3
 * heading, both on a highlight-coloured background.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H3Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ParkingListHeader(modifier: Modifier, text: String) {
    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the highlight rather than being coloured.
    Column(
        modifier = modifier.background(AppColors.Highlight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericDivider()

        // The heading fills the width and gets 10 dp side padding, the same horizontal inset
        // ParkingDetailBox uses.
        H3Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = Dimens.verticalPadding),
            text = text,
        )
    }
}
