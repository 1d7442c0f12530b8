/*
 * Wraps ParkingListHeader in a no-argument composable lambda, filling the width and passing a
 * fixed string.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val parkingListHeaderLambda: @Composable () -> Unit = {
    ParkingListHeader(Modifier.fillMaxWidth(), "Haloooooo")
}
