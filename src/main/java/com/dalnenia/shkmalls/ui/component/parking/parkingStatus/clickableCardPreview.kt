/*
 * Renders ClickableParkingStatusCard at full width with the shared default shadow, passing an
 * empty trailing lambda.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dalnenia.shkmalls.extensions.defaultShadow

@Composable
@Preview
fun clickableCardPreview() {
    ClickableParkingStatusCard(modifier = Modifier.fillMaxWidth().defaultShadow()) {

    }
}
