/*
 * Renders ParkingStatusGracePeriodToastBox at full width with an empty trailing lambda, so it can
 * be inspected with nothing wired up.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun graceToastBoxPreview() {
    ParkingStatusGracePeriodToastBox(modifier = Modifier.fillMaxWidth()) {

    }
}
