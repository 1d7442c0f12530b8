/*
 * Keeps one parameterless composable lambda that draws the bundled qrcode drawable as an image.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R

internal val genericDetailImageLambda: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.qrcode), "")
}
