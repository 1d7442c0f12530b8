/*
 * Wraps ContactlessParkingPicText at full width in a no-argument composable lambda whose callback
 * argument does nothing.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val picTextLambda: @Composable () -> Unit = { ContactlessParkingPicText(Modifier.fillMaxWidth(), {}) }
