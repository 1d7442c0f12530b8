/*
 * Renders PrivoRoStatusCard in a full-width Box anchored at the top start. Both status objects are
 * set to PrivoRoStatus(true,true) and the mile count is set to 3.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus

@Composable
@Preview
fun redeemCardPreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Each of the three callbacks is an empty lambda, so the preview supplies no action for
        // any of them.
        PrivoRoStatusCard(
            modifier = Modifier.fillMaxWidth(),
            ticketRedeemStatus = PrivoRoStatus(true,true),
            mileRedeemStatus = PrivoRoStatus(true,true),
            mileRedeemed = 3,
            ticketRedeemTap = {},
            ticketRedeemTos = {},
            tapHistoryTap = {}
        )
    }
}
