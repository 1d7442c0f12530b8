/*
 * Holds a composable that draws a full-width mall selector for a fixed mall name.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The drawer callback is empty, and isLeftArrow is set to true.
 */
internal val parkingMallSelectorViewLambda: @Composable () -> Unit = {
    MallSelector(
        drawer = {},
        modifier = Modifier.fillMaxWidth(),
        currentMall = "ABC Mall",
        isLeftArrow = true,
    )
}
