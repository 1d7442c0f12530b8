/*
 * Shows a row with the parking point circle icon followed by the text in labelState. The two are
 * spaced by the app spacing and centred vertically.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text

internal class RedeemByPointInfoRowContent(
    private val labelState: State<String>
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty contentDescription leaves the icon decorative for accessibility, so the
            // label alone carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_parking_point_circle),
                contentDescription = ""
            )
            // Reading labelState.value here recomposes the row whenever the label changes.
            Body2Text(text = labelState.value)
        }
    }
}
