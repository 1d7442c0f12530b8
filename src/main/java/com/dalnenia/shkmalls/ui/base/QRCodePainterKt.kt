package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The URL encoded here is fixed, so this preview always shows the same code at full width, pinned
 * to the top-start corner.
 */
val qrCodePainterLambda: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Box(
            Modifier.fillMaxWidth(),
            Alignment.TopStart
        ) {
            QRCodeImage("https://www.google.com", Modifier.fillMaxWidth(), null)
        }
    }
}
