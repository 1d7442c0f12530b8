/*
 * Holds the divider for the spend-based tab row, drawn in a transparent colour so no line shows.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val privoRoBySpendingTabDividerLambda: @Composable () -> Unit = {
    TabRowDefaults.Divider(
        color = Color.Transparent
    )
}
