/*
 * Shows a QR code centred in the enclosing Box, read from a State so the image recomposes whenever
 * the code string changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter

internal class MyRewardQrCodeContent(
    private val qrCode: State<String>,
) {

    @Composable
    operator fun BoxScope.invoke() {
        val qrCode = qrCode.value

        // An empty string draws nothing, so the box stays blank until a code is available.
        if (qrCode.isNotEmpty()) {
            Image(
                painter = rememberQrBitmapPainter(qrCode, 200.dp),
                contentDescription = "QR Code",
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
