/*
 * Holds a composable lambda that fills the available space with a top-aligned, horizontally
 * centred column. The column holds one full-width box, and the box draws a BarCodeImage from a
 * fixed string.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BarCodePainterLambda {
    val `instance`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The TopStart alignment only has an effect if the image is drawn narrower than the
            // full-width box.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The encoded string and the width are fixed, so this lambda takes no input and
                // passes the same arguments on every call.
                BarCodeImage(
                    "https://www.google.com",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
