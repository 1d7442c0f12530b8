/*
 * Holds a private composable lambda that shows PrivoRoEmptyStatus at full width with medium
 * padding and a null kind, which selects the general no-records texts.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

private val privoRoEmptyStatusLambda: @Composable () -> Unit = {
    PrivoRoEmptyStatus(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.spacingMedium),
        kind = null
    )
}
