/*
 * Draws the material tab-row default divider in transparent colour, so it keeps its space but
 * shows no line.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ParkingScreenLambda: @Composable () -> Unit = {
    TabRowDefaults.Divider(
        color = Color.Transparent, // set divider hidden
    )
}
