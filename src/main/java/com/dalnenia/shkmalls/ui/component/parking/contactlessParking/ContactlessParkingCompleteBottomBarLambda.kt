/*
 * Holds a no-argument composable lambda that draws ContactlessParkingCompleteBottomBar with fixed
 * arguments.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val bottomBarLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The bar is pinned to the bottom centre of a box that fills all available space, and both
        // trailing arguments are empty lambdas, so invoking them does nothing.
        ContactlessParkingCompleteBottomBar(Modifier.fillMaxWidth().align(Alignment.BottomCenter), true, {}, {})
    }
}
