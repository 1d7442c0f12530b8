/*
 * Draws one row of a selectable list. The `selected` flag controls the colour, the weight and the
 * accessibility state together, and a tap is passed straight to onClick.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts

/** One choice of a list sheet: its text, bold and in the primary colour while selected. */
@Composable
fun RewardListItem(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    // Semantics mark the row as selected for accessibility services. The padding comes after
    // clickable, so the 4dp band above and below the text also takes taps.
    Row(
        modifier = modifier.semantics { this.selected = selected }.clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Primary colour and bold type when selected; surface colour and normal weight otherwise.
        Text(
            text = text,
            color = if (selected) AppColors.Primary else AppColors.Surface,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                fontFamily = AppFonts.primary,
            ),
        )
    }
}
