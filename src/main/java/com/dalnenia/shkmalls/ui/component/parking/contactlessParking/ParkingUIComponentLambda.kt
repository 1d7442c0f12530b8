/*
 * Wraps ParkingDetailBox in a no-argument composable lambda, passing a plain Modifier and a
 * literal CarParkEntity in the Mall area.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.parking.CarParkArea
import app.parking.CarParkEntity

val parkingUIComponentLambda: @Composable () -> Unit = { ParkingDetailBox(Modifier, CarParkEntity(1, "Acme", "Acme B1", CarParkArea.Mall)) }
