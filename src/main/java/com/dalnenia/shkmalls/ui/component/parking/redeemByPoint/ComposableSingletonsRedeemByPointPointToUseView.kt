/*
 * Holds a composable lambda that shows PointToUse at full width with the fixed value 12090.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal val pointToUseLambda: @Composable () -> Unit =
    { PointToUse(Modifier.fillMaxWidth(), 12090) }
