/*
 * Holds a private composable lambda that renders PrivoRoBySpendingBottomBar at full width and
 * enabled, with an action that does nothing when triggered.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val privoRoBySpendingBottomBarLambda: @Composable () -> Unit = {
    PrivoRoBySpendingBottomBar(
        modifier = Modifier.fillMaxWidth(),
        action = {},
        enabled = true
    )
}
