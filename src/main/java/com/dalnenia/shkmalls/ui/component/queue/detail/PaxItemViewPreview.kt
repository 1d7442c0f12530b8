/*
 * Previews PaxItemView at full width with sample values "1-2 pax", "B001" and "B009". Because
 * nextCall is non-empty, the preview shows the given text rather than the empty-string resource.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.Dimens

@Preview(showBackground = true)
@Composable
fun PaxItemViewPreview() {
    // The padding comes before the background, so the vertical padding band lies outside the white
    // fill.
    PaxItemView(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = Dimens.ContentSpacing)
        .background(Color.White), paxPeople = "1-2 pax", currentCall = "B001", nextCall = "B009")
}
